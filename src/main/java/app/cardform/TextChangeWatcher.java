/*
 * Forwards the final text of each edit to a one-argument callback. afterTextChanged converts the
 * Editable with String.valueOf, which yields "null" for a null editable. The other two TextWatcher
 * hooks do nothing.
 */
package app.cardform;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextChangeWatcher implements TextWatcher {
    public final Lambda onChanged;

    public TextChangeWatcher(Function1 onChanged) {
        this.onChanged = (Lambda) onChanged;
    }

    public void afterTextChanged(Editable editable) {
        String text = String.valueOf(editable);
        ((Function1) onChanged).invoke(text);
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
