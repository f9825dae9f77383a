/*
 * Runnable that, when run, passes the stored FragmentManager to the stored DialogShower. Every
 * kind branch makes the same call.
 */
package app.ekyc.flow;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public final class DialogShowTask implements Runnable {
    public final DialogShower dialog;
    public final FragmentManager manager;
    public final int kind;

    public DialogShowTask(DialogShower dialog, FragmentActivity activity, FragmentManager manager, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.manager = manager;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                DialogShower dialog = this.dialog;
                FragmentManager fragmentManager = this.manager;
                dialog.showDialog(fragmentManager);
                return;
            }
            case 1: {
                DialogShower dialog = this.dialog;
                FragmentManager fragmentManager = this.manager;
                dialog.showDialog(fragmentManager);
                return;
            }
            default: {
                DialogShower dialog = this.dialog;
                FragmentManager fragmentManager = this.manager;
                dialog.showDialog(fragmentManager);
            }
        }
    }
}
