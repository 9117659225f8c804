package com.calsalio.wifianalyzer.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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

import java.io.IOException;
import java.text.DecimalFormat;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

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
    /** Settings: where the speed test downloads from and uploads to. */
    public static final String DOWNLOAD_SETTING = "wifianalyzer.speedtest.download.url";
    public static final String UPLOAD_SETTING = "wifianalyzer.speedtest.upload.url";
    public static final int UPLOAD_BYTES = 2 * 1024 * 1024;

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
        // The gauge uses the custom SpeedIndicator drawn with R.drawable.bar. Its scale tops out
        // at 140, so readings above that cannot be shown beyond the maximum.
        speedometer.setIndicator(new indicators.SpeedIndicator(getApplicationContext(), getResources().getDrawable(R.drawable.bar)));
        speedometer.setMaxSpeed(140);
        startButton.setOnClickListener(new StartClickListener(download, upload, dec));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Measures the download and then the upload speed against the speed-test server, off the main
     * thread behind the progress dialog, and shows each in Mbps on its text and on the gauge.
     */
    public class StartClickListener implements View.OnClickListener {
        public final TextView download, upload;
        public final DecimalFormat dec;

        public StartClickListener(TextView download, TextView upload, DecimalFormat dec) {
            this.download = download;
            this.upload = upload;
            this.dec = dec;
        }

        @Override
        public void onClick(View v) {
            progressDialog.show();
            new Thread(() -> {
                try {
                    OkHttpClient client = new OkHttpClient();
                    long start = System.nanoTime();
                    Request get = new Request.Builder().url(System.getProperty(DOWNLOAD_SETTING, "http://speedtest.tele2.net/10MB.zip")).build();
                    long received;
                    try (Response response = client.newCall(get).execute()) {
                        if (!response.isSuccessful()) {
                            throw new IOException("Download answered " + response.code());
                        }
                        received = response.body().bytes().length;
                    }
                    double downloadMbps = received * 8 / ((System.nanoTime() - start) / 1e9) / 1e6;
                    runOnUiThread(() -> show(download, downloadMbps));

                    start = System.nanoTime();
                    Request post = new Request.Builder().url(System.getProperty(UPLOAD_SETTING, "http://speedtest.tele2.net/upload.php"))
                            .post(RequestBody.create(MediaType.parse("application/octet-stream"), new byte[UPLOAD_BYTES])).build();
                    try (Response response = client.newCall(post).execute()) {
                        if (!response.isSuccessful()) {
                            throw new IOException("Upload answered " + response.code());
                        }
                    }
                    double uploadMbps = UPLOAD_BYTES * 8 / ((System.nanoTime() - start) / 1e9) / 1e6;
                    runOnUiThread(() -> {
                        show(upload, uploadMbps);
                        progressDialog.dismiss();
                    });
                } catch (IOException e) {
                    runOnUiThread(() -> {
                        progressDialog.dismiss();
                        Toast.makeText(SpeedTest.this, "Speed test failed: " + e.getMessage(), Toast.LENGTH_LONG).show();
                    });
                }
            }).start();
        }

        public void show(TextView text, double mbps) {
            text.setText(dec.format(mbps) + " Mbps");
            speedometer.speedTo((float) mbps);
        }
    }
}
