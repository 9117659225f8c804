package completion;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * An ads initialization listener that only needs to hear that initialization completed.
 */
public interface CompletionListener extends OnInitializationCompleteListener {
    void onComplete();

    @Override
    default void onInitializationComplete(InitializationStatus initializationStatus) {
        onComplete();
    }
}
