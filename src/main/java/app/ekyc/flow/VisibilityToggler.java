/*
 * Runnable that switches a MynaCardFragment's progress overlay. Its kind mapping is the reverse of
 * ViewActionRunnable's: kind 0 hides the overlay (GONE, 8), and any other kind shows it (VISIBLE,
 * 0).
 */
package app.ekyc.flow;

public final class VisibilityToggler implements Runnable {

    public final int kind;

    public final MynaCardFragment fragment;

    @Override
    public final void run() {
        int i = this.kind;
        MynaCardFragment mynaCardFragment = this.fragment;
        switch (i) {
            case 0:
                mynaCardFragment.progressOverlay.setVisibility(8);
                return;
            default:
                mynaCardFragment.progressOverlay.setVisibility(0);
                return;
        }
    }

    public VisibilityToggler(MynaCardFragment mynaCardFragment, int i) {
        this.kind = i;
        this.fragment = mynaCardFragment;
    }
}
