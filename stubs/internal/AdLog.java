// Stand-in for the ad SDK's internal log: writes to Android's log.
package internal;

import android.util.Log;

public final class AdLog {
    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void warn(String message, Exception e) {
        Log.w("Ads", message, e);
    }
}
