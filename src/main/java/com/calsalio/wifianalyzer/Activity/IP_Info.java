package com.calsalio.wifianalyzer.Activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.calsalio.wifianalyzer.R;

import java.io.IOException;

import lookup.PublicIpFetcher;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import app.wifi.listeners.IpInfoUpdateRunnable;

public class IP_Info extends AppCompatActivity {
    public ImageView back;
    public TextView title;
    public TextView signal, speed, city, region, country, timeZone, coordinates, ssid, host, internalIp, macAddress, broadcastAddress, mask, gateway, dns1, dns2, frequency, bssid, leaseDuration, serverAddress, connectionType, type, networkId;
    public WifiInfo wifiInfo;
    public ProgressDialog progressDialog;
    public WifiManager wifiManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ip_info);
        back = findViewById(R.id.iv_back);
        title = findViewById(R.id.tv_title);
        signal = findViewById(R.id.signal);
        speed = findViewById(R.id.speed);
        city = findViewById(R.id.city);
        region = findViewById(R.id.region);
        country = findViewById(R.id.country);
        timeZone = findViewById(R.id.timeZone);
        coordinates = findViewById(R.id.cordinate);
        ssid = findViewById(R.id.ssid);
        host = findViewById(R.id.host);
        internalIp = findViewById(R.id.internalIp);
        macAddress = findViewById(R.id.macAddress);
        broadcastAddress = findViewById(R.id.broadcastAddress);
        mask = findViewById(R.id.mask);
        gateway = findViewById(R.id.gateway);
        dns1 = findViewById(R.id.dns1);
        dns2 = findViewById(R.id.dns2);
        frequency = findViewById(R.id.frequency);
        bssid = findViewById(R.id.bssid);
        leaseDuration = findViewById(R.id.leaseDuration);
        serverAddress = findViewById(R.id.serverAddress);
        connectionType = findViewById(R.id.connectionType);
        type = findViewById(R.id.type);
        networkId = findViewById(R.id.networkId);
        progressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        progressDialog.setMessage("Please wait...");
        // The dialog is shown before any data is loaded.
        progressDialog.show();
        progressDialog.setCanceledOnTouchOutside(false);

        title.setText("IP Information");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Taken from the application context, which Android requires for WIFI_SERVICE on older
        // versions so the activity is not leaked.
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifiInfo = wifiManager.getConnectionInfo();
        signal.setText(wifiInfo.getRssi() + "dBm");
        speed.setText(wifiInfo.getLinkSpeed() + " Mbps");
        ssid.setText(wifiInfo.getSSID());
        // Only these four fields are filled when the location permission is missing.
        internalIp.setText(Formatter.formatIpAddress(wifiManager.getDhcpInfo().ipAddress));

        // Without ACCESS_FINE_LOCATION the method returns here. The detail fields stay empty and
        // the public IP lookup thread below is never started.
        if (ContextCompat.checkSelfPermission(IP_Info.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        } else {
            macAddress.setText(wifiInfo.getMacAddress());
            // The subnet's broadcast address: the host bits of the IP all set.
            broadcastAddress.setText(Formatter.formatIpAddress(wifiManager.getDhcpInfo().ipAddress | ~wifiManager.getDhcpInfo().netmask));
            // Netmask, DNS, lease and server values are shown as raw ints, not as dotted
            // addresses.
            mask.setText(wifiManager.getDhcpInfo().netmask + "");
            gateway.setText(Formatter.formatIpAddress(wifiManager.getDhcpInfo().gateway));
            dns1.setText(wifiManager.getDhcpInfo().dns1 + "");
            dns2.setText(wifiManager.getDhcpInfo().dns2 + "");
            frequency.setText(wifiInfo.getFrequency() + " MHz");
            bssid.setText(wifiInfo.getBSSID() + "");
            leaseDuration.setText(wifiManager.getDhcpInfo().leaseDuration + "");
            serverAddress.setText(wifiManager.getDhcpInfo().serverAddress + "");
            networkId.setText(wifiInfo.getNetworkId() + "");
            ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mMobile = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // Wi-Fi is checked before mobile, so a device with both connected reports Wi-Fi. A
            // device without a mobile radio has no mobile network info.
            if (mWifi.isConnectedOrConnecting()) {
                connectionType.setText(" Wifi");
                type.setText(" Wifi");
            } else if (mMobile != null && mMobile.isConnectedOrConnecting()) {
                connectionType.setText("Mobile Data");
                type.setText(" Mobile Data");
            } else {
                Toast.makeText(IP_Info.this, "No Network ", Toast.LENGTH_LONG).show();
            }
        }

        // The request runs off the main thread, because Android throws
        // NetworkOnMainThreadException for network I/O there.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String iPAddress = PublicIpFetcher.fetch();
                try {
                    OkHttpClient.Builder b = new OkHttpClient().newBuilder();
                    OkHttpClient client = b.build();
                    MediaType mediaType = MediaType.parse("text/plain");
                    RequestBody body = RequestBody.create(mediaType, "");
                    Request request = new Request.Builder()
                            .url(System.getProperty("wifianalyzer.ipinfo.url", "http://ip-api.com/json/") + iPAddress)
                            .method("GET", null)
                            .build();
                    Response response = client.newCall(request).execute();
                    if (response.isSuccessful()) {
                        String responseBody = response.body().string();
                        JSONObject jsonObject = new JSONObject(responseBody);
                        // getString throws JSONException when a key is missing, and turns numeric
                        // values such as lat and lon into text. The catch below logs the error
                        // and closes the dialog, and no fields are updated.
                        String city = jsonObject.getString("city");
                        String region = jsonObject.getString("regionName");
                        String countryName = jsonObject.getString("country");
                        String timeZone = jsonObject.getString("timezone");
                        String latitude = jsonObject.getString("lat");
                        String longitude = jsonObject.getString("lon");
                        // View updates are posted back to the UI thread. The parsed values are
                        // passed as effectively final locals.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                new IpInfoUpdateRunnable(IP_Info.this, iPAddress, city, region, countryName, timeZone, latitude, longitude).run();
                            }
                        });
                    } else {
                        // A non-2xx status is logged, and the screen is left as it was but for the
                        // dialog.
                        response.close();
                        Log.e("getmelog", "Response Failed..");
                        runOnUiThread(progressDialog::dismiss);
                    }
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                    Log.d("TAG", "getIspAddresses: ckk " + e.getMessage());
                    runOnUiThread(progressDialog::dismiss);
                }
            }
        }).start();
    }

    @Override
    public final void onBackPressed() {
        finish();
    }
}
