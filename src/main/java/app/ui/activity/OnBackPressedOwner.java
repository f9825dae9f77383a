package app.ui.activity;

import androidx.lifecycle.LifecycleOwner;

/**
 * A lifecycle owner that provides a dispatcher for back navigation events.
 */
public interface OnBackPressedOwner extends LifecycleOwner {

    BackPressedDispatcher getOnBackPressedDispatcher();
}
