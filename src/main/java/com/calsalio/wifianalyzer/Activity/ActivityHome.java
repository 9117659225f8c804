package com.calsalio.wifianalyzer.Activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.calsalio.wifianalyzer.R;

import app.wifi.listeners.DismissDialogListener;
import app.wifi.listeners.FinishAffinityListener;
import app.wifi.listeners.OpenPlayStoreListener;

public class ActivityHome extends AppCompatActivity {
    public LinearLayout shareButton;
    public LinearLayout privacyButton;
    public LinearLayout rateButton;
    public Button startButton;

    public Dialog exitDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);


        shareButton = findViewById(R.id.btn_share_App);
        privacyButton = findViewById(R.id.btn_privacy_policy);
        rateButton = findViewById(R.id.btn_rate_us);
        startButton = findViewById(R.id.btn_start);

        // Built once here and reused by every back press. The views looked up below belong to the
        // dialog's own layout, so setContentView must run first.
        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.dialog_exit);
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        // With both turned off, neither the back key nor a tap outside closes the dialog. Only its
        // own buttons act on it.
        exitDialog.setCancelable(false);
        exitDialog.setCanceledOnTouchOutside(false);

        exitDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        RelativeLayout cancelBtn = exitDialog.findViewById(R.id.crd_cancel);
        RelativeLayout rateusBtn = exitDialog.findViewById(R.id.crd_rateus);
        RelativeLayout exitBtn = exitDialog.findViewById(R.id.crd_exit);


        // The dialog window does not take input focus. The system UI flags on the next line hide
        // the status and navigation bars while it is open.
        exitDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        exitDialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);


        rateusBtn.setOnClickListener(new OpenPlayStoreListener(this));
        exitBtn.setOnClickListener(new FinishAffinityListener(this));
        cancelBtn.setOnClickListener(new DismissDialogListener(this));


        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
            }
        });


        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));

                String sAux = "Hey check out my app at: https://play.google.com/store/apps/details?id=";
                sAux = sAux + getPackageName();
                sendIntent.putExtra(Intent.EXTRA_TEXT, sAux);
                sendIntent.setType("text/plain");
                // The chooser is shown every time, even if the user has set a default share app.
                startActivity(Intent.createChooser(sendIntent, "share to"));
            }
        });

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent n = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                // Without an app to handle the link, startActivity throws. The toast is shown in
                // place of a crash.
                try {
                    startActivity(n);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
                }
            }
        });

        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent n = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy-policy.html"));
                try {
                    startActivity(n);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), " unable to find ", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public final void onBackPressed() {
        exitDialog.show();
    }
}
