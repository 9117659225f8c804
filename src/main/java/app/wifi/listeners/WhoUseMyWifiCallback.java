/*
 * Callback for an interstitial ad load on the WhoUseMyWifi screen, keeping the loaded ad in that
 * screen's field.
 */
package app.wifi.listeners;

import com.calsalio.wifianalyzer.Activity.WhoUseMyWifi;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class WhoUseMyWifiCallback extends InterstitialAdLoadCallback {
    public final WhoUseMyWifi wifi;

    public WhoUseMyWifiCallback(WhoUseMyWifi wifi) {
        super();
        this.wifi = wifi;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // A failed load clears the field to null, dropping any earlier ad.
        wifi.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        wifi.interstitialAd = interstitialAd;
    }
}
