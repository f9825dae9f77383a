/*
 * Draws the document capture frame. It inflates its own layout, keeps the frame and shadow image
 * views, and resizes the frame image from dimension resources whenever the configuration changes.
 */
package asia.liquidinc.ekyc.applicant.document.common.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class DocumentFrameView extends RelativeLayout {
    public final ImageView frameImage;
    public final ImageView frameShadow;

    public DocumentFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the inflated views become children of this RelativeLayout and
        // the lookups below search them.
        LayoutInflater.from(context).inflate(2131493187, this, true);

        frameImage = this.findViewById(2131296855);
        frameShadow = this.findViewById(2131296857);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Resources resources = this.getResources();
        // The dimensions are read again on each change because resources may resolve to
        // configuration-specific values. The casts truncate the float results, so 212.7 px becomes
        // 212.
        float frameWidth = resources.getDimension(2131165402);
        float frameHeight = resources.getDimension(2131165400);
        float frameMargin = resources.getDimension(2131165401);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) frameImage.getLayoutParams();
        layoutParams.width = (int) frameWidth;
        layoutParams.height = (int) frameHeight;
        // One margin value is applied to all four sides. Only frameImage is resized; frameShadow
        // keeps its layout parameters.
        layoutParams.setMargins((int) frameMargin, (int) frameMargin, (int) frameMargin, (int) frameMargin);
        frameImage.setLayoutParams(layoutParams);
    }

}
