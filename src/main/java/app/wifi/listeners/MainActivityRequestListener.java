/*
 * Callback for an interstitial ad load on MainActivity, keeping the loaded ad in the activity's
 * field for later display.
 */
package app.wifi.listeners;

import com.calsalio.wifianalyzer.Activity.MainActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class MainActivityRequestListener extends InterstitialAdLoadCallback {
    public final MainActivity activity;

    public MainActivityRequestListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // A failed load clears the field, so no stale ad stays in the activity's field.
        activity.mInterstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        activity.mInterstitialAd = interstitialAd;
    }
}
