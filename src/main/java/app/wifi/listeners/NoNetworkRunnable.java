/*
 * Sets the WifiUser network label to "No Network Connection"; it updates a view, so it must run on
 * the UI thread.
 */
package app.wifi.listeners;

import com.calsalio.wifianalyzer.Activity.WifiUser;

public final class NoNetworkRunnable implements Runnable {
    public final WifiUser user;

    public NoNetworkRunnable(WifiUser user) {
        this.user = user;
    }

    @Override
    public final void run() {
        user.networkNameText.setText("No Network Connection");
    }
}
