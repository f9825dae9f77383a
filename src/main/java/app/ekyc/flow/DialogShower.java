/*
 * Shows a dialog through the FragmentManager it is given; each implementation decides which
 * dialog.
 */
package app.ekyc.flow;

import androidx.fragment.app.FragmentManager;

public interface DialogShower {
    void showDialog(FragmentManager fragmentManager);
}
