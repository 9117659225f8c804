package com.calsalio.wifianalyzer.Activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.calsalio.wifianalyzer.R;

import java.util.ArrayList;

import app.wifi.list.WifiListAdapter;
import app.wifi.listeners.DismissListener;
import app.wifi.listeners.WifiListCallback;
import app.wifi.listeners.WifiListCompletionListener;
import app.wifi.listeners.WifiListPermissionDialogListener;
import app.wifi.listeners.WifiListPermissionListener;
import wifi.WifiNetwork;

/**
 * Lists the networks of the last Wi-Fi scan. Scan results need coarse location, which is asked
 * for first (request code 100).
 */
public class WifiList extends BaseActivity {

    public ImageView backButton;
    public TextView titleView;
    public RecyclerView networkList;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wifi_list);

        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        networkList = findViewById(R.id.rclv);

        MobileAds.initialize(this, new WifiListCompletionListener());
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.Interstitial), adRequest, new WifiListCallback(this));
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(adRequest);

        titleView.setText("Wifi List");
        backButton.setOnClickListener(view -> onBackPressed());
        networkList.setLayoutManager(new LinearLayoutManager(this));

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            showNetworks();
        } else {
            // After a denial the system expects the reason to be given again.
            boolean denied = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION);
            new AlertDialog.Builder(this)
                    .setTitle("Location Permission")
                    .setMessage("Android needs the location permission to list the Wi-Fi networks around you.")
                    .setPositiveButton("OK", denied ? new WifiListPermissionDialogListener(this) : new WifiListPermissionListener(this))
                    .setNegativeButton("Cancel", new DismissListener())
                    .show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showNetworks();
        }
    }

    public void showNetworks() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        ArrayList<WifiNetwork> networks = new ArrayList<>();
        for (ScanResult result : wifiManager.getScanResults()) {
            networks.add(new WifiNetwork(result.SSID, result.BSSID, result.capabilities, String.valueOf(result.frequency),
                    result.level, WifiManager.calculateSignalLevel(result.level, 101)));
        }
        networkList.setAdapter(new WifiListAdapter(this, networks));
    }

    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        finish();
    }
}
