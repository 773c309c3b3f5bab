package com.mivato.mhabnhawallpaper.utils;

//Total Interval Klik Sebelum Iklan di Tampilkan
public class Pengaturan {
    /**
     * An ad shows once counter reaches this, so 2 means one ad every third tap.
     */
    public static int interval = 2;
    /**
     * Reset to 0 after each ad, otherwise increased by one per tap.
     */
    public static int counter = 0;

    public static String PENGATURAN_IKLAN = "1"; //1=ADMOB //2=FAN Audience Network //3=StartApp

    //Admob
    public static String ADMOB_BANNER = "YOUR_ADMOB_BANNER_ID";
    public static String ADMOB_INTER = "YOUR_ADMOB_INTERSTITIAL_ID";

    //FAN Audience Network
    public static String FAN_BANNER = "YOUR_PLACEMENT_ID";
    public static String FAN_INTER = "YOUR_PLACEMENT_ID";
    public static boolean TESTMODE_FAN = true;

    //STARTAPPAD
    public static String STARTAPPID = "12345678";

}
