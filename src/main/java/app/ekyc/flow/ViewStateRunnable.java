/*
 * Applies value to the TextView in view, with kind choosing how: kind 0 uses value directly as a
 * visibility, kind 1 maps states 1 to 8 to a text and a visibility, and other kinds map states 1
 * to 5 the same way. view and value are plain fields and must be set before run is called.
 */
package app.ekyc.flow;

import android.view.View;
import android.widget.TextView;

public final class ViewStateRunnable implements Runnable {
    public TextView view;
    public int value;
    public final int kind;

    public ViewStateRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // value must already be a View visibility constant such as VISIBLE or GONE.
                this.view.setVisibility(this.value);
                return;
            case 1: {
                // string resource ids per state
                int textRes;
                // Any state outside 1 to 8 throws a NullPointerException before the view is
                // changed.
                switch (this.value) {
                    case 1:
                        textRes = 2131886455;
                        break;
                    case 2:
                        textRes = 2131886453;
                        break;
                    case 3:
                        textRes = 2131886454;
                        break;
                    case 4:
                        textRes = 2131886444;
                        break;
                    case 5:
                        textRes = 2131886445;
                        break;
                    case 6:
                        textRes = 2131886456;
                        break;
                    case 7:
                        textRes = 2131886441;
                        break;
                    case 8:
                        textRes = 2131886581;
                        break;
                    default:
                        throw null;
                }
                // Text is set before visibility, so state 8 still gets its text before it is
                // hidden; states 1 to 7 stay visible.
                this.view.setText(textRes);
                int current = this.value;
                int visibility = View.VISIBLE;
                switch (current) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        break;
                    case 8:
                        visibility = View.GONE;
                        break;
                    default:
                        throw null;
                }
                this.view.setVisibility(visibility);
                return;
            }
            default: {
                int state = this.value;
                // State 0 leaves the view unchanged, and any state other than 0 to 5 throws a
                // NullPointerException.
                if (state != 0) {
                    // string resource ids per state
                    int textRes;
                    if (state == 1) {
                        textRes = 2131886387;
                    } else if (state == 2) {
                        textRes = 2131886386;
                    } else if (state == 3) {
                        textRes = 2131886388;
                    } else if (state == 4) {
                        textRes = 2131886385;
                    } else if (state == 5) {
                        textRes = 2131886581;
                    } else {
                        throw null;
                    }
                    this.view.setText(textRes);
                    View view = this.view;
                    int current = this.value;
                    int visibility = View.VISIBLE;
                    // States 1 to 4 show the view, and state 5 hides it after its text is set.
                    if (current != 1 && current != 2 && current != 3 && current != 4) {
                        if (current != 5) {
                            throw null;
                        }
                        visibility = View.GONE;
                    }
                    view.setVisibility(visibility);
                }
                return;
            }
        }
    }
}
