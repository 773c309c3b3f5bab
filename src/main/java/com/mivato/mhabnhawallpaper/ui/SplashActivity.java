/*
 * Shows a splash layout for eight seconds, then starts MainActivity. Before the layout is set, it
 * initializes Audience Network, sets test mode from Pengaturan.TESTMODE_FAN, and sets integration
 * errors to crash in debug builds.
 */
package com.mivato.mhabnhawallpaper.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;

import com.mivato.mhabnhawallpaper.R;
import com.mivato.mhabnhawallpaper.utils.AudienceNetworkInitializeHelper;
import com.mivato.mhabnhawallpaper.utils.Pengaturan;
import com.facebook.ads.AdSettings;

public class SplashActivity extends AppCompatActivity {

    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Facebook Audience Network
        AudienceNetworkInitializeHelper.initialize(this);
        // Set before any ad object is created, so the later Audience Network loads use these
        // settings.
        AdSettings.setTestMode(Pengaturan.TESTMODE_FAN);
        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE);

        setContentView(R.layout.activity_splash);

        // The ticks every 1000 ms do nothing. finish() takes the splash off the back stack.
        timer = new CountDownTimer(8000, 1000) {

            public void onFinish() {
                Intent i = new Intent(getBaseContext(), MainActivity.class);
                startActivity(i);
                finish();
            }

            public void onTick(long millisUntilFinished) {

            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onFinish from launching MainActivity after the splash has already gone,
        // for example when the user backs out early.
        timer.cancel();
        super.onDestroy();
    }



}
