/*
 * Callback for an interstitial ad load on the WifiUser screen, storing the loaded ad in that
 * screen's field.
 */
package app.wifi.listeners;

import com.calsalio.wifianalyzer.Activity.WifiUser;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class WifiUserCallback extends InterstitialAdLoadCallback {
    public final WifiUser user;

    public WifiUserCallback(WifiUser user) {
        super();
        this.user = user;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // A failed load clears the field to null, dropping any earlier ad.
        user.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        user.interstitialAd = interstitialAd;
    }
}
