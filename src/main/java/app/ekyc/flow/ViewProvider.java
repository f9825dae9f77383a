/*
 * Supplies a single View to whoever needs to display it.
 */
package app.ekyc.flow;

import android.view.View;

public interface ViewProvider {
    View getView();
}
