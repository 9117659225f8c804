package app.wifi.listeners;

import com.calsalio.wifianalyzer.Activity.MainActivity;

import adbase.AdLoadError;
import interstitial.InterstitialAd;
import interstitial.InterstitialLoadCallback;

public final class MainActivityRequestListener extends InterstitialLoadCallback {
    public final MainActivity activity;

    public MainActivityRequestListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        // The field is null after a failure, so the activity must check it before showing an ad.
        activity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object o) {
        InterstitialAd interstitialAd = (InterstitialAd) o;
        // Stores the loaded ad for later display.
        activity.interstitialAd = interstitialAd;
    }
}
