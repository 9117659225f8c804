/*
 * Writes the SSID from the given WifiInfo into the WifiUser network label, as getSSID returns it
 * and with no formatting; it touches a view, so it runs on the UI thread.
 */
package app.wifi.listeners;

import android.net.wifi.WifiInfo;

import com.calsalio.wifianalyzer.Activity.WifiUser;

public final class SsidUpdateRunnable implements Runnable {
    public final WifiUser user;
    public final WifiInfo wifiInfo;

    public SsidUpdateRunnable(WifiUser user, WifiInfo wifiInfo) {
        this.user = user;
        this.wifiInfo = wifiInfo;
    }

    @Override
    public final void run() {
        user.networkNameText.setText(wifiInfo.getSSID());
    }
}
