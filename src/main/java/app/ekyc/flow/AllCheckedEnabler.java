/*
 * Enables a target view only while every checkbox in a shared list is checked. Each change on any
 * registered checkbox re-checks the whole list.
 */
package app.ekyc.flow;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.Iterator;

public final class AllCheckedEnabler implements CompoundButton.OnCheckedChangeListener {

    public final ArrayList checkBoxes;

    public final View target;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        boolean allChecked;
        // The scan stops at the first unchecked box. An empty list reaches the end with nothing to
        // reject, so the target is enabled.
        Iterator it = this.checkBoxes.iterator();
        while (true) {
            if (!it.hasNext()) {
                allChecked = true;
                break;
            }
            if (!((CheckBox) it.next()).isChecked()) {
                allChecked = false;
                break;
            }
        }
        this.target.setEnabled(allChecked);
    }

    public AllCheckedEnabler(View view, ArrayList arrayList) {
        this.checkBoxes = arrayList;
        this.target = view;
    }
}
