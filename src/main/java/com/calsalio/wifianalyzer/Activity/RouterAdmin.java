package com.calsalio.wifianalyzer.Activity;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import base.BaseActivity;

import com.calsalio.wifianalyzer.R;

/**
 * Opens the address built from the current DHCP gateway in a WebView, with zoom controls and a
 * starting scale matched to screen width.
 */
public class RouterAdmin extends BaseActivity {

    public TextView titleView;

    public ImageView backButton;

    public WebView webView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_router_admin);

        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        webView=findViewById(R.id.webView);

        titleView.setText("Router Admin");
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            onBackPressed();
            }
        });


        WifiManager wifiManager=(WifiManager)getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The gateway comes from the DHCP info of the current Wi-Fi connection. The page loaded is
        // http:// and that address.
        DhcpInfo connectionInfo=wifiManager.getDhcpInfo();
        String forwordAddress="http://" + Formatter.formatIpAddress(connectionInfo.gateway);
        webView.loadUrl(forwordAddress);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setPadding(0,0,0,0);
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // The starting scale is the display width as a percent of 1080, truncated. Example: 720 /
        // 1080 × 100 = 66.67, giving 66. A 1080-wide screen gives 100.
        double width = display.getWidth();
        double referenceWidth = 1080;
        double screenScale = width / referenceWidth;
        int scale = (int) (screenScale * 100);
        webView.setInitialScale(scale);

    }



    @Override
    public void onBackPressed() {
        finish();
    }
}
