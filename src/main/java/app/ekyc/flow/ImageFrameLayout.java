/*
 * Abstract frame layout that forwards image resources to an ImageView; a subclass must assign
 * imageView before setImageResource is called.
 */
package app.ekyc.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public abstract class ImageFrameLayout extends FrameLayout {
    public ImageView imageView;

    public void setImageResource(int i) {
        this.imageView.setImageResource(i);
    }

    public ImageFrameLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
