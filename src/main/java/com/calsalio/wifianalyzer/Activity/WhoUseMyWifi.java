package com.calsalio.wifianalyzer.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.calsalio.wifianalyzer.R;

import listeners.DeviceListener;

import scanner.DeviceScanner;

/**
 * Scans the network for devices as soon as the screen opens. It shows a blocking progress dialog
 * until the scanner hands over an adapter for the list.
 */
public class WhoUseMyWifi extends BaseActivity {


    public ImageView backButton;

    public RecyclerView connectedList;

    public TextView titleView,deviceCountView;

    public InterstitialAd interstitialAd;

    public ProgressDialog progressDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_who_use_my_wifi);

        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        deviceCountView = findViewById(R.id.connectedDevice);

        connectedList = findViewById(R.id.connectedListRclv);


        MobileAds.initialize(WhoUseMyWifi.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(WhoUseMyWifi.this,getString(R.string.Interstitial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        WhoUseMyWifi.this.interstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Inside this callback interstitialAd names the activity field. Clearing
                        // it means a back press finishes without an ad.
                        interstitialAd = null;

                    }
                });

        progressDialog = new ProgressDialog(WhoUseMyWifi.this, R.style.MyAlertDialogStyle);
        progressDialog.setMessage("Please wait...");
        // Not cancelable, so it stays up until onDeviceAdded or onScanFailed dismisses it.
        progressDialog.setCancelable(false);
        titleView.setText("Who use my wifi");

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // onScanStarted shows the dialog. onDeviceAdded dismisses it and sets the adapter, and
        // each call replaces the list's adapter. A failure only dismisses it; progress does
        // nothing.
        DeviceScanner scanner = new DeviceScanner(WhoUseMyWifi.this, new DeviceListener() {

            public void onScanStarted() {
                progressDialog.show();
            }

            public void onScanFailed() {
                progressDialog.dismiss();
            }

            public void onDeviceAdded(final RecyclerView.Adapter adapter) {
                progressDialog.dismiss();
                connectedList.setAdapter(adapter);
            }

            public void onProgressUpdate(final int device, final int total) {
            }
        });

        // The scan starts only after the dialog and listener exist, because onScanStarted needs
        // progressDialog.
        scanner.scan();
    }

    @Override
    public void onBackPressed() {

        // The ad shows only if it loaded. finish() runs either way.
        if(interstitialAd!=null) {
            interstitialAd.show(WhoUseMyWifi.this);
        }
        finish();
    }
}
