/*
 * Shows a bitmap in a review dialog on the given fragment manager. Kind 1 uses ReviewScreenDialog;
 * kind 0 and every other kind use ReviewScreenHost.
 */
package app.ekyc.flow;

import android.graphics.Bitmap;

import androidx.fragment.app.FragmentManager;

public final class ImageSheetLauncher implements DialogShower {

    public final int kind;

    public final Bitmap bitmap;

    @Override
    public final void showDialog(FragmentManager fragmentManager) {
        int i = this.kind;
        Bitmap bitmap = this.bitmap;
        switch (i) {
            case 0:
                ReviewScreenHost reviewScreenHost = new ReviewScreenHost();
                // The bitmap is assigned straight to the dialog's field before show, not passed
                // through an arguments Bundle.
                reviewScreenHost.bitmap = bitmap;
                reviewScreenHost.show(fragmentManager);
                return;
            case 1:
                ReviewScreenDialog reviewScreenDialog = new ReviewScreenDialog();
                reviewScreenDialog.bitmap = bitmap;
                reviewScreenDialog.show(fragmentManager);
                return;
            default:
                ReviewScreenHost reviewScreenHost2 = new ReviewScreenHost();
                reviewScreenHost2.bitmap = bitmap;
                reviewScreenHost2.show(fragmentManager);
                return;
        }
    }

    public ImageSheetLauncher(Bitmap bitmap, int i) {
        this.kind = i;
        this.bitmap = bitmap;
    }
}
