// Stand-in for the ad SDK's internal debug-log state: whether ad debug logging is on, under a lock.
package internal;

public final class DebugLogState {
    public static final Object lock = new Object();
    public static boolean enabled;
}
