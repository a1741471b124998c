package app.analytics;

import android.os.Bundle;

/**
 * Callback that receives a message id together with its parameter Bundle.
 */
public interface MessageListener {
    void onMessageTriggered(int messageId, Bundle params);
}
