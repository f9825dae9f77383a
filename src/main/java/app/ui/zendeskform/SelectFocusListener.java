/*
 * Focus listener for a select field. It captures the Select rendering, its FieldView and the
 * adapter at construction, then passes them with the view and the new focus state to FieldView.b
 * on every focus change.
 */
package app.ui.zendeskform;

import android.view.View;

import zendesk.ui.android.conversation.form.FieldInputArrayAdapter;
import zendesk.ui.android.conversation.form.FieldRendering;
import zendesk.ui.android.conversation.form.FieldView;

public final class SelectFocusListener implements View.OnFocusChangeListener {
    public final FieldInputArrayAdapter adapter;
    public final FieldView fieldView;
    public final FieldRendering.Select select;

    public SelectFocusListener(FieldInputArrayAdapter fieldInputArrayAdapter, FieldRendering.Select select, FieldView fieldView) {
        this.select = select;
        this.fieldView = fieldView;
        this.adapter = fieldInputArrayAdapter;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        FieldInputArrayAdapter fieldInputArrayAdapter = this.adapter;
        // Arguments go in the order select, fieldView, adapter, unlike the constructor's
        // adapter-first order.
        FieldView.b(this.select, this.fieldView, fieldInputArrayAdapter, view, z);
    }
}
