/*
 * Groups the cycle and kickboard states under HelpState, passing the flag through.
 */
package app.ui.dialog2;

public abstract class ForVehicleState extends HelpState {
    public ForVehicleState(boolean v) {
        super(v);
    }
}
