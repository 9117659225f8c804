package app.wifi.listeners;

import com.calsalio.wifianalyzer.Activity.SpeedTest;

import java.util.Objects;

import adbase.AdLoadError;
import interstitial.InterstitialAd;
import interstitial.InterstitialLoadCallback;

public final class SpeedTestCallback extends InterstitialLoadCallback {
    public final SpeedTest speedTest;

    public SpeedTestCallback(SpeedTest speedTest) {
        super();
        this.speedTest = speedTest;
    }

    /**
     * Only checks that speedTest is non-null. A null target throws NullPointerException, and the
     * error is otherwise dropped.
     */
    @Override
    public final void onAdFailedToLoad(AdLoadError loadAdError) {
        SpeedTest st = speedTest;
        int a = SpeedTest.INITIAL_SPEED;
        Objects.requireNonNull(st);
    }

    @Override
    public final void onAdLoaded(Object o) {
        // The loaded ad is cast but not stored; only the null check on speedTest runs.
        InterstitialAd interstitialAd = (InterstitialAd) o;
        SpeedTest st = speedTest;
        int a = SpeedTest.INITIAL_SPEED;
        Objects.requireNonNull(st);
    }
}
