/*
 * Background thread that, until interrupted, sleeps 333 ms and then posts a fresh SignalUpdater
 * onto the activity's UI thread, giving about three meter updates a second.
 */
package com.calsalio.wifianalyzer.Activity;

import android.widget.ProgressBar;

public final class SignalPoller extends Thread {

    public final MainActivity activity;
    public final ProgressBar bar;

    public SignalPoller(MainActivity activity, ProgressBar bar) {
        this.activity = activity;
        this.bar = bar;
    }

    @Override
    public final void run() {
        while (!isInterrupted()) {
            try {
                // An interrupt during this sleep lands in the catch below.
                Thread.sleep(333);

                activity.runOnUiThread(new SignalUpdater(SignalPoller.this));

            } catch (InterruptedException e) {
                e.printStackTrace();
                // Sleep clears the flag: set it again so that the loop ends.
                interrupt();
            }
        }
    }
}
