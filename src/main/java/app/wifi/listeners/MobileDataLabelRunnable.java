/*
 * Sets the WifiUser network label to the fixed text "Mobile Data"; it touches a view, so it runs
 * on the UI thread.
 */
package app.wifi.listeners;

import com.calsalio.wifianalyzer.Activity.WifiUser;

public final class MobileDataLabelRunnable implements Runnable {
    public final WifiUser user;

    public MobileDataLabelRunnable(WifiUser user) {
        this.user = user;
    }

    @Override
    public final void run() {
        user.networkNameText.setText("Mobile Data");
    }
}
