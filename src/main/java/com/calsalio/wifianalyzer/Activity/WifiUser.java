package com.calsalio.wifianalyzer.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.ImageView;
import android.widget.TextView;

import base.BaseActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.calsalio.wifianalyzer.R;

import app.wifi.listeners.ConnectedInfoRunnable;
import app.wifi.listeners.MobileDataStatusRunnable;
import app.wifi.listeners.NoNetworkRunnable;
import app.wifi.listeners.SsidUpdateRunnable;
import app.wifi.listeners.WifiUserCallback;
import app.wifi.listeners.WifiUserCompletionListener;

/**
 * Shows the current network's name, status and details once they are checked off the main thread
 * behind the progress dialog.
 */
public class WifiUser extends BaseActivity {

    public ImageView backButton;
    public TextView titleView, networkNameText, statusText, detailText;
    public ProgressDialog progressDialog;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wifi_user);

        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        networkNameText = findViewById(R.id.networkName);
        statusText = findViewById(R.id.status);
        detailText = findViewById(R.id.detail);

        MobileAds.initialize(this, new WifiUserCompletionListener());
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.Interstitial), adRequest, new WifiUserCallback(this));
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(adRequest);

        titleView.setText("Connection Info");
        backButton.setOnClickListener(view -> onBackPressed());

        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        progressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        new Thread(() -> checkConnection(connectivityManager, wifiManager)).start();
    }

    /** Runs off the main thread; every view change is posted to the main thread. */
    public void checkConnection(ConnectivityManager connectivityManager, WifiManager wifiManager) {
        NetworkInfo network = connectivityManager.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            runOnUiThread(new NoNetworkRunnable(this));
            runOnUiThread(new ConnectedInfoRunnable(this, "Not Connected", ""));
        } else if (network.getType() == ConnectivityManager.TYPE_WIFI) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            runOnUiThread(new SsidUpdateRunnable(this, wifiInfo));
            runOnUiThread(new ConnectedInfoRunnable(this, "Connected",
                    "IP Address: " + Formatter.formatIpAddress(wifiInfo.getIpAddress())
                            + "\nLink Speed: " + wifiInfo.getLinkSpeed() + " Mbps"
                            + "\nFrequency: " + wifiInfo.getFrequency() + " MHz"));
        } else {
            runOnUiThread(new MobileDataStatusRunnable(this));
            runOnUiThread(new ConnectedInfoRunnable(this, "Connected", network.getSubtypeName()));
        }
    }

    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        finish();
    }
}
