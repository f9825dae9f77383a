/*
 * Keeps seven shared Function0 instances with ids 0 to 6. Every branch of invoke returns Unit, so
 * each instance is a callback that does nothing, and the id only tells the instances apart.
 */
package app.nfc;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitLambdaProvider extends Lambda implements Function0 {
    public static final UnitLambdaProvider UNIT_LAMBDA_0 = new UnitLambdaProvider(0, 0);
    public static final UnitLambdaProvider UNIT_LAMBDA_1 = new UnitLambdaProvider(0, 1);
    public static final UnitLambdaProvider UNIT_LAMBDA_2 = new UnitLambdaProvider(0, 2);
    public static final UnitLambdaProvider UNIT_LAMBDA_3 = new UnitLambdaProvider(0, 3);
    public static final UnitLambdaProvider UNIT_LAMBDA_4 = new UnitLambdaProvider(0, 4);
    public static final UnitLambdaProvider UNIT_LAMBDA_5 = new UnitLambdaProvider(0, 5);
    public static final UnitLambdaProvider UNIT_LAMBDA_6 = new UnitLambdaProvider(0, 6);
    public final int id;

    /**
     * arg goes to Lambda as its arity; each shared instance passes 0, matching Function0.
     */
    public UnitLambdaProvider(int arg, int id) {
        super(arg);
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Every case returns Unit.INSTANCE, so any id, including one outside 0 to 6, gives the
        // same result.
        switch (id) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
