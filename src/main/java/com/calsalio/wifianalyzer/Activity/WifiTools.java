package com.calsalio.wifianalyzer.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import base.BaseActivity;

import com.calsalio.wifianalyzer.R;

/**
 * Menu for the Wi-Fi tools: each button opens its screen, back finishes.
 */
public class WifiTools extends BaseActivity {

    public ImageView backButton;
    public TextView titleView;
    public Button wifiListButton, wifiUserButton, whoUseMyWifiButton, networkInformationButton, ipHostConverterButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wifi_tools);

        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        wifiListButton = findViewById(R.id.wifiList);
        wifiUserButton = findViewById(R.id.wifiUser);
        whoUseMyWifiButton = findViewById(R.id.whoUseMyWifi);
        networkInformationButton = findViewById(R.id.networkInformation);
        ipHostConverterButton = findViewById(R.id.ipHostConverter);

        titleView.setText("Wifi Tools");

        backButton.setOnClickListener(view -> onBackPressed());
        wifiListButton.setOnClickListener(view -> startActivity(new Intent(WifiTools.this, WifiList.class)));
        wifiUserButton.setOnClickListener(view -> startActivity(new Intent(WifiTools.this, WifiUser.class)));
        whoUseMyWifiButton.setOnClickListener(view -> startActivity(new Intent(WifiTools.this, WhoUseMyWifi.class)));
        networkInformationButton.setOnClickListener(view -> startActivity(new Intent(WifiTools.this, NetworkInformation.class)));
        ipHostConverterButton.setOnClickListener(view -> startActivity(new Intent(WifiTools.this, IP_Host_Converter.class)));
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
