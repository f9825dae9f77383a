/*
 * Builds, once per class load, shared ComposableLambda wrappers around PreviewContent.PREVIEW_4
 * and objects returned by ListItemContent.Companion getters. Each wrapper gets false and its own
 * fixed int key, and no key repeats within this class.
 */
package app.ui.dialog2;

import composables.ComposableLambda;

public abstract class HelpRegistry {
    /**
     * All nine fields are final and set exactly once in the static block; none can change after
     * class initialisation.
     */
    public static final ComposableLambda preview4;
    public static final ComposableLambda paddedText;
    public static final ComposableLambda spacer24;
    public static final ComposableLambda sectionHeader;
    public static final ComposableLambda spacer24Second;
    public static final ComposableLambda sectionHeaderSecond;
    public static final ComposableLambda spacer24Third;
    public static final ComposableLambda labelButton;
    public static final ComposableLambda spacer38Second;

    static {
        // Runs on first use of the class; reading PreviewContent and ListItemContent here runs
        // their static initialisation first, so their singletons exist before being wrapped.
        PreviewContent preview4Object = PreviewContent.PREVIEW_4;
        preview4 = new ComposableLambda(false, -1278051761, preview4Object);
        // Each getter result is wrapped as returned, with the literal beside it as its key.
        ListItemContent paddedText_Object = ListItemContent.Companion.getPaddedText();
        paddedText = new ComposableLambda(false, -904313676, paddedText_Object);
        ListItemContent spacer24_Object = ListItemContent.Companion.getSpacer24();
        spacer24 = new ComposableLambda(false, 1526436789, spacer24_Object);
        ListItemContent sectionHeader_Object = ListItemContent.Companion.getSectionHeader();
        sectionHeader = new ComposableLambda(false, -337780042, sectionHeader_Object);
        ListItemContent spacer24Second_Object = ListItemContent.Companion.getSpacer24Second();
        spacer24Second = new ComposableLambda(false, 2092970423, spacer24Second_Object);
        ListItemContent sectionHeaderSecond_Object = ListItemContent.Companion.getSectionHeaderSecond();
        sectionHeaderSecond = new ComposableLambda(false, 228753592, sectionHeaderSecond_Object);
        ListItemContent spacer24Third_Object = ListItemContent.Companion.getSpacer24Third();
        spacer24Third = new ComposableLambda(false, -1635463239, spacer24Third_Object);
        ListItemContent labelButton_Object = ListItemContent.Companion.getLabelButton();
        labelButton = new ComposableLambda(false, 520554640, labelButton_Object);
        ListItemContent spacer38Second_Object = ListItemContent.Companion.getSpacer38Second();
        spacer38Second = new ComposableLambda(false, -1068929605, spacer38Second_Object);
        PreviewContent preview5Object = PreviewContent.PREVIEW_5;
        new ComposableLambda(false, -375632829, preview5Object);
    }
}
