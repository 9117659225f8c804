/*
 * Callback for an interstitial ad load on the RouterPassword screen, storing the loaded ad in that
 * screen's field.
 */
package app.wifi.listeners;

import com.calsalio.wifianalyzer.Activity.RouterPassword;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class RouterPasswordCallback extends InterstitialAdLoadCallback {
    public final RouterPassword password;

    public RouterPasswordCallback(RouterPassword password) {
        super();
        this.password = password;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // A failed load sets the field to null, so no earlier ad remains stored.
        password.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        password.interstitialAd = interstitialAd;
    }
}
