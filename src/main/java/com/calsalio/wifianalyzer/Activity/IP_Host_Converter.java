package com.calsalio.wifianalyzer.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.calsalio.wifianalyzer.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lookup.IpLookupRunnable;
import lookup.IpLookupTask;
import lookup.LookupCallback;

public class IP_Host_Converter extends AppCompatActivity {
    public EditText editText;
    public ImageView go;
    public TextView result;
    public ProgressDialog progressDialog;
    public ImageView back;
    public TextView title;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ip_host_converter);
        editText = findViewById(R.id.editText);
        go = findViewById(R.id.go);
        result = findViewById(R.id.result);
        back = findViewById(R.id.iv_back);
        title = findViewById(R.id.tv_title);
        progressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        progressDialog.setMessage("Please Wait");
        // The dialog is not cancelable, so every path after show() below must dismiss it.
        progressDialog.setCancelable(false);
        title.setText("Ip Host Converter");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the previous result so a failed lookup leaves nothing stale on screen.
                result.setText("");
                if (!editText.getText().toString().trim().isEmpty()) {
                    String NewAddress = editText.getText().toString().trim();
                    // Both substrings are required before the pattern check, so a host like
                    // "example.org" is rejected here.
                    if (NewAddress.contains("www.") && NewAddress.contains(".com")) {
                        if (checkUrl(NewAddress)) {
                            progressDialog.show();
                            try {
                                IpLookupTask task = new IpLookupTask(NewAddress, new LookupCallback() {
                                    @Override
                                    public void onIpLookupResult(String ip) {
                                        // A null ip dismisses the dialog and leaves the result
                                        // empty, with no message shown.
                                        if (ip != null) {
                                            result.setText(ip);
                                            progressDialog.dismiss();
                                        } else {
                                            progressDialog.dismiss();
                                        }
                                    }
                                }, new IpLookupTask.IpLookupListener() {
                                    @Override
                                    public void onIpLookupFailed(String reason) {
                                        // The dismissal is posted to the UI thread, since dialogs
                                        // must be changed there.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                progressDialog.dismiss();
                                            }
                                        });
                                    }
                                });
                                IpLookupRunnable runnable = new IpLookupRunnable(task);
                                Thread thread = new Thread(runnable);
                                thread.start();

                            } catch (Exception e) {
                                e.printStackTrace();
                                progressDialog.dismiss();
                            }
                        } else {
                            Toast.makeText(IP_Host_Converter.this, "Please Enter Valid Address", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(IP_Host_Converter.this, "Please Enter Valid Address", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(IP_Host_Converter.this, "Please Enter Valid Address", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private boolean checkUrl(String urlInput) {
        String urlRegex = "(www.)?[a-zA-Z0-9@:%._\\+~#?&//=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%._\\+~#?&//=]*)";
        Pattern pattern = Pattern.compile(urlRegex);
        Matcher matcher = pattern.matcher(urlInput);
        return matcher.matches();
    }

    @Override
    public final void onBackPressed() {
        finish();
    }
}
