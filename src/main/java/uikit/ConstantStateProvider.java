/*
 * Keeps two shared Function0 instances chosen by type. Type 0 calls mutableStateOf with false and
 * the default policy on each invoke. Any other type returns Unit.
 */
package uikit;

import compose.ComposeUtils;
import compose.ComposerKey;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConstantStateProvider extends Lambda implements Function0 {
    public static final ConstantStateProvider FALSE_STATE = new ConstantStateProvider(0, 0);
    public static final ConstantStateProvider UNIT_STATE = new ConstantStateProvider(0, 1);
    public final int type;

    public ConstantStateProvider(int arg, int type) {
        super(arg);
        this.type = type;
    }

    @Override
    public final Object invoke() {
        // Only 0 builds state; UNIT_STATE's 1, or any other value, returns Unit.
        switch (type) {
            case 0: {
                Boolean value = Boolean.FALSE;
                Object result = ComposeUtils.mutableStateOf(value, ComposerKey.defaultPolicy);
                return result;
            }
            default: {
                Unit result = Unit.INSTANCE;
                return result;
            }
        }
    }
}
