// Stand-in for the ad SDK's internal pending result: the outcome of a background update.
package internal;

public final class PendingResult {
    public final boolean success;

    public PendingResult(boolean success) {
        this.success = success;
    }
}
