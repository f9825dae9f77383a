/*
 * Shows a hand image with a toast text; it inflates its own layout into itself and, on a
 * configuration change, reads one dimension again to reset the hand image width.
 */
package asia.liquidinc.ekyc.applicant.document.common.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class DocumentHandToastView extends RelativeLayout {
    public final ImageView handImage;
    public final TextView toastText;

    public DocumentHandToastView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so handImage and toastText are found among this view's own
        // children.
        LayoutInflater.from(context).inflate(2131493188, this, true);

        handImage = this.findViewById(2131296874);
        toastText = this.findViewById(2131296875);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Resources resources = this.getResources();
        float handImageWidth = resources.getDimension(2131165451);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) handImage.getLayoutParams();
        // Only the width is replaced and the height from the layout stays. The float dimension is
        // truncated, so 96.5 px becomes 96.
        layoutParams.width = (int) handImageWidth;
        handImage.setLayoutParams(layoutParams);
    }

}
