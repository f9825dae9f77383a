/*
 * Callback contract for objects that are handed an Android Intent through onIntentReceived.
 */
package app.ekyc.flow;

import android.content.Intent;

public interface IntentConsumer {
    public void onIntentReceived(Intent intent);
}
