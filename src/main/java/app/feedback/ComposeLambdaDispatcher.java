/*
 * Packs up to four arguments and a changed value into one Function2 object so that Compose can
 * later call it with a Composer and have it forward to a composable. The kind field picks the
 * target: cases 0 to 18 each call a fixed composable or a method on the object in firstArg, and
 * any other kind goes to ComposeSupport.ButtonRow. Each constructor either fixes kind or takes it
 * from the caller, and decides which of the four slots each argument lands in. invoke casts the
 * slots back to the types its case expects, so a constructor and its case must agree on the
 * layout, or the call fails with a ClassCastException at render time.
 */
package app.feedback;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;

import app.account.ui3.OnClickHandler;
import app.camera.CameraCallbackLambda;
import app.camera.CameraPhotoParcelable;
import app.camera.CameraScreenKt;
import app.camera.CameraSectionState;
import app.cardform.CreditCardFormKt;
import app.cardform.NavigationAction;
import app.chips.ChipController;
import app.citydetail.CityDetailBottomSheetActions;
import app.citydetail.ProductInfoSections;
import app.compose.ComposeUtils;
import app.content.ContentFunction;
import app.country.Country;
import app.dispatch.SwitchingLambda;
import app.flow.events.FocusRequester;
import focus.FieldFocusAndView;
import app.functions.FunctionHandle;
import kotlin.jvm.internal.Lambda;
import app.graphics.Button2;
import app.graphics.ButtonColors2;
import app.graphics.Source;
import app.beltevel.PermissionRequestAction;
import app.layout.ChipChecker;
import app.layout.ErrorDialogs;
import app.layout.ThemeColors;
import app.loader.MapsLoaderHelpers;
import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;
import app.nfc.RideUiState;
import app.ride.ui.FormState;
import app.sections.ScreenSection;
import app.text.TextStyle;
import app.theme.ColorScheme;
import app.ui.box.BoxAlignment;
import app.ui.box.BoxLayout;
import app.ui.components.ComposableLambda;
import app.ui.components3.ComposeSupport;
import app.ui.components3.ScreenComponents;
import app.ui.compose.Action2;
import app.ui.compose.CaptureCallback;
import app.ui.compose.ChipErrorWithMessage;
import app.ui.compose.Position;
import app.ui.compose2.ScreenContent;
import app.ui.compose2.WebTestActions;
import app.ui.compose2.WebViewState;
import app.ui.dispatch.ReceiverActionAdapter;
import app.ui.dispatch.SheetContentAdapter;
import app.ui.injection.RideHistoryReceiptLambda;
import app.ui.screens.ComposeScreensKt;
import app.ui.sheet.SheetTranslation;
import app.ui.shared.ComposeHelpers;
import app.ui.components.BaseDecoder;
import app.ui.textblock.TextBlockStyle;
import app.ui.textblock.TitledTextBlock;
import app.ui2.Utils;
import app.util2.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Every constructor passes arity 2 to Lambda, which matches the two values invoke receives.
 */
public final class ComposeLambdaDispatcher extends Lambda implements Function2 {

    // Selects which composable the lambda calls.
    public final int kind;

    // Arguments passed on to the composable; their types depend on `kind`.
    public final Object firstArg;
    public final Object secondArg;
    /**
     * fourthArg is declared ahead of thirdArg, and the slot names do not follow parameter order,
     * so check the matching case in invoke before moving a value between slots.
     */
    public final Object fourthArg;
    public final Object thirdArg;

    // Packed changed bits for the composable body.
    public final int changed;

    /**
     * Fixes kind 1. onClick goes into thirdArg and navigationAction into fourthArg, and case 1
     * reads them back swapped so that CardNumberField still gets navigationAction third and
     * onClick fourth.
     */
    public ComposeLambdaDispatcher(FieldFocusAndView fieldFocus, Function2 content, NavigationAction navigationAction, Function0 onClick, int changed) {
        super(2);
        this.kind = 1;
        this.firstArg = fieldFocus;
        // The cast requires content to be a Kotlin Lambda instance; any other Function2 makes
        // construction throw ClassCastException.
        this.secondArg = (Lambda) content;
        this.fourthArg = navigationAction;
        this.thirdArg = onClick;
        this.changed = changed;
    }

    /**
     * Fixes kind 9 and keeps the three actions in parameter order. The second action must be a
     * Lambda instance because of the cast.
     */
    public ComposeLambdaDispatcher(CameraSectionState state, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int changed) {
        super(2);
        this.kind = 9;
        this.firstArg = state;
        this.secondArg = firstAction;
        this.thirdArg = (Lambda) secondAction;
        this.fourthArg = thirdAction;
        this.changed = changed;
    }

    /**
     * Fixes kind 5. Both callbacks must be Lambda instances, and case 5 passes them in the same
     * order they arrive here.
     */
    public ComposeLambdaDispatcher(Modifier2 modifier, ChipController chipController, Function1 firstCallback, Function1 secondCallback, int changed) {
        super(2);
        this.kind = 5;
        this.firstArg = modifier;
        this.secondArg = chipController;
        this.thirdArg = (Lambda) firstCallback;
        this.fourthArg = (Lambda) secondCallback;
        this.changed = changed;
    }

    /**
     * The caller chooses kind. This layout matches cases 3 and 8, which pass firstArg, secondArg,
     * fourthArg and then thirdArg, so firstValue and secondValue reach the composable second and
     * third and onClick comes last. With kind 3 both values must be Country objects, and with kind
     * 8 both must be TextStyle objects.
     */
    public ComposeLambdaDispatcher(Modifier2 modifier, Object firstValue, Object secondValue, Function0 onClick, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.firstArg = modifier;
        this.secondArg = firstValue;
        this.fourthArg = secondValue;
        this.thirdArg = onClick;
        this.changed = changed;
    }

    /**
     * Fixes kind 12. content is stored in secondArg and modifier in firstArg, and case 12 passes
     * content first and modifier second, so BoxLayout.render receives them in its own parameter
     * order.
     */
    public ComposeLambdaDispatcher(ContentFunction content, Modifier2 modifier, BoxAlignment alignment, Function1 onChange, int changed) {
        super(2);
        this.kind = 12;
        // content must also be a FunctionHandle, or this cast throws ClassCastException during
        // construction.
        this.secondArg = (FunctionHandle) content;
        this.firstArg = modifier;
        this.thirdArg = alignment;
        this.fourthArg = onChange;
        this.changed = changed;
    }

    /**
     * Fixes kind 14. firstArg is the receiver whose showWebView is called, and the other three
     * slots become its arguments.
     */
    public ComposeLambdaDispatcher(ScreenContent screenContent, WebViewState webViewState, FormState formState, WebTestActions actions, int changed) {
        super(2);
        this.kind = 14;
        this.firstArg = screenContent;
        this.secondArg = webViewState;
        this.thirdArg = formState;
        this.fourthArg = actions;
        this.changed = changed;
    }

    /**
     * The four values are stored in order, which matches every case that reads firstArg through
     * fourthArg in sequence, such as 0, 2, 6, 7, 10, 11, 13, 14, 15 and the default. Nothing is
     * checked here, so a value of the wrong type for the chosen kind only fails when invoke casts
     * it.
     */
    public ComposeLambdaDispatcher(Object first, Object second, Object third, Object fourth, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
        this.changed = changed;
    }

    /**
     * Fixes kind 4. onClick is kept in thirdArg, yet case 4 passes it first to Button2.render,
     * ahead of source and colorScheme.
     */
    public ComposeLambdaDispatcher(Function0 onClick, Source source, ColorScheme colorScheme, ComposableLambda content, int changed) {
        super(2);
        this.kind = 4;
        this.thirdArg = onClick;
        this.firstArg = source;
        this.secondArg = colorScheme;
        this.fourthArg = content;
        this.changed = changed;
    }

    /**
     * Fixes kind 18. onClick must be a Lambda instance; it sits in secondArg but is passed first
     * to StyledButton.
     */
    public ComposeLambdaDispatcher(Function1 onClick, Modifier2 modifier, ButtonColors2 colors, FocusRequester focusRequester, int changed) {
        super(2);
        this.kind = 18;
        this.secondArg = (Lambda) onClick;
        this.firstArg = modifier;
        this.thirdArg = colors;
        this.fourthArg = focusRequester;
        this.changed = changed;
    }

    /**
     * Fixes kind 17. position goes into secondArg and onDismiss into thirdArg, and case 17 swaps
     * them back so that ChipErrorWithMessage.render receives onDismiss second and position third.
     */
    public ComposeLambdaDispatcher(CaptureCallback callback, Function0 onDismiss, Position position, SheetContentAdapter adapter, int changed) {
        super(2);
        this.kind = 17;
        this.firstArg = callback;
        this.thirdArg = onDismiss;
        this.secondArg = position;
        this.fourthArg = adapter;
        this.changed = changed;
    }

    /**
     * Fixes kind 16. SheetContent receives action from secondArg first, onDismiss from thirdArg
     * second and modifier from firstArg third.
     */
    public ComposeLambdaDispatcher(Action2 action, Function0 onDismiss, Modifier2 modifier, SheetContentAdapter adapter, int changed) {
        super(2);
        this.kind = 16;
        this.secondArg = action;
        this.thirdArg = onDismiss;
        this.firstArg = modifier;
        this.fourthArg = adapter;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // The changed argument from the caller only has to be a Number; a null or any other type
        // throws. Every branch builds its flags from the stored changed field instead. With
        // changed = 6, for example, most cases pass updateChangedFlags(6 | 1), which is
        // updateChangedFlags(7).
        switch (this.kind) {
            case 1: {
                CreditCardFormKt.CardNumberField((FieldFocusAndView) this.firstArg, (Function2) (Lambda) this.secondArg, (NavigationAction) this.fourthArg, (Function0) this.thirdArg, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                // fourthArg here is the content Function2 handed to ThemeColorsProvider last.
                Utils.ThemeColorsProvider((ThemeColors) this.firstArg, (ErrorDialogs) this.secondArg, (ChipChecker) this.thirdArg, (Function2) this.fourthArg, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                ComposeHelpers.CountryPicker((Modifier2) this.firstArg, (Country) this.secondArg, (Country) this.fourthArg, (Function0) this.thirdArg, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Button2.render((Function0) this.thirdArg, (Source) this.firstArg, (ColorScheme) this.secondArg, (ComposableLambda) this.fourthArg, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                MapsLoaderHelpers.FormFields((Modifier2) this.firstArg, (ChipController) this.secondArg, (Function1) (Lambda) this.thirdArg, (Function1) (Lambda) this.fourthArg, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                AppHelpers.ReceiptScaffold((RideUiState) this.firstArg, (ReceiverActionAdapter) this.secondArg, (PermissionRequestAction) this.thirdArg, (RideHistoryReceiptLambda) this.fourthArg, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                // secondArg must be a Bitmap, and the last two slots must hold the camera lambda
                // types.
                CameraScreenKt.PreviewContent(
                        (CameraPhotoParcelable) this.firstArg, (Bitmap) this.secondArg, (SwitchingLambda) this.thirdArg, (CameraCallbackLambda) this.fourthArg, composer, ComposeUtils.updateChangedFlags(this.changed | 1)
                );
                return Unit.INSTANCE;
            }
            case 8: {
                BaseDecoder.AnnotatedText((Modifier2) this.firstArg, (TextStyle) this.secondArg, (TextStyle) this.fourthArg, (Function0) this.thirdArg, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                CameraSectionState state = (CameraSectionState) this.firstArg;
                ScreenSection.showSection(
                        state,
                        (Function0) this.secondArg,
                        (Function0) (Lambda) this.thirdArg,
                        (Function0) this.fourthArg,
                        composer,
                        ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // firstArg is the receiver, and its ScreenBody receives the other three slots.
            case 10: {
                ((ProductInfoSections) this.firstArg).ScreenBody((ModifierCompanion) this.secondArg, (ChipController) this.thirdArg, (CityDetailBottomSheetActions) this.fourthArg, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // The ComposableLambda in firstArg is itself the callee, and it gets the other three
            // slots as arguments. With changed = 6 it receives updateChangedFlags(6) | 1 rather
            // than updateChangedFlags(7).
            case 11: {
                // The flags are updated before the low bit is set here.
                ((ComposableLambda) this.firstArg).invoke(this.secondArg, this.thirdArg, this.fourthArg, composer, ComposeUtils.updateChangedFlags(this.changed) | 1);
                return Unit.INSTANCE;
            }
            case 12: {
                BoxLayout.render((ContentFunction) (FunctionHandle) this.secondArg, (Modifier2) this.firstArg, (BoxAlignment) this.thirdArg, (Function1) this.fourthArg, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 13: {
                ComposeScreensKt.ProblemReportSheet((Modifier2) this.firstArg, (Function0) this.secondArg, (Function1) this.thirdArg, (Function0) this.fourthArg, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                ((ScreenContent) this.firstArg).showWebView((WebViewState) this.secondArg, (FormState) this.thirdArg, (WebTestActions) this.fourthArg, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // secondArg and thirdArg must both be Strings, or null, for the casts to pass.
            case 15: {
                ((TitledTextBlock) this.firstArg).render((String) this.secondArg, (String) this.thirdArg, (TextBlockStyle) this.fourthArg, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 16: {
                SheetTranslation.SheetContent((Action2) this.secondArg, (Function0) this.thirdArg, (Modifier2) this.firstArg, (SheetContentAdapter) this.fourthArg, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 17: {
                ChipErrorWithMessage.render((CaptureCallback) this.firstArg, (Function0) this.thirdArg, (Position) this.secondArg, (SheetContentAdapter) this.fourthArg, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 18: {
                ScreenComponents.StyledButton((Function1) (Lambda) this.secondArg, (Modifier2) this.firstArg, (ButtonColors2) this.thirdArg, (FocusRequester) this.fourthArg, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 18, including a negative one, lands here and must supply three
            // OnClickHandlers and a ModifierCompanion.
            default: {
                ComposeSupport.ButtonRow((OnClickHandler) this.firstArg, (OnClickHandler) this.secondArg, (OnClickHandler) this.thirdArg, (ModifierCompanion) this.fourthArg, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }

            // Java matches case 0 by its label, so placing it after default still sends kind 0
            // here and not to ButtonRow.
            case 0: {
                ReviewComposables.ReviewContent((Modifier2) this.firstArg, (FeedbackPageUiState) this.secondArg, (Function0) this.thirdArg, (Function0) this.fourthArg, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
