/*
 * Runs the home screen: a live Wi-Fi signal meter plus four buttons that open tool screens once
 * permissions are granted. onCreate binds the views, starts ad loading, maps each button to a
 * screen code for requestPermissionAndOpen, asks the user to turn Wi-Fi on when it is off,
 * prepares the circular bar and starts a SignalPoller. That thread posts a SignalUpdater to the UI
 * thread about every 333 ms, and the updater reads this activity's public text fields and the bar.
 * onDestroy interrupts the poller, and Back shows an interstitial ad when one has been set, then
 * closes.
 */
package com.calsalio.wifianalyzer.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.calsalio.wifianalyzer.R;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import app.wifi.listeners.CancelDialogListener;
import app.wifi.listeners.MainActivityCompletionListener;
import app.wifi.listeners.MainActivityRequestListener;
import app.wifi.listeners.OpenAppSettingsListener;
import app.wifi.listeners.PermissionErrorToastListener;

import java.util.List;
import java.util.Objects;

public class MainActivity extends AppCompatActivity {

    public ImageView backButton;
    /**
     * SignalUpdater reads signalStrengthText back with Integer.parseInt on every poll, so it must
     * always hold a plain integer; any other text throws NumberFormatException on the UI thread.
     */
    public TextView titleText, signalDbmText, signalQualityText, signalStrengthText;
    public Button wifiToolsButton, routerToolsButton, speedTestButton, passwordButton;
    /**
     * onBackPressed shows it only when it is non-null, so an ad that never arrived is simply
     * skipped.
     */
    public InterstitialAd mInterstitialAd;
    /**
     * Created and started at the end of onCreate and interrupted in onDestroy, so it lives as long
     * as this screen.
     */
    public SignalPoller signalPoller;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Bind views
        backButton = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_title);
        wifiToolsButton = findViewById(R.id.btn_wifi_tools);
        routerToolsButton = findViewById(R.id.btn_router_tools);
        speedTestButton = findViewById(R.id.btn_speed_test);
        passwordButton = findViewById(R.id.btn_password_generator);
        signalStrengthText = findViewById(R.id.signalStrengthText);
        signalDbmText = findViewById(R.id.signalStrengthDBmText);
        signalQualityText = findViewById(R.id.signalStrengthDBmMeaningText);

        // Initialize Google AdMob
        MobileAds.initialize(this, new MainActivityCompletionListener());
        AdRequest adRequest = new AdRequest.Builder().build();

        // The load result goes to MainActivityRequestListener, which is given this activity; the
        // ad unit id comes from a string resource.
        InterstitialAd.load(this, getString(R.string.Interstitial), adRequest, new MainActivityRequestListener(this));

        AdView adView = findViewById(R.id.adView);
        // The same built AdRequest is reused for the banner view.
        adView.loadAd(adRequest);

        // Button click listeners
        wifiToolsButton.setOnClickListener(v -> requestPermissionAndOpen(1));

        routerToolsButton.setOnClickListener(v -> requestPermissionAndOpen(2));

        speedTestButton.setOnClickListener(v -> requestPermissionAndOpen(3));

        passwordButton.setOnClickListener(v -> requestPermissionAndOpen(4));

        // Check WiFi status
        Context context = getApplicationContext();
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager.isWifiEnabled()) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            connectivityManager.getActiveNetworkInfo();
        } else {
            Toast.makeText(MainActivity.this, "Wifi is not Enabled", Toast.LENGTH_SHORT).show();
            // From Android 10 (API 29) ordinary apps can no longer switch Wi-Fi on themselves, so
            // the system connectivity panel is opened for the user; older versions call
            // setWifiEnabled directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Intent panelIntent = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
                startActivityForResult(panelIntent, 545);

            } else {
                wifiManager.setWifiEnabled(true);
            }
        }

        // Title
        titleText.setText("Signal Strength Meter");

        backButton.setOnClickListener(view -> onBackPressed());

        // Circular progress bar setup
        Drawable drawable = getResources().getDrawable(R.drawable.progress_circle);
        ProgressBar progress_bar = findViewById(R.id.circularProgressbar);

        progress_bar.setProgress(0);
        progress_bar.setSecondaryProgress(60);
        progress_bar.setMax(100);
        progress_bar.setProgressDrawable(drawable);
        // The last setMax wins, giving a range of 0 to 10000; SignalUpdater sets progress to the
        // percentage times 60, so a full 100 percent signal fills 6000 of it.
        progress_bar.setMax(10000);

        // The poller posts updates until the screen is destroyed.
        signalPoller = new SignalPoller(MainActivity.this, progress_bar);
        signalPoller.start();
    }

    @Override
    public final void onDestroy() {
        // Ending the loop stops new SignalUpdater posts, which would otherwise keep touching views
        // of a destroyed screen.
        signalPoller.interrupt();
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        }
        // Finishes whether or not an ad was shown.
        finish();
    }

    /**
     * Asks for a permission set chosen by API level: from Android 13 (API 33) media image access
     * plus fine location, below it external storage read and write plus fine location. The screen
     * for code i opens only if all are granted, and a code other than 1 to 4 opens nothing.
     */
    public final void requestPermissionAndOpen(int i) {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{
                    android.Manifest.permission.READ_MEDIA_IMAGES,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
            };
        } else {
            permissions = new String[]{
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
            };
        }

        Dexter.withContext(this)
                .withPermissions(permissions)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                        if (multiplePermissionsReport.areAllPermissionsGranted()) {
                            if (i == 1) {
                                startActivity(new Intent(MainActivity.this, WifiTools.class));
                            } else if (i == 2) {
                                startActivity(new Intent(MainActivity.this, RouterTool.class));
                            } else if (i == 3) {
                                startActivity(new Intent(MainActivity.this, SpeedTest.class));
                            } else if (i == 4) {
                                startActivity(new Intent(MainActivity.this, ActivityPassword.class));
                            }
                        }
                        // A permanent denial cannot be fixed by asking again, so the user is
                        // pointed to app settings instead.
                        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {

                            MainActivity.this.showDialogs();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                        // Asks the system again straight away instead of showing an explanation
                        // first.
                        permissionToken.continuePermissionRequest();
                    }
                })
                .withErrorListener(new PermissionErrorToastListener(this))
                .onSameThread()
                .check();
    }

    /**
     * Builds a two-button dialog: the positive button hands this activity to
     * OpenAppSettingsListener, and the negative button uses the shared
     * CancelDialogListener.INSTANCE.
     */
    private void showDialogs() {
        MainActivity mainActivity = MainActivity.this;
        Objects.requireNonNull(mainActivity);

        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new OpenAppSettingsListener(mainActivity)
        );
        builder.setNegativeButton("Cancel", CancelDialogListener.INSTANCE
        );
        builder.create().show();
    }
}
