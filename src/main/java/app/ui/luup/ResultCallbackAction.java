/*
 * When invoked with no arguments, forwards the User returned by the source's getDialogState to a
 * one-argument callback. All three kinds run the same steps, so kind only records the variant
 * value passed in.
 */
package app.ui.luup;

import app.model.User;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResultCallbackAction extends Lambda implements Function0 {
    public final int kind;
    public final BottomSheetState source;
    public final Lambda callback;

    public ResultCallbackAction(BottomSheetState source, Function1 callback, int variant) {
        super(0);
        this.kind = variant;
        // Every case stores the same two fields; the Lambda cast throws ClassCastException here,
        // not on invoke, if callback is another function type.
        switch (variant) {
            case 1:
                this.source = source;
                this.callback = (Lambda) callback;
                break;
            case 2:
                this.source = source;
                this.callback = (Lambda) callback;
                break;
            default:
                this.source = source;
                this.callback = (Lambda) callback;
                break;
        }
    }

    @Override
    public final Object invoke() {
        User model;
        switch (this.kind) {
            case 0:
                // A null dialog state skips the callback entirely; Unit is returned either way.
                model = source.getDialogState();
                if (model != null) {
                    ((Function1) callback).invoke(model);
                }
                return Unit.INSTANCE;
            case 1:
                model = source.getDialogState();
                if (model != null) {
                    ((Function1) callback).invoke(model);
                }
                return Unit.INSTANCE;
            default:
                model = source.getDialogState();
                if (model != null) {
                    ((Function1) callback).invoke(model);
                }
                return Unit.INSTANCE;
        }
    }
}
