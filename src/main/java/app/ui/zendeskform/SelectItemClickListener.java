/*
 * Item-click listener for a select field's list. It forwards each click to FieldView.d, passing
 * the adapter, FieldView and Select rendering captured at construction along with the click
 * details.
 */
package app.ui.zendeskform;

import android.view.View;
import android.widget.AdapterView;

import zendesk.ui.android.conversation.form.FieldInputArrayAdapter;
import zendesk.ui.android.conversation.form.FieldRendering;
import zendesk.ui.android.conversation.form.FieldView;

public final class SelectItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    public final FieldInputArrayAdapter adapter;
    public final FieldView fieldView;
    public final FieldRendering.Select select;

    public SelectItemClickListener(FieldInputArrayAdapter fieldInputArrayAdapter, FieldRendering.Select select, FieldView fieldView) {
        this.adapter = fieldInputArrayAdapter;
        this.fieldView = fieldView;
        this.select = select;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // i is the clicked position within the adapter and j is its row id; both are passed
        // straight through with the AdapterView and the clicked row view.
        FieldView.d(this.adapter, this.fieldView, this.select, adapterView, view, i, j);
    }
}
