package com.calsalio.wifianalyzer.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import base.BaseActivity;

import com.calsalio.wifianalyzer.R;

/**
 * Menu screen with two buttons. One opens RouterAdmin and the other opens RouterPassword. Back
 * simply finishes, returning to the previous activity.
 */
public class RouterTool extends BaseActivity {

    public Button adminButton, passwordButton;

    public TextView titleView;

    public ImageView backButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_router_tool);

        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        adminButton = findViewById(R.id.admin);
        passwordButton = findViewById(R.id.password);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        titleView.setText("Router");

        adminButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(RouterTool.this,RouterAdmin.class));
            }
        });

        passwordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(RouterTool.this,RouterPassword.class));
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
