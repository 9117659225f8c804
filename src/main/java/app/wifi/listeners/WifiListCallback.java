/*
 * Callback for an interstitial ad load on the WifiList screen, storing the loaded ad in that
 * screen's field.
 */
package app.wifi.listeners;

import com.calsalio.wifianalyzer.Activity.WifiList;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class WifiListCallback extends InterstitialAdLoadCallback {
    public final WifiList list;

    public WifiListCallback(WifiList list) {
        super();
        this.list = list;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failed load clears the field to null, dropping any earlier ad.
        list.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        list.interstitialAd = interstitialAd;
    }
}
