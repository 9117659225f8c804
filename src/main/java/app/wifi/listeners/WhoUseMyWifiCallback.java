package app.wifi.listeners;

import com.calsalio.wifianalyzer.Activity.WhoUseMyWifi;

import adbase.AdLoadError;
import interstitial.InterstitialAd;
import interstitial.InterstitialLoadCallback;

public final class WhoUseMyWifiCallback extends InterstitialLoadCallback {
    public final WhoUseMyWifi wifi;

    public WhoUseMyWifiCallback(WhoUseMyWifi wifi) {
        super();
        this.wifi = wifi;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        // The field is null after a failure, so the screen must check it before showing.
        wifi.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object o) {
        InterstitialAd interstitialAd = (InterstitialAd) o;
        // Stores the loaded ad for later display.
        wifi.interstitialAd = interstitialAd;
    }
}
