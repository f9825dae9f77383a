/*
 * Implements f_2 by holding one StateHolder, exposed as the final delegate field.
 */
package app.prefs;

import G8.f_2;

public final class SettingsFlowAdapter implements f_2 {
    public final StateHolder delegate;

    public SettingsFlowAdapter(StateHolder stateHolder) {
        this.delegate = stateHolder;
    }
}
