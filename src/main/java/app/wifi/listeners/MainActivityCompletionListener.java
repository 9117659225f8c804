package app.wifi.listeners;

import completion.CompletionListener;

/**
 * Does nothing; completion triggers no follow-up here.
 */
public final class MainActivityCompletionListener implements CompletionListener {
    @Override
    public final void onComplete() {
    }
}
