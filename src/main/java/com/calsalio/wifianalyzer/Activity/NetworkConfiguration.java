/*
 * Shows the device's local IP, gateway and public IP. onCreate binds the views, shows a blocking
 * progress dialog and starts NetworkInfoLoader. The loader's background step reads the Wi-Fi DHCP
 * info, fetches the public address and hands all three strings to
 * NetworkConfigurationUpdateRunnable on the UI thread.
 */
package com.calsalio.wifianalyzer.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calsalio.wifianalyzer.R;

import lookup.PublicIpFetcher;

import app.wifi.listeners.NetworkConfigurationUpdateRunnable;

public class NetworkConfiguration extends AppCompatActivity {

    public ProgressDialog progressDialog;
    public ImageView backButton;
    public TextView titleText, localIpText, externalIpText, gatewayText;
    /**
     * Set in onCreate before the loader starts, because doInBackground reads it off the UI thread.
     */
    public WifiManager wifiManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_configuration);

        backButton = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_title);
        localIpText = findViewById(R.id.localIp);
        gatewayText = findViewById(R.id.gateway);
        externalIpText = findViewById(R.id.expernalIp);


        titleText.setText("Network Configuration");

        backButton.setOnClickListener(view -> onBackPressed());

        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);


        progressDialog = new ProgressDialog(NetworkConfiguration.this, R.style.MyAlertDialogStyle);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        // Back presses and outside taps cannot close the dialog while the addresses load.
        progressDialog.setCancelable(false);

        new NetworkInfoLoader().execute();

    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    public final class NetworkInfoLoader extends AsyncTask<Void, Integer, Void> {

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public final Void doInBackground(Void... voids) {
            // The DHCP fields are packed ints. Formatter turns them into dotted text.
            final String localIp = Formatter.formatIpAddress(NetworkConfiguration.this.wifiManager.getDhcpInfo().ipAddress);
            final String gatewayIp = Formatter.formatIpAddress(NetworkConfiguration.this.wifiManager.getDhcpInfo().gateway);
            // This is a network fetch, which is why the work runs in doInBackground rather than on
            // the UI thread.
            final String externalIp = PublicIpFetcher.fetch();

            // Views may only be changed on the UI thread, so the three strings are passed over
            // through runOnUiThread instead of being set here.
            NetworkConfiguration.this.runOnUiThread(new NetworkConfigurationUpdateRunnable(NetworkConfiguration.this, localIp, gatewayIp, externalIp));
            return null;
        }

        @Override
        public final void onProgressUpdate(Integer... values) {
            super.onProgressUpdate();
        }

        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }



}
