/*
 * Composable body dispatcher: one Function2 class that, when called with a Composer and change
 * flags, renders one of six bodies chosen by kind: coupon input, account detail rows, a link
 * screen, a save button, a screen wrapper or a three-item list. The typed constructors fix kind to
 * 0, 1, 4 or 5, so kinds 2 and 3 are reachable only through the general constructor. owner,
 * callback and extra are stored as plain Objects and cast in invoke, so each kind needs matching
 * argument types or the call fails with a ClassCastException.
 */
package app.coupon.ui2;

import Gj.ColorToken;
import Gj.DefaultTokens;

import H6.ScreenStateHolder;

import Ij.User;

import P0.ComposerImpl;
import P0.Q;
import P0.W0_2;
import P0.k_2;

import W9.m_2;

import androidx.compose.runtime.Composer;

import b1.p_2;

import app.ui.nearby.PortStateHolder;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.lambdas2.DispatchLambda;

import app.ui.components3.AppScreensKt;

import app.callelin.PlanUiUtils;

import prohibition.guide.ComposeLambda;

import app.account.ui.AccountScreenKt;

import app.ui.luup.CaptureCallback;
import app.ui.luup.ResultCallbackAction;

import app.ui.dialog2.ContentLambda;
import app.ui.dialog2.LinkScreen;
import app.ui.dialog2.BrarobexModalBottomSheetUiState;
import app.ui.dialog2.SheetActions;

import app.account.ui3.OnClickHandler;

import app.ui7.UiHelpers;

import app.ui.components5.ComposableStyles;
import app.ui.components5.HiddenScreenState;
import app.ui.components5.ScreenState;

public final class SettingsComposables extends Lambda implements Function2 {
    // Selects which composable body invoke renders.
    public final int kind;
    public final Object owner;
    public final Object callback;
    public final Object extra;

    /**
     * General constructor for any kind; size is not stored, and the three values are kept uncast,
     * so the caller must supply the types that kind's branch casts to.
     */
    public SettingsComposables(int kind, int size, Object owner, Object callback, Object extra) {
        super(2);
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
        this.extra = extra;
    }

    /**
     * Fixes kind 4; both functions are cast to Lambda, so they must be Lambda subclasses, not just
     * any Function0.
     */
    public SettingsComposables(ScreenStateHolder owner, Function0 callback, Function0 extra) {
        super(2);
        this.kind = 4;
        this.owner = owner;
        this.callback = (Lambda) callback;
        this.extra = (Lambda) extra;
    }

    /**
     * Fixes kind 0; the trailing int is ignored, and callback must be a Lambda as well as a
     * Function1.
     */
    public SettingsComposables(PortStateHolder owner, Function1 callback, p_2 extra, int unused) {
        super(2);
        this.kind = 0;
        this.owner = owner;
        this.callback = (Lambda) callback;
        this.extra = extra;
    }

    /**
     * Fixes kind 1; callback is handed to each row's click action, and extra turns the birth date
     * into display text.
     */
    public SettingsComposables(CaptureCallback owner, Function1 callback, Function1 extra) {
        super(2);
        this.kind = 1;
        this.owner = owner;
        this.callback = (Lambda) callback;
        this.extra = (Lambda) extra;
    }

    /**
     * Fixes kind 5; the three handlers go to the three list rows in constructor order.
     */
    public SettingsComposables(OnClickHandler authHandler, OnClickHandler focusManager, OnClickHandler callState) {
        super(2);
        this.kind = 5;
        this.owner = authHandler;
        this.callback = focusManager;
        this.extra = callState;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0: {
                Composer currentComposer = (Composer) composer;
                ((Number) flags).intValue();
                // The incoming flags are read and dropped, and a fixed value from i0(1) is passed
                // on instead; cases 2 and 3 do the same with their own constants.
                int changedFlags = P0.d_2.i0(1);
                Lambda onChange = (Lambda) this.callback;
                p_2 modifier = (p_2) this.extra;
                AppScreensKt.CouponInput((PortStateHolder) this.owner, (Function1) onChange, modifier, currentComposer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer currentComposer = (Composer) composer;
                // When the flag bits under mask 11 equal 2 and B() is true, P() is called and no
                // rows are drawn; any other flag value draws all four rows.
                if ((((Number) flags).intValue() & 11) == 2 && ((ComposerImpl) currentComposer).B()) {
                    ((ComposerImpl) currentComposer).P();
                } else {
                    String nameLabel = m_2.O(currentComposer, 2131887293);
                    CaptureCallback captureCallback = (CaptureCallback) this.owner;
                    User nameUser = captureCallback.getUser();
                    // A missing user leaves the value null, but the row is still drawn with its
                    // label.
                    String nameValue = nameUser != null ? nameUser.name : null;
                    ComposerImpl composerImpl = (ComposerImpl) currentComposer;
                    composerImpl.W(-267773236);
                    // The click action for this row is rebuilt and stored via g0 only when f
                    // reports a change for the holder or the callback, or when L() returns the
                    // k_2.a marker; otherwise the object from L() is reused. The birth and email
                    // rows repeat this with indexes 1 and 2 and their own W keys.
                    boolean nameChanged = composerImpl.f(captureCallback) | composerImpl.f((Lambda) this.callback);
                    Object nameRemembered = composerImpl.L();
                    Q empty = k_2.a;
                    if (nameChanged || nameRemembered == empty) {
                        nameRemembered = new ResultCallbackAction(captureCallback, (Function1) this.callback, 0);
                        composerImpl.g0(nameRemembered);
                    }
                    Function0 onNameClick = (Function0) nameRemembered;
                    composerImpl.p(false);
                    AccountScreenKt.ActionItem(nameLabel, nameValue, onNameClick, composerImpl, 0, 0);
                    String birthLabel = m_2.O(composerImpl, 2131887265);
                    User birthUser = captureCallback.getUser();
                    pa.k_2 birthDate = birthUser != null ? birthUser.dateOfBirth : null;
                    // The birth date reaches extra as a Long from getTime of birthDate.c(), and
                    // extra's String result is shown; without a user or a date the value is null
                    // and extra is not called.
                    String birthValue = birthDate != null ? (String) ((Function1) ((Lambda) this.extra)).invoke(Long.valueOf(birthDate.c().getTime())) : null;
                    composerImpl.W(-267765716);
                    boolean birthChanged = composerImpl.f(captureCallback) | composerImpl.f((Lambda) this.callback);
                    Object birthRemembered = composerImpl.L();
                    if (birthChanged || birthRemembered == empty) {
                        birthRemembered = new ResultCallbackAction(captureCallback, (Function1) this.callback, 1);
                        composerImpl.g0(birthRemembered);
                    }
                    Function0 onBirthClick = (Function0) birthRemembered;
                    composerImpl.p(false);
                    AccountScreenKt.ActionItem(birthLabel, birthValue, onBirthClick, composerImpl, 0, 0);
                    String emailLabel = m_2.O(composerImpl, 2131887266);
                    User emailUser = captureCallback.getUser();
                    String emailValue = emailUser != null ? emailUser.email : null;
                    composerImpl.W(-267756724);
                    boolean emailChanged = composerImpl.f(captureCallback) | composerImpl.f((Lambda) this.callback);
                    Object emailRemembered = composerImpl.L();
                    if (emailChanged || emailRemembered == empty) {
                        emailRemembered = new ResultCallbackAction(captureCallback, (Function1) this.callback, 2);
                        composerImpl.g0(emailRemembered);
                    }
                    Function0 onEmailClick = (Function0) emailRemembered;
                    composerImpl.p(false);
                    AccountScreenKt.ActionItem(emailLabel, emailValue, onEmailClick, composerImpl, 0, 0);
                    String phoneLabel = m_2.O(composerImpl, 2131887296);
                    User phoneUser = captureCallback.getUser();
                    // The phone row passes no click action and 4 instead of 0 as its last
                    // argument, unlike the three rows above.
                    AccountScreenKt.ActionItem(phoneLabel, phoneUser != null ? phoneUser.phoneNumber : null, null, composerImpl, 0, 4);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer currentComposer = (Composer) composer;
                ((Number) flags).intValue();
                int changedFlags = P0.d_2.i0(393);
                // Owner is a LinkScreen that draws itself with callback as its sheet state and
                // extra as its actions.
                SheetActions sheetActions = (SheetActions) this.extra;
                ((LinkScreen) this.owner).Screen((BrarobexModalBottomSheetUiState) this.callback, sheetActions, currentComposer, changedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer currentComposer = (Composer) composer;
                ((Number) flags).intValue();
                int changedFlags = P0.d_2.i0(1);
                // Owner, callback and extra go to SaveButton as a DispatchLambda, a Function0 and
                // a b1.m_2.
                PlanUiUtils.SaveButton((DispatchLambda) this.owner, (Function0) this.callback, (b1.m_2) this.extra, currentComposer, changedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer currentComposer = (Composer) composer;
                if ((((Number) flags).intValue() & 11) == 2 && ((ComposerImpl) currentComposer).B()) {
                    ((ComposerImpl) currentComposer).P();
                } else {
                    ScreenStateHolder stateHolder = (ScreenStateHolder) this.owner;
                    ScreenState state = stateHolder.getState();
                    // A HiddenScreenState draws nothing at all; any other state gets the primary
                    // style, two content lambdas and a background from the current color tokens.
                    if (!(state instanceof HiddenScreenState)) {
                        X0.a_2 styleLambda = ComposableStyles.primaryStyle;
                        // Both lambdas capture the holder plus one callback, with fixed keys given
                        // to X0.b_2.c, so callback and extra each reach their own content piece.
                        X0.a_2 composeLambda = X0.b_2.c(995138217, currentComposer, new ComposeLambda(stateHolder, (Function0) ((Lambda) this.callback)));
                        X0.a_2 contentLambda = X0.b_2.c(-1105916462, currentComposer, new ContentLambda(stateHolder, (Function0) ((Lambda) this.extra)));
                        W0_2 compositionLocal = DefaultTokens.tokensProvider;
                        // The background is backgroundPrimary of the ColorToken read from
                        // DefaultTokens.tokensProvider through the composer, then passed through
                        // ij.k_2.w with 0L and 14.
                        long background = ((ColorToken) ((ComposerImpl) currentComposer).k(compositionLocal)).backgroundPrimary;
                        eh.l_2.g(styleLambda, null, composeLambda, contentLambda, null, ij.k_2.w(background, 0L, currentComposer, 14), currentComposer, 3462, 82);
                    }
                }
                return Unit.INSTANCE;
            }
            // Kind 5 and any kind outside 0 to 4 end here, so an unexpected kind draws the
            // three-item list, and its casts fail if the values are not OnClickHandler.
            default: {
                Composer currentComposer = (Composer) composer;
                if ((((Number) flags).intValue() & 11) == 2 && ((ComposerImpl) currentComposer).B()) {
                    ((ComposerImpl) currentComposer).P();
                } else {
                    // Each row pairs a string resource and a second resource id with one handler:
                    // owner for the first row, callback for the second, extra for the third.
                    UiHelpers.renderListItem(m_2.O(currentComposer, 2131886995), 2131231216, null, null, (OnClickHandler) this.owner, currentComposer, 6, 60);
                    UiHelpers.renderListItem(m_2.O(currentComposer, 2131886996), 2131231094, null, null, (OnClickHandler) this.callback, currentComposer, 6, 60);
                    UiHelpers.renderListItem(m_2.O(currentComposer, 2131886997), 2131231079, null, null, (OnClickHandler) this.extra, currentComposer, 6, 60);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
