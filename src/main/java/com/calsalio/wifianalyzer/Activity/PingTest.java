/*
 * Pings a host the user types in, using a count and a timeout. Each tap stops the last PingTask
 * and, once all three fields are filled, queues a new one on AsyncTask.SERIAL_EXECUTOR. The task
 * resolves the host to an IPv4 address and runs a Pinger whose callbacks add lines to the task's
 * own log. Each added line reposts the whole log to the on-screen text on the UI thread.
 */
package com.calsalio.wifianalyzer.Activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.calsalio.wifianalyzer.R;

import ping.Pinger;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;

public class PingTest extends AppCompatActivity {

    public ImageView backButton;
    public TextView titleText, logText;
    public EditText addressInput, timeInput, countInput;
    public ImageView pingButton;
    /**
     * The most recent run, replaced on each valid tap, so only it can be stopped later.
     */
    public PingTask pingTask;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ping_test);

        backButton = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_title);
        addressInput = findViewById(R.id.address);
        pingButton = findViewById(R.id.ping);
        timeInput = findViewById(R.id.time);
        countInput = findViewById(R.id.count);
        logText = findViewById(R.id.log);

        titleText.setText("Ping Tool");

        backButton.setOnClickListener(view -> onBackPressed());

        pingButton.setOnClickListener(v -> {
            // Stop a ping run that is still in progress or queued
            if (pingTask != null) {
                // Runs before validation, so even a tap with empty fields ends the previous run.
                pingTask.stop();
            }

            if (addressInput.getText().toString().isEmpty()) {
                Toast.makeText(PingTest.this, "Please Enter Valid Host Name", Toast.LENGTH_SHORT).show();
            } else if (countInput.getText().toString().isEmpty()) {
                Toast.makeText(PingTest.this, "Please Enter Count", Toast.LENGTH_SHORT).show();
            } else if (timeInput.getText().toString().isEmpty()) {
                Toast.makeText(PingTest.this, "Please Enter Time", Toast.LENGTH_SHORT).show();
            } else {
                pingTask = new PingTask(addressInput.getText().toString(), Inet4Address.class);
                // The serial executor runs one task at a time, so a new run waits until the
                // stopped one returns from run.
                AsyncTask.SERIAL_EXECUTOR.execute(pingTask);
            }
        });
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    /** A run left going would hold the serial executor that other screens' AsyncTasks share. */
    @Override
    public final void onDestroy() {
        if (pingTask != null) {
            pingTask.stop();
        }
        super.onDestroy();
    }

    public final class PingTask implements Runnable {

        public final String host;
        public final Class<? extends InetAddress> addressType;

        /**
         * Written on the worker thread and read by logUpdater on the UI thread; a new task starts
         * empty, so the screen then shows only the new run's lines.
         */
        public final StringBuilder logBuilder = new StringBuilder();
        public final Runnable logUpdater = new Runnable() {
            @Override
            public void run() {
                logText.setText(logBuilder.toString());
            }
        };

        /**
         * Volatile because run publishes these on the worker thread while stop reads and writes
         * them on the UI thread.
         */
        public volatile Pinger pinger;
        public volatile boolean stopped;

        public PingTask(String host, Class<? extends InetAddress> addressType) {
            this.host = host;
            this.addressType = addressType;
        }

        /** Stops the run, also one that has not yet started or set its count. */
        public final void stop() {
            // The flag is written before pinger is read, and run sets pinger before it reads the
            // flag, so at least one side sees the other and the count ends up zero.
            stopped = true;
            if (pinger != null) {
                pinger.setPingCount(0);
            }
        }

        public final void appendLog(String message, Exception e) {
            Log.d("Ping", message, e);
            logBuilder.append(message);
            if (e != null) {
                logBuilder.append(" Error: ").append(e.getMessage());
            }
            logBuilder.append('\n');

            runOnUiThread(logUpdater);
        }

        @Override
        public final void run() {

            try {
                InetAddress inetAddress = null;
                // Asking for InetAddress itself accepts any address family. Otherwise the first
                // resolved address of the exact class is taken. A failed lookup, or none that
                // matches, is reported as an unknown host.
                if (addressType == InetAddress.class) {
                    inetAddress = InetAddress.getByName(host);
                } else {
                    for (final InetAddress byName : InetAddress.getAllByName(host)) {
                        if (addressType.equals(byName.getClass())) {
                            inetAddress = byName;
                            break;
                        }
                    }
                    if (inetAddress == null) {
                        throw new UnknownHostException(host + ": no IPv4 address");
                    }
                }


                final InetAddress finalAddress = inetAddress;
                pinger = new Pinger(inetAddress, new Pinger.Listener() {

                    @Override
                    public void onPing(long timeMS, int pingNumber) {
                        // pingNumber counts from zero, so the first reply is shown as #1.
                        appendLog("#" + (pingNumber + 1) + ": time= " + timeMS + "ms IP : " + finalAddress.getHostAddress(), null);
                    }

                    @Override
                    public void onError(Exception e, int pingNumber) {
                        appendLog("#" + (pingNumber + 1) + " ip: " + finalAddress.getHostAddress(), e);
                    }
                });

                // Text that is not a whole number, or that is too large for an int, makes parseInt
                // throw; the catch below logs that under "Unknown host" as well.
                pinger.setPingCount(Integer.parseInt(countInput.getText().toString()));
                // The entered time is scaled by 100 before it reaches the pinger; an entry of 5
                // passes 500.
                pinger.setTimeout(Integer.parseInt(timeInput.getText().toString()) * 100);
                // A stop that came before the count was set.
                if (stopped) {
                    pinger.setPingCount(0);
                }
                // Runs the pinger on this worker thread, so the serial executor stays busy until
                // it returns.
                pinger.run();
            } catch (Exception e) {

                appendLog("Unknown host", e);

            }
        }
    }


}
