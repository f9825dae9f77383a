/*
 * Holds three observable states for a card-form screen, each created through
 * ComposeUtils.createState with the shared ComposerKey. The getters read the current value and
 * cast it, so each getter only fits the variant whose initial values match its type.
 */
package app.cardform;

import app.model.BaseMarker;
import app.model.PaymentMethodInfo;
import compose.ComposeUtils;
import compose.ComposerKey;
import compose.MutableState2;

public final class FlowState {
    public final MutableState2 screen;
    public final MutableState2 section;
    public final MutableState2 sheetContent;

    // One holder serves three screens: the variant picks which initial values the states get.
    public FlowState(int variant) {
        switch (variant) {
            // Variant 1 leaves screen and section null, so getScreen, getText and getSection
            // return null until those states are set.
            case 1: {
                ComposerKey key = ComposerKey.KEY;
                screen = ComposeUtils.createState(null, key);
                section = ComposeUtils.createState(null, key);
                sheetContent = ComposeUtils.createState(Boolean.FALSE, key);
                break;
            }
            // Variant 2 stores a String in screen, so getText fits it while getScreen would fail
            // its cast; section and sheetContent start as FALSE.
            case 2: {
                ComposerKey key = ComposerKey.KEY;
                screen = ComposeUtils.createState("", key);
                Boolean initial = Boolean.FALSE;
                section = ComposeUtils.createState(initial, key);
                sheetContent = ComposeUtils.createState(initial, key);
                break;
            }
            // Variant 0, and any value other than 1 or 2, starts on the MENU screen and the MAIN
            // tab, with no sheet content.
            default: {
                ComposerKey key = ComposerKey.KEY;
                screen = ComposeUtils.createState(PaymentScreen.MENU, key);
                section = ComposeUtils.createState(PaymentTab.MAIN, key);
                sheetContent = ComposeUtils.createState(null, key);
                break;
            }
        }
    }

    public PaymentMethodInfo getSheetContent() { return (PaymentMethodInfo) sheetContent.getValue(); }

    public PaymentScreen getScreen() { return (PaymentScreen) screen.getValue(); }

    public BaseMarker getSection() { return (BaseMarker) section.getValue(); }

    public String getText() { return (String) screen.getValue(); }
}
