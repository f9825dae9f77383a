/*
 * Forwards each card-number edit to a callback and moves focus on once the number is complete.
 * After every change, afterTextChanged passes the text and the field's current validity to
 * onTextChanged. If the field then reports a valid number, it runs onValid. The other two
 * TextWatcher hooks do nothing.
 */
package app.cardform;

import android.text.Editable;
import android.text.TextWatcher;

import com.stripe.android.view.CardNumberEditText;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CardNumberWatcher implements TextWatcher {
    public final Lambda onTextChanged;
    public final CardNumberEditText cardNumberField;
    public final NavigationAction onValid;

    public CardNumberWatcher(Function2 onTextChanged, CardNumberEditText cardNumberField, NavigationAction onValid) {
        this.onTextChanged = (Lambda) onTextChanged;
        this.cardNumberField = cardNumberField;
        this.onValid = onValid;
    }

    public void afterTextChanged(Editable editable) {
        String text = String.valueOf(editable);
        CardNumberEditText field = cardNumberField;
        // Validity is read once here for the callback and read again below, so onValid depends on
        // the field's state after the callback has run.
        Boolean valid = field.isCardNumberValid();
        ((Function2) onTextChanged).invoke(text, valid);
        if (field.isCardNumberValid()) {
            onValid.invoke();
        }
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
