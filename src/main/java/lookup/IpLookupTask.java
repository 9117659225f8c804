package lookup;

import android.os.Handler;
import android.os.Looper;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Resolves a host name. The result reaches the callback on the main thread; a failure reaches the
 * listener on the resolving thread.
 */
public final class IpLookupTask {

    public interface IpLookupListener {
        void onIpLookupFailed(String reason);
    }

    public final String host;
    public final LookupCallback callback;
    public final IpLookupListener listener;

    public IpLookupTask(String host, LookupCallback callback, IpLookupListener listener) {
        this.host = host;
        this.callback = callback;
        this.listener = listener;
    }

    /** Blocks while the name resolves, so it runs off the main thread. */
    public void execute() {
        try {
            String ip = InetAddress.getByName(host).getHostAddress();
            new Handler(Looper.getMainLooper()).post(() -> callback.onIpLookupResult(ip));
        } catch (UnknownHostException e) {
            listener.onIpLookupFailed(String.valueOf(e.getMessage()));
        }
    }
}
