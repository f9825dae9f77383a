package app.coroutines2;

/**
 * Gives access to the frame of the caller.
 */
public interface CallerFrame {

    public CallerFrame getCallerFrame();

}
