/*
 * Routes focus changes of a form field to a static FieldView handler chosen by kind. Kind 0 casts
 * the rendering to FieldRendering.Text and calls FieldView.f; any other value casts it to
 * FieldRendering.Email and calls FieldView.e. Both pass the view and its new focus state.
 */
package app.ui.zendeskform;

import android.view.View;

import zendesk.ui.android.conversation.form.FieldRendering;
import zendesk.ui.android.conversation.form.FieldView;

public final class FieldFocusListener implements View.OnFocusChangeListener {
    /**
     * Must agree with the rendering's actual subtype, or the cast throws ClassCastException.
     */
    public final int kind;
    public final FieldView fieldView;
    public final FieldRendering rendering;

    public FieldFocusListener(FieldRendering fieldRendering, FieldView fieldView, int i) {
        this.kind = i;
        this.rendering = fieldRendering;
        this.fieldView = fieldView;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.kind) {
            case 0:
                FieldRendering.Text text = (FieldRendering.Text) this.rendering;
                FieldView.f(text, this.fieldView, view, z);
                return;
            default:
                FieldRendering.Email email = (FieldRendering.Email) this.rendering;
                FieldView.e(email, this.fieldView, view, z);
                return;
        }
    }
}
