/*
 * Support panel whose constructor inflates its layout, gives two inner views click listeners and
 * registers a global-layout listener that receives both views. browserUrl holds a string that
 * callers set through setBrowserUrl.
 */
package asia.liquidinc.ekyc.applicant.document.chip.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import app.ekyc.flow.ChipClickListener;
import app.ekyc.flow.LayoutSyncListener;
import app.ekyc.flow.StartReadPositionClickListener;

public class ChipSupportView extends LinearLayout {
    public static final int DEFAULT_VALUE = 0;
    public String browserUrl;

    public ChipSupportView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(2131493177, this, true);
        View button = this.findViewById(2131297379);
        button.setOnClickListener(new StartReadPositionClickListener());
        View web = findViewById(2131297377);
        web.setOnClickListener(new ChipClickListener(this, 0));
        ViewTreeObserver observer = this.getViewTreeObserver();
        // Registered on the view tree, so it runs after each global layout pass, not just once.
        observer.addOnGlobalLayoutListener(new LayoutSyncListener(this, button, web));
    }

    public void setBrowserUrl(String url) {
        this.browserUrl = url;
    }
}
