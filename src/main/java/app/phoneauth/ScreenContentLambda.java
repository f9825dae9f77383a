/*
 * Implements five composable bodies in one Function2 class, where classId chooses the body when
 * invoke receives a Composer and a changed-flags int. Every branch first checks whether it may
 * skip: if the masked flags equal 2 and the composer is skipping, it jumps to the group end and
 * draws nothing. Branch 0 draws one icon tinted from the theme tokens, and branches 1 and 2 draw
 * nothing. Branch 3 and the default render SmsAuthenticationScreen with freshly built sample
 * state, one starting on the phone-number route and one on the verification-code route, wired to
 * ActionCallbacks and NoOpAction callbacks.
 */
package app.phoneauth;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.graphics.IconComposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.ui.state.PhoneNumberInputContentUiState;

import resources.IconPainterProvider;

import app.ui.screens.ComposeScreensKt;

import theme.ColorTokens;
import app.typography.DefaultTokens;

import app.ui.components2.VerificationCodeInputContentUiState;

public final class ScreenContentLambda extends Lambda implements Function2 {

    /**
     * Arity 2 matches invoke's two arguments, the Composer and the changed-flags int.
     */
    public static final ScreenContentLambda iconContent = new ScreenContentLambda(2, 0);

    public static final ScreenContentLambda emptyContent = new ScreenContentLambda(2, 1);

    public static final ScreenContentLambda emptyContentAlt = new ScreenContentLambda(2, 2);

    public static final ScreenContentLambda primaryScreenContent = new ScreenContentLambda(2, 3);

    public static final ScreenContentLambda alternateScreenContent = new ScreenContentLambda(2, 4);

    /**
     * Picks the body: 0 is the icon, 1 and 2 are empty, 3 is the phone-number screen, and any
     * other value is the verification-code screen.
     */
    public final int classId;

    public ScreenContentLambda(int arity, int classId) {
        super(arity);
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                // With flags 2, 2 & 11 = 2, and a skipping composer ends the group without
                // drawing. With flags 3, 3 & 11 = 3, so the icon is drawn even when the composer
                // could skip.
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The tint is read from the theme tokens through the composer's consume call, so
                // the icon follows whichever tokens are currently provided; the painter is loaded
                // for a fixed id.
                IconComposable.drawIcon(IconPainterProvider.painterFor(2131231084, composer, 0), null, null, ((ColorTokens) ((ComposerImpl) composer).consume(DefaultTokens.tokensProvider)).onBackgroundSecondary, composer, 56, 4);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Empty body: only the skip check runs before returning.
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Same empty body as branch 1, reached through a separate id.
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // A new set of state objects is built on each run of this branch, starting at
                // PhoneNumberInputRoute.
                SmsAuthenticationUiState smsAuthenticationUiState = new SmsAuthenticationUiState(PhoneNumberInputRoute.INSTANCE, 8);
                PhoneNumberInputContentUiState phoneNumberInputContentUiState = new PhoneNumberInputContentUiState();
                VerificationCodeInputContentUiState verificationCodeInputContentUiState = new VerificationCodeInputContentUiState(8191);
                // Ten no-op callbacks fill the slots that get no ActionCallbacks value; this
                // branch uses ids 0 to 9.
                NoOpAction noOpAction0 = NoOpAction.noOpAction0;
                NoOpAction noOpAction1 = NoOpAction.noOpAction1;
                NoOpAction noOpAction2 = NoOpAction.noOpAction2;
                NoOpAction noOpAction3 = NoOpAction.noOpAction3;
                NoOpAction noOpAction4 = NoOpAction.noOpAction4;
                NoOpAction noOpAction5 = NoOpAction.noOpAction5;
                NoOpAction noOpAction6 = NoOpAction.noOpAction6;
                NoOpAction noOpAction7 = NoOpAction.noOpAction7;
                NoOpAction noOpAction8 = NoOpAction.noOpAction8;
                NoOpAction noOpAction9 = NoOpAction.noOpAction9;
                // Passes null in the slot where ScreenContentRenderer passes a ChipResultStore,
                // plus the same three trailing ints as the default branch. Arguments must stay in
                // SmsAuthenticationScreen's parameter order.
                ComposeScreensKt.SmsAuthenticationScreen(smsAuthenticationUiState, null, phoneNumberInputContentUiState, verificationCodeInputContentUiState, ActionCallbacks.onDigitsEntered, ActionCallbacks.onCountrySelected, noOpAction5, noOpAction6, ActionCallbacks.onCodeSubmitted, noOpAction7, noOpAction8, ActionCallbacks.onResultReceived, noOpAction9, noOpAction0, noOpAction1, noOpAction2, noOpAction3, noOpAction4, composer4, 920347136, 14380470, 2);
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Same layout as branch 3, but starting on VerificationCodeInputRoute and wired to
                // a different set of ActionCallbacks.
                SmsAuthenticationUiState smsAuthenticationUiState2 = new SmsAuthenticationUiState(VerificationCodeInputRoute.INSTANCE, 8);
                PhoneNumberInputContentUiState phoneNumberInputContentUiState2 = new PhoneNumberInputContentUiState();
                VerificationCodeInputContentUiState verificationCodeInputContentUiState2 = new VerificationCodeInputContentUiState(8191);
                NoOpAction noOpAction15 = NoOpAction.noOpAction15;
                NoOpAction noOpAction16 = NoOpAction.noOpAction16;
                NoOpAction noOpAction17 = NoOpAction.noOpAction17;
                NoOpAction noOpAction18 = NoOpAction.noOpAction18;
                NoOpAction noOpAction19 = NoOpAction.noOpAction19;
                // The local names do not follow the constants: noOpAction20 holds noOpAction10,
                // and so on up to noOpAction24, which holds noOpAction14.
                NoOpAction noOpAction20 = NoOpAction.noOpAction10;
                NoOpAction noOpAction21 = NoOpAction.noOpAction11;
                NoOpAction noOpAction22 = NoOpAction.noOpAction12;
                NoOpAction noOpAction23 = NoOpAction.noOpAction13;
                NoOpAction noOpAction24 = NoOpAction.noOpAction14;
                // The no-op slots receive ids 15 to 19 first and then 10 to 14, in that order.
                ComposeScreensKt.SmsAuthenticationScreen(smsAuthenticationUiState2, null, phoneNumberInputContentUiState2, verificationCodeInputContentUiState2, ActionCallbacks.onRetryClicked, ActionCallbacks.onCountryChosen, noOpAction15, noOpAction16, ActionCallbacks.onEditNumber, noOpAction17, noOpAction18, ActionCallbacks.onHintReceived, noOpAction19, noOpAction20, noOpAction21, noOpAction22, noOpAction23, noOpAction24, composer5, 920347136, 14380470, 2);
                return Unit.INSTANCE;
        }
    }
}
