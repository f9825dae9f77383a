/*
 * Zero-argument callback that first calls a() on the captured keyboard controller, cast to H0_2,
 * if one was given. It then passes the captured focus object to g1.g_2.a. The constructor's kind
 * selects a switch branch, but all four branches run the same steps, so every kind behaves alike.
 */
package app.ui4;

import A1.H0_2;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HideKeyboardAction extends ef.q_2 implements Function0 {
    public final int $arity;
    public final SoftwareKeyboardController $keyboardController;
    public final g1.g_2 $focusState;

    public HideKeyboardAction(SoftwareKeyboardController softwareKeyboardController, g1.g_2 focusManager, int kind) {
        super(0);
        // Any int is accepted. Values other than 0, 1 and 2 fall to the default branch, which
        // matches the others.
        this.$arity = kind;
        this.$keyboardController = softwareKeyboardController;
        this.$focusState = focusManager;
    }

    @Override
    public final Object invoke() {
        switch (this.$arity) {
            case 0:
                {
                    SoftwareKeyboardController softwareKeyboardController = this.$keyboardController;
                    // A null controller only skips this call, and the focus step below still runs.
                    // A non-null controller that is not an H0_2 makes the cast throw
                    // ClassCastException.
                    if (softwareKeyboardController != null) {
                        ((H0_2) softwareKeyboardController).a();
                    }
                    // Runs after the controller step, so the controller call, when made, always
                    // comes first.
                    g1.g_2.a(this.$focusState);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    SoftwareKeyboardController softwareKeyboardController2 = this.$keyboardController;
                    if (softwareKeyboardController2 != null) {
                        ((H0_2) softwareKeyboardController2).a();
                    }
                    g1.g_2.a(this.$focusState);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    SoftwareKeyboardController softwareKeyboardController3 = this.$keyboardController;
                    if (softwareKeyboardController3 != null) {
                        ((H0_2) softwareKeyboardController3).a();
                    }
                    g1.g_2.a(this.$focusState);
                    return Unit.INSTANCE;
                }
            default:
                {
                    SoftwareKeyboardController softwareKeyboardController4 = this.$keyboardController;
                    if (softwareKeyboardController4 != null) {
                        ((H0_2) softwareKeyboardController4).a();
                    }
                    g1.g_2.a(this.$focusState);
                    return Unit.INSTANCE;
                }
        }
    }
}
