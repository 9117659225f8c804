package lookup;

public interface LookupCallback {
    /** Called on the main thread with the resolved address. */
    void onIpLookupResult(String ip);
}
