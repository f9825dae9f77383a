/*
 * Editor-action listener for a select field. It keeps the adapter, the Select rendering and the
 * FieldView captured at construction and forwards each action to FieldView.a, together with the
 * TextView, action id and key event.
 */
package app.ui.zendeskform;

import android.view.KeyEvent;
import android.widget.TextView;

import zendesk.ui.android.conversation.form.FieldInputArrayAdapter;
import zendesk.ui.android.conversation.form.FieldRendering;
import zendesk.ui.android.conversation.form.FieldView;

public final class SelectEditorActionListener implements TextView.OnEditorActionListener {
    public final FieldInputArrayAdapter adapter;
    public final FieldView fieldView;
    public final FieldRendering.Select select;

    public SelectEditorActionListener(FieldInputArrayAdapter fieldInputArrayAdapter, FieldRendering.Select select, FieldView fieldView) {
        this.fieldView = fieldView;
        this.adapter = fieldInputArrayAdapter;
        this.select = select;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        FieldInputArrayAdapter fieldInputArrayAdapter = this.adapter;
        // The boolean from FieldView.a is returned unchanged; Android treats true as the action
        // having been consumed.
        return FieldView.a(this.fieldView, fieldInputArrayAdapter, this.select, textView, i, keyEvent);
    }
}
