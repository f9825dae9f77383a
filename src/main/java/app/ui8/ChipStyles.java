/*
 * At class load, builds two ComposableLambda wrappers: primaryStyle around the text-mode
 * IconLabelContent and secondaryStyle around the icon-mode one, each with its own numeric
 * argument.
 */
package app.ui8;

import composables.ComposableLambda;

public abstract class ChipStyles {
    public static final ComposableLambda primaryStyle;
    public static final ComposableLambda secondaryStyle;

    static {
        IconLabelContent textLabel = IconLabelContent.textContent;
        primaryStyle = new ComposableLambda(false, 657789934, textLabel);
        IconLabelContent iconLabel = IconLabelContent.iconContent;
        secondaryStyle = new ComposableLambda(false, -396380049, iconLabel);
    }
}
