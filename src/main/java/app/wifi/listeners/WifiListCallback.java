package app.wifi.listeners;

import com.calsalio.wifianalyzer.Activity.WifiList;

import adbase.AdLoadError;
import interstitial.InterstitialAd;
import interstitial.InterstitialLoadCallback;

public final class WifiListCallback extends InterstitialLoadCallback {
    public final WifiList list;

    public WifiListCallback(WifiList list) {
        super();
        this.list = list;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError loadAdError) {
        // The field is null after a failure, so callers must check it before showing.
        list.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object o) {
        InterstitialAd interstitialAd = (InterstitialAd) o;
        // Stores the loaded ad for later display.
        list.interstitialAd = interstitialAd;
    }
}
