package app.wifi.listeners;

import completion.CompletionListener;

public final class WifiUserCompletionListener implements CompletionListener {
    /**
     * Does nothing; completion triggers no follow-up here.
     */
    @Override
    public final void onComplete() {
    }
}
