/*
 * Callback for ad SDK start-up on the wifi user screen; it ignores the status and does nothing.
 */
package app.wifi.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class WifiUserCompletionListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
