// Stand-in for the ad SDK's task callbacks: logs how a pending result ended.
package tasks;

import internal.AdLog;
import internal.PendingResult;

public final class TaskCallbacks {
    public static void attachLogging(PendingResult result, String name) {
        AdLog.info(name + (result.success ? " succeeded." : " failed."));
    }
}
