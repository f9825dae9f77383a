/*
 * A compound header view: it inflates its layout into itself and keeps the back button, title and
 * content view found there. setBackButtonListener only attaches a click listener to the back
 * button.
 */
package asia.liquidinc.ekyc.applicant.document.chip.wa.ui;

import asia.liquidinc.ekyc.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ChipHeaderView extends RelativeLayout {

    public final ImageButton backButton;
    public final TextView titleView;
    public final View headerContentView;

    public ChipHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaching to this at inflate time makes the header the parent, so the findViewById calls
        // below find the inflated children.
        inflater.inflate(R.layout.view_chip_header, this, true);

        backButton = findViewById(R.id.backButton);
        titleView = findViewById(R.id.titleView);
        headerContentView = findViewById(R.id.headerContentView);
    }

    public void setBackButtonListener(View.OnClickListener listener) {
        backButton.setOnClickListener(listener);
    }

}
