package ping;

import java.io.IOException;
import java.net.InetAddress;
import java.net.SocketTimeoutException;

/**
 * Pings one address a number of times, one after another, each within the timeout.
 */
public final class Pinger {

    public interface Listener {
        void onPing(long timeMS, int pingNumber);

        void onError(Exception e, int pingNumber);
    }

    public final InetAddress address;
    public final Listener listener;
    public volatile int pingCount;
    public int timeout;

    public Pinger(InetAddress address, Listener listener) {
        this.address = address;
        this.listener = listener;
    }

    /** Setting it to 0 from another thread stops a run after the current ping. */
    public void setPingCount(int pingCount) {
        this.pingCount = pingCount;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /** Blocks until every ping has answered or timed out. */
    public void run() {
        for (int i = 0; i < pingCount; i++) {
            long start = System.nanoTime();
            try {
                if (address.isReachable(timeout)) {
                    listener.onPing((System.nanoTime() - start) / 1000000, i);
                } else {
                    listener.onError(new SocketTimeoutException("No answer within " + timeout + " ms"), i);
                }
            } catch (IOException e) {
                listener.onError(e, i);
            }
        }
    }
}
