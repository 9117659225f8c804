/*
 * Callback for an interstitial ad load on the SpeedTest screen. Both results run only a non-null
 * check on the SpeedTest reference, throwing NullPointerException if it is null, and change no
 * state.
 */
package app.wifi.listeners;

import com.calsalio.wifianalyzer.Activity.SpeedTest;

import java.util.Objects;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class SpeedTestCallback extends InterstitialAdLoadCallback {
    public final SpeedTest speedTest;

    public SpeedTestCallback(SpeedTest speedTest) {
        super();
        this.speedTest = speedTest;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // On failure the LoadAdError is not read.
        Objects.requireNonNull(speedTest);
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        // The loaded ad is not stored; only the null check on speedTest runs.
        Objects.requireNonNull(speedTest);
    }
}
