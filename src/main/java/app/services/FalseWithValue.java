/*
 * Route that passes false to RouteBase and carries one int value.
 */
package app.services;

import app.router.RouteBase;

public final class FalseWithValue extends RouteBase {
    public final int value;

    public FalseWithValue(int value) {
        super(false);
        this.value = value;
    }
}
