/*
 * At class load, wraps the shared ButtonContent instance in a single ComposableLambda.
 */
package app.ui8;

import composables.ComposableLambda;

public abstract class ChipStyleLambda {
    public static final ComposableLambda chipStyle;
    static {
        ButtonContent content = ButtonContent.instance;
        chipStyle = new ComposableLambda(false, 1312646933, content);
    }
}
