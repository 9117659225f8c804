package com.calsalio.wifianalyzer.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import base.BaseActivity;

import com.github.anastr.speedviewlib.ImageSpeedometer;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.calsalio.wifianalyzer.R;

import java.text.DecimalFormat;
import java.util.HashSet;

/**
 * Speed test screen. It sets up a speedometer gauge, a banner ad, an interstitial load, and a
 * start button.
 */
public class SpeedTest extends BaseActivity {


    public ImageView backButton;

    public TextView titleView;

    public ImageSpeedometer speedometer;

    public Button startButton;

    public ProgressDialog progressDialog;
    public final static int INITIAL_SPEED = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_speed_test);

        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        speedometer =findViewById(R.id.imageSpeedometer);
        startButton=findViewById(R.id.start);

        TextView download = findViewById(R.id.download);
        TextView upload = findViewById(R.id.upload);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        // This load callback does not keep the ad, so this screen never shows an interstitial.
        // Back only finishes.
        InterstitialAd.load(SpeedTest.this,getString(R.string.Interstitial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                    }
                });
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(adRequest);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        titleView.setText("Speed Test");
        // Not cancelable, so the back key or a touch outside cannot dismiss it. Only code can
        // close it.
        progressDialog = new ProgressDialog(SpeedTest.this, R.style.MyAlertDialogStyle);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        DecimalFormat dec = new DecimalFormat("#.##");
        new HashSet<>();
        // The gauge uses the custom SpeedIndicator drawn with R.drawable.bar. Its scale tops out
        // at 140, so readings above that cannot be shown beyond the maximum.
        speedometer.setIndicator(new indicators.SpeedIndicator(getApplicationContext(), getResources().getDrawable(R.drawable.bar)));
        speedometer.setMaxSpeed(140);
        startButton.setOnClickListener(new StartClickListener());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    public class StartClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
        }

    }
}
