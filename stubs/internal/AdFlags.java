// Stand-in for the ad SDK's internal flags: only the one AdDebugUtils reads.
package internal;

public final class AdFlags {
    public static final AdFlags readDeveloperSettings = new AdFlags(true);

    public Object current;

    public AdFlags(Object current) {
        this.current = current;
    }

    public Object value() {
        return current;
    }
}
