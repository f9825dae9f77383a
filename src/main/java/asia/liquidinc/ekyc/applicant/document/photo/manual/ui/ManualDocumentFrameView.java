/*
 * Draws the capture frame for manual document photos, sized by a FrameStyle held in frameSpec
 * rather than by fixed resources. applyFrameSpec reads width, height and margins from that style's
 * resource ids and writes them to the frame image, and a configuration change reapplies the same
 * style.
 */
package asia.liquidinc.ekyc.applicant.document.photo.manual.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ekyc.flow.FrameStyle;

public class ManualDocumentFrameView extends RelativeLayout {
    public final ImageView frameImage;
    public final ImageView frameShadow;
    /**
     * Declared as Enum but cast to FrameStyle in applyFrameSpec, so any value assigned must
     * implement FrameStyle. Assigning the field does not resize anything; applyFrameSpec must be
     * called afterwards.
     */
    public Enum frameSpec;

    public ManualDocumentFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(2131493196, this, true);

        frameImage = this.findViewById(2131296855);
        frameShadow = this.findViewById(2131296857);
    }

    public final void applyFrameSpec() {
        // With no style set, the frame keeps the size from its layout, including after
        // configuration changes.
        if (frameSpec == null) return;

        Resources resources = this.getResources();
        float frameWidth = resources.getDimension(((FrameStyle) frameSpec).getWidth());
        float frameHeight = resources.getDimension(((FrameStyle) frameSpec).getHeight());
        float paddingHorizontal = resources.getDimension(((FrameStyle) frameSpec).getHorizontalMargin());
        float paddingVertical = resources.getDimension(((FrameStyle) frameSpec).getVerticalMargin());
        float marginHorizontal = resources.getDimension(((FrameStyle) frameSpec).getHorizontalMargin());
        float marginVertical = resources.getDimension(((FrameStyle) frameSpec).getVerticalMargin());

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) frameImage.getLayoutParams();
        layoutParams.width = (int) frameWidth;
        layoutParams.height = (int) frameHeight;
        // Left and right both come from getHorizontalMargin, and top and bottom from
        // getVerticalMargin; every value is truncated to whole pixels.
        layoutParams.setMargins((int) paddingHorizontal, (int) paddingVertical, (int) marginHorizontal, (int) marginVertical);
        frameImage.setLayoutParams(layoutParams);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applyFrameSpec();
    }
}
