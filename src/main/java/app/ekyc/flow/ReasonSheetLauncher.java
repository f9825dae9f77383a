/*
 * Opens a ReasonSheet for an error kind. Its arguments Bundle holds the error kind's name under
 * "name". When a dispatcher is present, it also holds, under "reasons", the fine text of each
 * DocField in the dispatcher's field list. Both kind branches build the same Bundle and sheet, so
 * the kind value does not change what is shown.
 */
package app.ekyc.flow;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

public final class ReasonSheetLauncher implements DialogShower {

    public final int kind;

    public final ErrorKind errorKind;

    /**
     * May be null, in which case the "reasons" key is left out of the Bundle entirely.
     */
    public final CallbackDispatcher dispatcher;

    @Override
    public final void showDialog(FragmentManager fragmentManager) {
        switch (this.kind) {
            case 0:
                Bundle bundle = new Bundle();
                bundle.putString("name", this.errorKind.name());
                CallbackDispatcher callbackDispatcher = this.dispatcher;
                if (callbackDispatcher != null) {
                    ArrayList<String> arrayList = new ArrayList<>();
                    // fields must be a LinkedList of DocField, or this throws ClassCastException
                    // before the sheet is shown. Reasons keep list order, so fields [a, b] give
                    // [a.fine, b.fine]. An empty list gives an empty "reasons" list rather than a
                    // missing key.
                    Iterator it = ((LinkedList) callbackDispatcher.fields).iterator();
                    while (it.hasNext()) {
                        arrayList.add(((DocField) it.next()).fine);
                    }
                    bundle.putStringArrayList("reasons", arrayList);
                }
                ReasonSheet reasonSheet = new ReasonSheet();
                // Arguments are attached while the sheet is still new and not yet added to any
                // manager.
                reasonSheet.setArguments(bundle);
                reasonSheet.show(fragmentManager);
                return;
            default:
                Bundle bundle2 = new Bundle();
                bundle2.putString("name", this.errorKind.name());
                CallbackDispatcher callbackDispatcher2 = this.dispatcher;
                if (callbackDispatcher2 != null) {
                    ArrayList<String> arrayList2 = new ArrayList<>();
                    Iterator it2 = ((LinkedList) callbackDispatcher2.fields).iterator();
                    while (it2.hasNext()) {
                        arrayList2.add(((DocField) it2.next()).fine);
                    }
                    bundle2.putStringArrayList("reasons", arrayList2);
                }
                ReasonSheet reasonSheet2 = new ReasonSheet();
                reasonSheet2.setArguments(bundle2);
                reasonSheet2.show(fragmentManager);
                return;
        }
    }

    public ReasonSheetLauncher(ErrorKind errorKind, CallbackDispatcher callbackDispatcher, int i) {
        this.kind = i;
        this.errorKind = errorKind;
        this.dispatcher = callbackDispatcher;
    }
}
