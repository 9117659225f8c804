package app.wifi.listeners;

import completion.CompletionListener;

/**
 * Does nothing; completion triggers no follow-up here.
 */
public final class WifiListCompletionListener implements CompletionListener {
    @Override
    public final void onComplete() {
    }
}
