// Stand-in for the ad SDK's debug-log updater: it turns ad debug logging on.
package client;

import android.content.Context;

import internal.DebugLogState;
import internal.PendingResult;

public final class AdDebugLogUpdater {
    public AdDebugLogUpdater(Context context) {
    }

    public PendingResult updateEnablement() {
        synchronized (DebugLogState.lock) {
            DebugLogState.enabled = true;
        }
        return new PendingResult(true);
    }
}
