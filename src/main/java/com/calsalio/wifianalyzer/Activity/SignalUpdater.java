/*
 * Does one refresh of the signal meter and is posted to the UI thread by SignalPoller. It reads
 * the current RSSI in dBm from WifiManager and turns it into a 0 to 100 percentage through a
 * stepped table. It then writes the dBm text, animates the percentage text from its shown value to
 * the new one, animates the bar to the percentage times 60, and sets a quality label from fixed
 * dBm bands.
 */
package com.calsalio.wifianalyzer.Activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

import app.wifi.listeners.TextUpdateAnimatorListener;

/**
 * Must run on the UI thread, since it changes views and starts animators on them; it keeps no
 * state between runs beyond the poller reference.
 */
public final class SignalUpdater implements Runnable {
    @Override
    public final void run() {
        int endTextValue, endProgressValue;

        MainActivity activity = poller.activity;
        // The animation starts from whatever number is on screen now, so that text must always be
        // a plain integer or parseInt throws here.
        int startTextValue = Integer.parseInt(activity.signalStrengthText.getText().toString());

        WifiManager wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();

        // RSSI is a negative dBm value; values closer to zero mean a stronger signal.
        int signalStrengthinDb = wifiInfo.getRssi();

        // Map the RSSI in dBm to a signal percentage
        endTextValue = 20;
        // Branches go from strongest to weakest, and each catches everything down to the next
        // threshold; for example, -50 fails >= -49 and matches >= -50, giving 79. Some
        // percentages, such as 77 and 72, are never produced.
        if (signalStrengthinDb >= -20) {
            endTextValue = 100;
        } else if (signalStrengthinDb >= -23) {
            endTextValue = 99;
        } else if (signalStrengthinDb >= -26) {
            endTextValue = 98;
        } else if (signalStrengthinDb >= -28) {
            endTextValue = 97;
        } else if (signalStrengthinDb >= -30) {
            endTextValue = 96;
        } else if (signalStrengthinDb >= -32) {
            endTextValue = 95;
        } else if (signalStrengthinDb >= -33) {
            endTextValue = 94;
        } else if (signalStrengthinDb >= -35) {
            endTextValue = 93;
        } else if (signalStrengthinDb >= -36) {
            endTextValue = 92;
        } else if (signalStrengthinDb >= -37) {
            endTextValue = 91;
        } else if (signalStrengthinDb >= -39) {
            endTextValue = 90;
        } else if (signalStrengthinDb >= -40) {
            endTextValue = 89;
        } else if (signalStrengthinDb >= -41) {
            endTextValue = 88;
        } else if (signalStrengthinDb >= -42) {
            endTextValue = 87;
        } else if (signalStrengthinDb >= -43) {
            endTextValue = 86;
        } else if (signalStrengthinDb >= -44) {
            endTextValue = 85;
        } else if (signalStrengthinDb >= -45) {
            endTextValue = 84;
        } else if (signalStrengthinDb >= -46) {
            endTextValue = 83;
        } else if (signalStrengthinDb >= -47) {
            endTextValue = 82;
        } else if (signalStrengthinDb >= -48) {
            endTextValue = 81;
        } else if (signalStrengthinDb >= -49) {
            endTextValue = 80;
        } else if (signalStrengthinDb >= -50) {
            endTextValue = 79;
        } else if (signalStrengthinDb >= -51) {
            endTextValue = 78;
        } else if (signalStrengthinDb >= -52) {
            endTextValue = 76;
        } else if (signalStrengthinDb >= -53) {
            endTextValue = 75;
        } else if (signalStrengthinDb >= -54) {
            endTextValue = 74;
        } else if (signalStrengthinDb >= -55) {
            endTextValue = 73;
        } else if (signalStrengthinDb >= -56) {
            endTextValue = 71;
        } else if (signalStrengthinDb >= -57) {
            endTextValue = 70;
        } else if (signalStrengthinDb >= -58) {
            endTextValue = 69;
        } else if (signalStrengthinDb >= -59) {
            endTextValue = 67;
        } else if (signalStrengthinDb >= -60) {
            endTextValue = 66;
        } else if (signalStrengthinDb >= -61) {
            endTextValue = 64;
        } else if (signalStrengthinDb >= -62) {
            endTextValue = 63;
        } else if (signalStrengthinDb >= -63) {
            endTextValue = 61;
        } else if (signalStrengthinDb >= -64) {
            endTextValue = 60;
        } else if (signalStrengthinDb >= -65) {
            endTextValue = 58;
        } else if (signalStrengthinDb >= -66) {
            endTextValue = 56;
        } else if (signalStrengthinDb >= -67) {
            endTextValue = 55;
        } else if (signalStrengthinDb >= -68) {
            endTextValue = 53;
        } else if (signalStrengthinDb >= -69) {
            endTextValue = 51;
        } else if (signalStrengthinDb >= -70) {
            endTextValue = 50;
        } else if (signalStrengthinDb >= -71) {
            endTextValue = 48;
        } else if (signalStrengthinDb >= -72) {
            endTextValue = 46;
        } else if (signalStrengthinDb >= -73) {
            endTextValue = 44;
        } else if (signalStrengthinDb >= -74) {
            endTextValue = 42;
        } else if (signalStrengthinDb >= -75) {
            endTextValue = 40;
        } else if (signalStrengthinDb >= -76) {
            endTextValue = 38;
        } else if (signalStrengthinDb >= -77) {
            endTextValue = 36;
        } else if (signalStrengthinDb >= -78) {
            endTextValue = 34;
        } else if (signalStrengthinDb >= -79) {
            endTextValue = 32;
        } else if (signalStrengthinDb >= -80) {
            endTextValue = 30;
        } else if (signalStrengthinDb >= -81) {
            endTextValue = 28;
        } else if (signalStrengthinDb >= -82) {
            endTextValue = 26;
        } else if (signalStrengthinDb >= -83) {
            endTextValue = 24;
        } else if (signalStrengthinDb >= -84) {
            endTextValue = 22;
        } else if (signalStrengthinDb < -85) {
            if (signalStrengthinDb >= -86) {
                endTextValue = 17;
            } else if (signalStrengthinDb >= -87) {
                endTextValue = 15;
            } else if (signalStrengthinDb >= -88) {
                endTextValue = 13;
            } else if (signalStrengthinDb >= -89) {
                endTextValue = 10;
            } else if (signalStrengthinDb >= -90) {
                endTextValue = 8;
            } else if (signalStrengthinDb >= -91) {
                endTextValue = 6;
            } else if (signalStrengthinDb >= -92) {
                endTextValue = 3;
            } else if (signalStrengthinDb < -100 && signalStrengthinDb < -126) {
                endTextValue = 0;
            } else {
                endTextValue = 1;
            }
        }
        // Scaled to the bar's 0 to 10000 range set in MainActivity: 79 percent becomes 4740, and
        // 100 percent gives at most 6000.
        endProgressValue = endTextValue * 60;

        activity.signalDbmText.setText(signalStrengthinDb + " dBm");

        // Animates from the old shown number to the new one over 250 ms; each step goes to
        // TextUpdateAnimatorListener, which is given the activity.
        ValueAnimator textUpdater = ValueAnimator.ofInt(startTextValue, endTextValue);
        textUpdater.setDuration(250);
        textUpdater.addUpdateListener(new TextUpdateAnimatorListener(activity));
        textUpdater.start();

        ProgressBar progressBar = poller.bar;

        // Starting from the bar's current progress keeps the bar moving on from where the last
        // animation left it; at 200 ms the animation normally ends before the next post about 333
        // ms later.
        int startProgressValue = progressBar.getProgress();
        ObjectAnimator progressUpdater = ObjectAnimator.ofInt(progressBar, "progress", startProgressValue, endProgressValue);
        progressUpdater.setDuration(200);
        progressUpdater.setInterpolator(new DecelerateInterpolator());
        progressUpdater.start();

        // Bands: -63 and above is high, -64 to -75 medium, -76 to -83 low, and anything weaker
        // unusable, independent of the percentage table above.
        if (signalStrengthinDb >= -63) {
            activity.signalQualityText.setText("High Quality");
        } else if (signalStrengthinDb >= -75) {
            activity.signalQualityText.setText("Medium Quality");
        } else if (signalStrengthinDb >= -83) {
            activity.signalQualityText.setText("Low  Quality");
        } else {
            activity.signalQualityText.setText("Unusable  Quality");
        }
    }

    /**
     * Supplies both the activity whose views are updated and the bar being animated.
     */
    public final SignalPoller poller;

    public SignalUpdater(SignalPoller poller) {
        this.poller = poller;
    }

}
