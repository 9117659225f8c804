package com.calsalio.wifianalyzer.Activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import base.BaseActivity;

import callbacks.ScanListener;

import com.calsalio.wifianalyzer.R;

import presenters.PortScanPresenter;

import tasks.ScanTask;

import java.net.InetAddress;
import java.net.URL;

/**
 * Screen that takes a host and a port range. Before anything else it checks on a background task
 * that the host name resolves; then the presenter scans the range.
 */
public class PortScanner extends BaseActivity implements ScanListener {

    public ScanTask scanTask;

    public PortScanPresenter presenter;

    public EditText hostInput, startPortInput, endPortInput;

    public ImageView backButton, scanButton;

    public TextView outputView, titleView;

    public boolean enabled = true, ready = true;

    public int mode = 0;

    public ProgressBar progressBar;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_port_scanner);

        /* Initialize all variables */
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        progressBar = findViewById(R.id.PgbScanProgress);
        hostInput = findViewById(R.id.EdtHost);
        scanButton = findViewById(R.id.BtnScan);
        startPortInput = findViewById(R.id.EdtStartPort);
        endPortInput = findViewById(R.id.EdtEndPort);
        outputView = findViewById(R.id.EdtScanOutput);
        presenter = new PortScanPresenter(this);

        titleView.setText("Port Scanner");

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        /* Set on event listener for stop port input */
        endPortInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            /* If the port is greater than 65535 set it to 65535 */
            @Override
            public void afterTextChanged(Editable editable) {
                // Setting the text here fires afterTextChanged once more with "65535". That value
                // is not above the limit, so the clamp stops after one pass. Example: typing
                // "70000" leaves "65535". The field takes digits only; read as a double, a number
                // too long for an int is still compared instead of throwing.
                String port = editable.toString();

                if (port != null && !port.isEmpty() && Double.parseDouble(port) > 65535)
                    endPortInput.setText("65535");
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
        });

        scanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A press while a task exists and is not cancelled cancels that task. Only a null
                // scanTask starts a new host check. A cancelled task that is still assigned shows
                // "Please Wait" instead.
                if ((scanTask != null && !scanTask.isCancelled())) { //if it is scanning
                    if (scanTask != null) {
                        scanTask.cancel(true);
                    }
                } else if(scanTask==null) {
                    String ip = hostInput.getText().toString().trim();
                    if (ip != null && !ip.isEmpty()) {
                        String mURL = hostInput.getText().toString().trim();

                        if (!mURL.contains("https://") && !mURL.contains("http://")) {
                            String prefix;
                            if (!mURL.contains("www."))
                                prefix = "https://www.";
                            else
                                prefix = "https://";

                            mURL = prefix + mURL;
                        }

                        // The DNS lookup blocks, so it runs in an AsyncTask rather than on the
                        // click thread.
                        ReachabilityTask reachTask = new ReachabilityTask(mURL);
                        reachTask.execute();

                    } else
                        Toast.makeText(PortScanner.this, "Please Enter Valid Url", Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(PortScanner.this, "Please Wait", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * The progress bar is visible exactly while the inputs are disabled, and hidden while they are
     * enabled.
     */
    public void setInputsEnabled(boolean enabled){
        hostInput.setEnabled(enabled);
        startPortInput.setEnabled(enabled);
        endPortInput.setEnabled(enabled);
        progressBar.setVisibility(enabled? View.GONE:View.VISIBLE);
    }

    /**
     * Parses the URL and resolves its host, then reports the result with a toast and, for a host
     * that resolves, starts the port scan. The string it returns only feeds the log line in
     * onPostExecute.
     */
    public class ReachabilityTask extends AsyncTask<Void, Integer, String> {

        public String tag = ReachabilityTask.class.getSimpleName();
        public String url;


        public ReachabilityTask(String url){
            this.url=url;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            Log.d(tag+" PreExceute","On pre Exceute......");
        }

        @Override
        public String doInBackground(Void... params) {

            Log.d(tag+" DoINBackGround", "On doInBackground...");

            try {

                // A malformed URL or an unresolvable host both throw here. Either way the code
                // goes to the catch block and shows the invalid-host toast.
                URL url1= new URL(url);
                InetAddress address = InetAddress.getByName(url1.getHost());

                // doInBackground runs off the main thread, so the toast is posted through
                // runOnUiThread.
                PortScanner.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(PortScanner.this, "Yes Valid Host Exceute", Toast.LENGTH_SHORT).show();
                        presenter.scan(address.getHostAddress());

                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
                PortScanner.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(PortScanner.this, "Not A Vallid Host ", Toast.LENGTH_SHORT).show();

                    }
                });
            }

            // Always returned, whether or not the lookup succeeded.
            return "You are at PostExecute";
        }

        @Override
        public void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            Log.d(tag+" onProgressUpdate", "You are in progress update ... " + values[0]);
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            Log.d(tag+" onPostExecute", "" + result);
        }
    }


}
