package app.ui.dialog2;

/**
 * Abstract layer between FlagState and the help states, forwarding the flag.
 */
public abstract class HelpState extends FlagState {
    public HelpState(boolean v) {
        super(v);
    }
}
