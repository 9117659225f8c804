package app.wifi.listeners;

import com.calsalio.wifianalyzer.Activity.RouterPassword;

import adbase.AdLoadError;
import interstitial.InterstitialAd;
import interstitial.InterstitialLoadCallback;

public final class RouterPasswordCallback extends InterstitialLoadCallback {
    public final RouterPassword password;

    public RouterPasswordCallback(RouterPassword password) {
        super();
        this.password = password;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        // The field is null after a failure, so the screen must check it before showing an ad.
        password.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object o) {
        InterstitialAd interstitialAd = (InterstitialAd) o;
        // Stores the loaded ad for later display.
        password.interstitialAd = interstitialAd;
    }
}
