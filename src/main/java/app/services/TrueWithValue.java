/*
 * Route that passes true to RouteBase and carries an int.
 */
package app.services;

import app.router.RouteBase;

public final class TrueWithValue extends RouteBase {
    public final int value;

    public TrueWithValue(int value) {
        super(true);
        this.value = value;
    }
}
