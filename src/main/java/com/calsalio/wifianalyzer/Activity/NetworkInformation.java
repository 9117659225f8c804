/*
 * Menu screen that sends the user to four network tools. The configuration and IP info screens
 * open only when NetworkUtils.isConnected reports a connection; otherwise a short toast asks the
 * user to connect. The ping and port scanner screens open without that check.
 */
package com.calsalio.wifianalyzer.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.calsalio.wifianalyzer.R;

import network.NetworkUtils;

public class NetworkInformation extends AppCompatActivity {

    public ImageView backButton;
    public TextView titleText;
    public Button networkConfigurationButton, ipInfoButton, pingToolButton, portScannerButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_information);

        backButton = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_title);
        networkConfigurationButton = findViewById(R.id.networkConfiguration);
        ipInfoButton = findViewById(R.id.ipInfo);
        pingToolButton = findViewById(R.id.pingTool);
        portScannerButton = findViewById(R.id.portScanner);

        titleText.setText("Network Information");

        // The toolbar back icon takes the same path as the system back key.
        backButton.setOnClickListener(view -> onBackPressed());

        // The check runs on every tap, so connecting later while this screen stays open makes the
        // button work without reopening the screen.
        networkConfigurationButton.setOnClickListener(view -> {
            if (NetworkUtils.isConnected(NetworkInformation.this)) {
                startActivity(new Intent(NetworkInformation.this,NetworkConfiguration.class));
            } else
                Toast.makeText(NetworkInformation.this, "Please Connect Internet", Toast.LENGTH_SHORT).show();
        });

        ipInfoButton.setOnClickListener(view -> {
            if (NetworkUtils.isConnected(NetworkInformation.this)) {
                startActivity(new Intent(NetworkInformation.this, IP_Info.class));
            } else
                Toast.makeText(NetworkInformation.this, "Please Connect Internet", Toast.LENGTH_SHORT).show();

        });

        pingToolButton.setOnClickListener(view -> {
            startActivity(new Intent(NetworkInformation.this, PingTest.class));

        });

        portScannerButton.setOnClickListener(view -> {
            startActivity(new Intent(NetworkInformation.this, PortScanner.class));

        });

    }

    @Override
    public final void onBackPressed() {
        finish();
    }
}
