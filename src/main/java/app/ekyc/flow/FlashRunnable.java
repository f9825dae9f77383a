/*
 * Runnable serving two fragments, chosen by mode. In mode 0 it re-registers layout and draw
 * listeners on a face fragment's FlashView, sets the view's visibility from a switch index and
 * paints it in a colour. In mode 1 it raises a reading dialog's icon level every 1500 ms until a
 * limit is passed, then shows the progress bar.
 */
package app.ekyc.flow;

import android.view.View;

import androidx.fragment.app.Fragment;

import asia.liquidinc.ekyc.applicant.face.ui.FlashView;

import intenum.IntEnumSupport;

public final class FlashRunnable implements Runnable {
    public final Fragment target;
    public final int mode;

    /**
     * In mode 0 this holds the background colour. In mode 1 it is the current icon level, starting
     * from a resource integer.
     */
    public int count;
    /**
     * In mode 0 this holds the switch index. In mode 1 it is the highest level shown before the
     * progress bar appears.
     */
    public final int delayMillis;

    public FlashRunnable(FaceVerificationFragment fragment, int switchIndex, int color) {
        mode = 0;
        this.target = fragment;
        this.delayMillis = switchIndex;
        this.count = color;
    }

    public FlashRunnable(ReadingDialogFragment fragment) {
        mode = 1;
        this.target = fragment;
        final int max = fragment.getResources().getInteger(2131361804);
        final int disableIndex = fragment.getResources().getInteger(2131361803);
        this.delayMillis = disableIndex;
        this.count = max;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                final FaceVerificationFragment fragment = (FaceVerificationFragment) target;
                // Runs before the new listeners are added, and each new listener is also stored in
                // a field on the view.
                fragment.flashView.removeListeners();
                LayoutListener3 listener = new LayoutListener3(this, 3);
                FlashView layoutView = fragment.flashView;
                layoutView.layoutListener = listener;
                layoutView.getViewTreeObserver().addOnGlobalLayoutListener(listener);

                PreviewDrawListener listener1 = new PreviewDrawListener(this);
                FlashView drawView = fragment.flashView;
                drawView.drawListener = listener1;
                drawView.getViewTreeObserver().addOnDrawListener(listener1);

                FlashView view = fragment.flashView;
                int index = delayMillis;
                // Ordinals 0 to 3 show the view, 4 hides it, and any other value leaves visibility
                // unchanged. The colour is set in every case.
                switch (IntEnumSupport.ordinal(index)) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                        view.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        view.setVisibility(View.GONE);
                        break;
                }
                view.setBackgroundColor(this.count);
                break;
            }
            default: {
                final ReadingDialogFragment fragment = (ReadingDialogFragment) target;
                // Returns without reposting when the view is not created, which ends the loop.
                if (!fragment.viewCreated) {
                    break;
                }
                // Example: if count starts at 2 and delayMillis is 4, two runs set levels 3 and 4.
                // The third raises count to 5, which exceeds 4, so the progress bar shows and
                // nothing is posted again.
                count++;
                if (delayMillis < count) {
                    fragment.progressBar.setVisibility(View.VISIBLE);
                } else {
                    fragment.iconView.setImageLevel(count);
                    fragment.handler.postDelayed(this, 1500);
                }
                break;
            }
        }
    }
}
