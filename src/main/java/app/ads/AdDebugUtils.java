/*
 * Turns on ad debug logging when developer options are enabled, and holds small static helpers for
 * integers and lists. updateAdDebugLogging checks a flag, then the global developer setting, then
 * the shared logging state under its lock, and asks AdDebugLogUpdater for an update only when all
 * three allow it.
 */
package app.ads;

import android.content.Context;
import android.provider.Settings;

import client.AdDebugLogUpdater;

import internal.AdFlags;
import internal.AdLog;
import internal.DebugLogState;
import internal.PendingResult;

import java.util.Collections;
import java.util.List;

import tasks.TaskCallbacks;

public class AdDebugUtils {

    public static AdDebugUtils instance;

    /**
     * Updates ad debug logging enablement.
     *
     * @param context            context used to read the developer settings
     */
    public static void updateAdDebugLogging(Context context) {
        // When this flag is off, the developer setting is never read and the method returns
        // without changing anything.
        boolean checkDeveloperSettings = (Boolean) AdFlags.readDeveloperSettings.value();
        boolean adDebugEnabled = false;
        if (checkDeveloperSettings) {
            try {
                // A missing setting defaults to 0, so it counts as developer options being off.
                adDebugEnabled =
                        Settings.Global.getInt(
                                context.getContentResolver(),
                                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED,
                                0)
                                != 0;
            } catch (Exception e) {
                // A failed read leaves adDebugEnabled false, so the method returns at the next
                // check.
                AdLog.warn("Fail to determine debug setting.", e);
            }
        }
        if (!adDebugEnabled) {
            return;
        }
        boolean loggingEnabled;
        // The enabled state is read under DebugLogState.lock, the same lock any other code holding
        // it uses for this field.
        synchronized (DebugLogState.lock) {
            loggingEnabled = DebugLogState.enabled;
        }
        if (!loggingEnabled) {
            // Runs only when logging is not already enabled, so repeated calls do not start repeat
            // updates.
            PendingResult result = new AdDebugLogUpdater(context).updateEnablement();
            AdLog.info("Updating ad debug logging enablement.");

            TaskCallbacks.attachLogging(result, "AdDebugLogUpdater.updateEnablement");
        }
    }

    /**
     * Example: clamp(15, 0, 10) gives 10 and clamp(-3, 0, 10) gives 0; the min check comes first,
     * so min wins if min > max.
     */
    public static int clamp(int value, int min, int max) {
        return (value < min)? min: (value > max)? max: value;
    }

    public static final List singletonList(final Object element) {
        return Collections.singletonList(element);
    }

    public static final List normalizeList(List list) {
        int size = list.size();
        // Empty gives the empty list, one element gives a new singleton list, and larger lists
        // are returned as given.
        return size != 0 ? (size != 1 ? list : singletonList(list.get(0))) : Collections.emptyList();
    }

    /**
     * Always throws and never returns normally.
     */
    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
