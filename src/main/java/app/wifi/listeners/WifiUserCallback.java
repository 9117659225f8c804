package app.wifi.listeners;

import com.calsalio.wifianalyzer.Activity.WifiUser;

import adbase.AdLoadError;
import interstitial.InterstitialAd;
import interstitial.InterstitialLoadCallback;

public final class WifiUserCallback extends InterstitialLoadCallback {
    public final WifiUser user;

    public WifiUserCallback(WifiUser user) {
        super();
        this.user = user;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        // The field is null after a failure, so callers must check it before showing.
        user.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object o) {
        InterstitialAd interstitialAd = (InterstitialAd) o;
        // Stores the loaded ad for later display.
        user.interstitialAd = interstitialAd;
    }
}
