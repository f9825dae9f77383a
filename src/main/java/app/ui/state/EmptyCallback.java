/*
 * Supplies four shared no-argument callbacks that do nothing and return Unit.INSTANCE;
 * ContentLambda passes them to PhoneNumberInputScreen.
 */
package app.ui.state;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyCallback extends Lambda implements Function0 {
    public static final EmptyCallback firstVariant = new EmptyCallback(0, 0);
    public static final EmptyCallback secondVariant = new EmptyCallback(0, 1);
    public static final EmptyCallback thirdVariant = new EmptyCallback(0, 2);
    public static final EmptyCallback fourthVariant = new EmptyCallback(0, 3);
    public final int kind;

    /**
     * arity is handed to Kotlin's Lambda base class, and every shared instance passes 0, matching
     * Function0.
     */
    public EmptyCallback(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch returns Unit.INSTANCE, so kind only tells the instances apart.
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
