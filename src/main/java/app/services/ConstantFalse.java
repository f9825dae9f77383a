/*
 * Route that passes false to its base; DEFAULT is a shared instance to reuse.
 */
package app.services;

import app.router.RouteBase;

public final class ConstantFalse extends RouteBase {
    public static final ConstantFalse DEFAULT = new ConstantFalse(false);

    public ConstantFalse(boolean replacesStack) {
        super(replacesStack);
    }
}
