/*
 * Packs the arguments for one of several composable calls into a two-argument lambda that Compose
 * can call later with a Composer and an int. Each constructor fills the shared slots in its own
 * order and sets a kind code. invoke switches on that code, casts the slots back to the types the
 * chosen composable needs, and calls it with the stored changed flags adjusted. Slot names do not
 * describe their contents, so only the constructor that set a kind shows what each slot holds.
 */
package app.compose.layout;

import app.feedback.ReviewComposables;

import app.layout.Panel;
import app.layout.PanelState;

import app.model.CouponType;
import app.model.PopularFaq;

import app.graphics.PictureStyle;
import app.graphics.PictureView;

import app.media.Picture;

import app.search.SearchScreenKt;

import app.reservation.PortComponents;

import app.capture2.ActionRunner;
import app.capture2.PaymentAmountMarkers;

import app.ui.buttons.LegendPanel;

import app.model2.DisplayInfo;

import app.compose.modifier.ModifierCompanion;
import app.compose.modifier.Modifier2;

import compose.ComposeUtils;

import app.ui6.UiHelpers;

import app.util.AppHelpers;

import app.ui.sheet.ActionsSheet;

import app.screen.ScreenSection;

import app.screen.data.ScreenData;

import app.ui.settings.ChoiceButtons;
import app.ui.settings.ChoiceSpec;

import app.ui.components3.ComposeSupport;

import app.ui.components4.FourLongKey;

import app.dispatch.SwitchingLambda;

import app.color.ColorFactory;

import app.induction.DependencyInduction;

import app.faq.FaqComposables;

import app.style.BoxStyle;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaInvoker extends Lambda implements Function2 {
    /**
     * Kind code read by invoke: 0 to 12 pick a named branch, and any other value reaches the
     * default StyledBox branch.
     */
    public final int $$default;
    /**
     * The only boolean slot, passed to every branch as that branch's flag argument.
     */
    public final boolean $iconRes;
    /**
     * Untyped slot whose content depends on the kind: a label or title string, a display info,
     * FAQ, count, action runner, picture, key, screen data or, for the default branch, a click
     * callback.
     */
    public final Object $isSelected;
    /**
     * Untyped slot that mostly holds a Modifier2. For kinds 2, 3, 4, 11 and 12 it holds a
     * subtitle, LegendPanel, Integer, CouponType or ChoiceSpec instead.
     */
    public final Object $onClick;
    /**
     * Untyped slot for the trailing object argument, such as a callback, color, style, panel state
     * or markers, depending on the kind.
     */
    public final Object $text;
    /**
     * Int slot that holds the caller's changed flags for most kinds. For kinds 3, 4 and 7 it holds
     * a value passed straight to the composable.
     */
    public final int $this_StyledBox;

    /**
     * Takes every slot and the kind directly, so it can build any branch, provided the caller
     * follows the slot order that the branch casts to.
     */
    public ComposableLambdaInvoker(int $this_StyledBox, int $$default, Object $isSelected, Object $onClick, Object $text, boolean $iconRes) {
        super(2);
        this.$$default = $$default;
        this.$iconRes = $iconRes;
        this.$isSelected = $isSelected;
        this.$onClick = $onClick;
        this.$text = $text;
        this.$this_StyledBox = $this_StyledBox;
    }

    /**
     * Sets kind 4. The trailing defaults argument is not kept, and branch 4 passes a constant flag
     * value of 1 instead of reading stored flags.
     */
    public ComposableLambdaInvoker(int value, boolean flag, Integer count, ActionRunner actionRunner, ModifierCompanion modifierCompanion, int defaults) {
        super(2);
        this.$$default = 4;
        this.$this_StyledBox = value;
        this.$iconRes = flag;
        this.$onClick = count;
        this.$isSelected = actionRunner;
        this.$text = modifierCompanion;
    }

    /**
     * Sets kind 3 with the LegendPanel as receiver in $onClick. The trailing int is dropped, and
     * branch 3 uses a constant changed-flags value.
     */
    public ComposableLambdaInvoker(LegendPanel legendPanel, Integer count, boolean flag, int value, PaymentAmountMarkers markers, int defaults) {
        super(2);
        this.$$default = 3;
        this.$onClick = legendPanel;
        this.$isSelected = count;
        this.$iconRes = flag;
        this.$this_StyledBox = value;
        this.$text = markers;
    }

    /**
     * Sets kind 10 for a FAQ item, storing the callback in $text and the modifier in $onClick.
     */
    public ComposableLambdaInvoker(PopularFaq faq, boolean flag, Function1 callback, Modifier2 modifier, int changed) {
        super(2);
        this.$$default = 10;
        this.$isSelected = faq;
        this.$iconRes = flag;
        this.$text = callback;
        this.$onClick = modifier;
        this.$this_StyledBox = changed;
    }

    /**
     * Sets kind 1 with the same slot layout as kind 10, holding a DisplayInfo in place of the FAQ.
     */
    public ComposableLambdaInvoker(DisplayInfo displayInfo, boolean flag, Modifier2 modifier, Function1 callback, int changed) {
        super(2);
        this.$$default = 1;
        this.$isSelected = displayInfo;
        this.$iconRes = flag;
        this.$onClick = modifier;
        this.$text = callback;
        this.$this_StyledBox = changed;
    }

    /**
     * Sets kind 0 for a label row, with the modifier, label text and color in the three object
     * slots.
     */
    public ComposableLambdaInvoker(Modifier2 modifier, String label, ColorFactory color, boolean flag, int changed) {
        super(2);
        this.$$default = 0;
        this.$onClick = modifier;
        this.$isSelected = label;
        this.$text = color;
        this.$iconRes = flag;
        this.$this_StyledBox = changed;
    }

    /**
     * Sets kind 7. The value fills the int slot instead of changed flags and the defaults argument
     * is not kept, so branch 7 uses a constant flag value.
     */
    public ComposableLambdaInvoker(Modifier2 modifier, FourLongKey key, int value, boolean flag, SwitchingLambda action, int defaults) {
        super(2);
        this.$$default = 7;
        this.$onClick = modifier;
        this.$isSelected = key;
        this.$this_StyledBox = value;
        this.$iconRes = flag;
        this.$text = action;
    }

    /**
     * Takes the kind from the caller. Its slot layout, with a Modifier2 in $onClick and a
     * Function0 in $text, matches the casts in branches 8 and 9.
     */
    public ComposableLambdaInvoker(Modifier2 modifier, boolean flag, Object content, Function0 callback, int changed, int kind) {
        super(2);
        this.$$default = kind;
        this.$onClick = modifier;
        this.$iconRes = flag;
        this.$isSelected = content;
        this.$text = callback;
        this.$this_StyledBox = changed;
    }

    /**
     * Sets kind 2 for a review option item, with the subtitle in $onClick.
     */
    public ComposableLambdaInvoker(String title, String subtitle, boolean flag, Function2 content, int changed) {
        super(2);
        this.$$default = 2;
        this.$isSelected = title;
        this.$onClick = subtitle;
        this.$iconRes = flag;
        this.$text = content;
        this.$this_StyledBox = changed;
    }

    /**
     * Sets kind 12, with the ChoiceSpec in $onClick and the dismiss callback in $text.
     */
    public ComposableLambdaInvoker(String label, boolean flag, ChoiceSpec spec, Function0 callback, int changed) {
        super(2);
        this.$$default = 12;
        this.$isSelected = label;
        this.$iconRes = flag;
        this.$onClick = spec;
        this.$text = callback;
        this.$this_StyledBox = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // $$default selects which composable this lambda renders
        switch (this.$$default) {
            case 0:
                {
                    // Both arguments are cast first, so a non-Composer first argument or a
                    // non-Number second argument throws ClassCastException. The int value itself
                    // is discarded in every branch.
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Bit 0 is set before updateChangedFlags, so stored flags of 6 are passed on
                    // as 6 | 1 = 7. Every branch that reads $this_StyledBox as flags does the
                    // same.
                    int updateChangedFlags = ComposeUtils.updateChangedFlags(this.$this_StyledBox | 1);
                    UiHelpers.showLabelRow((Modifier2) this.$onClick, (String) this.$isSelected, (ColorFactory) this.$text, this.$iconRes, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    SearchScreenKt.SearchItem((DisplayInfo) this.$isSelected, this.$iconRes, (Modifier2) this.$onClick, (Function1) this.$text, composer, ComposeUtils.updateChangedFlags(this.$this_StyledBox | 1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    ReviewComposables.OptionItem((String) this.$isSelected, (String) this.$onClick, this.$iconRes, (Function2) this.$text, composer, ComposeUtils.updateChangedFlags(this.$this_StyledBox | 1));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // LegendPanel is the receiver here, not an argument. $this_StyledBox is its
                    // third argument rather than flags, and the flags come from the constant.
                    boolean z = this.$iconRes;
                    ((LegendPanel) this.$onClick).CountLabel((Integer) this.$isSelected, z, this.$this_StyledBox, (PaymentAmountMarkers) this.$text, composer, ComposeUtils.updateChangedFlags(200705));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Slots are read back in the order the kind 4 constructor set them: the runner
                    // from $isSelected, the count from $onClick and the companion from $text.
                    ActionRunner actionRunner = (ActionRunner) this.$isSelected;
                    boolean required = this.$iconRes;
                    Integer minLines = (Integer) this.$onClick;
                    DependencyInduction.SubscriptionInduction(this.$this_StyledBox, required, minLines, actionRunner, (ModifierCompanion) this.$text, composer, ComposeUtils.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Kinds 5 and 6 share one slot layout and differ only in whether $text is cast
                    // to PanelState or PictureStyle, and which Show is called.
                    Panel.Show(this.$iconRes, (Picture) this.$isSelected, (Modifier2) this.$onClick, (PanelState) this.$text, composer, ComposeUtils.updateChangedFlags(this.$this_StyledBox | 1));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    PictureView.Show(this.$iconRes, (Picture) this.$isSelected, (Modifier2) this.$onClick, (PictureStyle) this.$text, composer, ComposeUtils.updateChangedFlags(this.$this_StyledBox | 1));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // The flags are the constant 7 because this kind's int slot carries a value,
                    // not the caller's flags.
                    AppHelpers.ClickableItem((Modifier2) this.$onClick, (FourLongKey) this.$isSelected, this.$this_StyledBox, this.$iconRes, (SwitchingLambda) this.$text, composer, ComposeUtils.updateChangedFlags(7));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    int updateChangedFlags = ComposeUtils.updateChangedFlags(this.$this_StyledBox | 1);
                    boolean z2 = this.$iconRes;
                    // ActionsSheet.Show takes the flags and composer first and the boolean last,
                    // unlike the other branches.
                    ActionsSheet.Show(updateChangedFlags, composer, (Modifier2) this.$onClick, (String) this.$isSelected, (Function0) this.$text, z2);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    ScreenSection.Render((Modifier2) this.$onClick, this.$iconRes, (ScreenData) this.$isSelected, (Function0) this.$text, composer, ComposeUtils.updateChangedFlags(this.$this_StyledBox | 1));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    FaqComposables.FaqItem((PopularFaq) this.$isSelected, this.$iconRes, (Function1) this.$text, (Modifier2) this.$onClick, composer, ComposeUtils.updateChangedFlags(this.$this_StyledBox | 1));
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Here $onClick must hold a CouponType rather than a modifier, or the cast
                    // throws.
                    PortComponents.StatusItem(this.$iconRes, (String) this.$isSelected, (CouponType) this.$onClick, (Function0) this.$text, composer, ComposeUtils.updateChangedFlags(this.$this_StyledBox | 1));
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    int $changed2 = ComposeUtils.updateChangedFlags(this.$this_StyledBox | 1);
                    Function0 $onDismiss = (Function0) this.$text;
                    boolean z3 = this.$iconRes;
                    ChoiceButtons.Show((String) this.$isSelected, z3, (ChoiceSpec) this.$onClick, $onDismiss, composer, $changed2);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    int $changed$iv = ComposeUtils.updateChangedFlags(this.$this_StyledBox | 1);
                    // Reached for any kind outside 0 to 12; $isSelected must then hold the click
                    // callback and $text a BoxStyle.
                    Function0 onClick = (Function0) this.$isSelected;
                    Modifier2 modifier = (Modifier2) this.$onClick;
                    ComposeSupport.StyledBox(this.$iconRes, onClick, modifier, (BoxStyle) this.$text, composer, $changed$iv);
                    return Unit.INSTANCE;
                }
        }
    }
}
