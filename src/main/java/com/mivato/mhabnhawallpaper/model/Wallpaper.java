/*
 * Holds one wallpaper's id, title, image file name and asset base URL. The adapter joins url_asset
 * and img_wall to build the image address.
 */
package com.mivato.mhabnhawallpaper.model;

public class Wallpaper{
    public String img_wall;
    public int id;
    public String url_asset;
    public String judul;

    public Wallpaper(){
        //Default Constructor

    }
    public String getImg_wall() {
        return img_wall;
    }

    public String getJudul () {
        return judul;
    }
    public String getUrl_asset () {
        return url_asset;
    }

    public Wallpaper(int id, String img_wall, String url_asset, String judul) {
        this.id = id;
        this.img_wall = img_wall;
        this.url_asset = url_asset;
        this.judul = judul;
    }
}
