/*
 * Gathers eight unrelated four-argument bodies in one class; kind picks the body, and each body
 * casts target to the type it needs. Kind 0 shows EntryScreen with a remembered activity callback.
 * Kind 1 turns a PhoneAuthResult into view model updates and launched coroutines. Kind 2 applies
 * zoom and pan to a ZoomState, and kind 3 resolves a Typeface. Kind 4 and the default forward to a
 * wrapped composable. Kind 5 shows a LoadingIndicator while a flag holds, and kind 6 builds an
 * SQLiteCursor.
 */
package app.beltevel;

import P0.X_2;
import P0.e0_2;

import android.content.ClipData;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelKt;

import authresult.PhoneAuthResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lambdas.ActivityLambda;

import loading.LoadingIndicatorKt;

import phoneauth.CodeSentState;
import phoneauth.PhoneAuthState;
import phoneauth.TokenState;

import phoneinput.PhoneInputState;

import sc.luup.luup_android.ui.authentication.AuthenticationActivity;

import screen.EntryScreenKt;

import zoom.ZoomState;

/**
 * Four-argument lambda whose body is selected by {@link #kind}; {@link #target} holds the captured value.
 */
public final class ComposeLambda extends ef.q_2 implements df.m_2 {
    public final int kind;
    public final Object target;

    public ComposeLambda(Object target, int kind) {
        super(4);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3, Object o4) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) o3;
                    P0.o composerImpl = (P0.o) composer;
                    composerImpl.W(377707008);
                    AuthenticationActivity activity = (AuthenticationActivity) this.target;
                    // A new ActivityLambda is built only when f returns true for the activity or
                    // L() returns the P0.k_2.a marker. Otherwise the instance from L() is reused,
                    // so EntryScreen receives the same callback across runs.
                    boolean changed = composerImpl.f(activity);
                    Object remembered = composerImpl.L();
                    if (changed || remembered == P0.k_2.a) {
                        remembered = new ActivityLambda(activity, 11);
                        composerImpl.g0(remembered);
                    }
                    Function1 onEvent = (Function1) remembered;
                    composerImpl.p(false);
                    EntryScreenKt.EntryScreen(onEvent, null, composerImpl, 0);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // The arguments are the result, a phone number, whether that number is used,
                    // and a flag that is forwarded to VerificationFlagCoroutine.
                    PhoneAuthResult result = (PhoneAuthResult) o1;
                    String phoneNumber = (String) o2;
                    boolean useGivenNumber = (Boolean) o3;
                    boolean verificationFlag = (Boolean) o4;
                    Unit outcome;
                    // A result that is not a PhoneAuthResult, including null, launches nothing and
                    // just returns Unit.
                    if (result instanceof PhoneAuthResult) {
                        PhoneAuthState state = result.state;
                        boolean codeSent = state instanceof CodeSentState;
                        AuthenticationViewModel viewModel = (AuthenticationViewModel) this.target;
                        if (codeSent) {
                            // A code-sent state copies its payload text to the clipboard as plain
                            // text with an empty label, then launches CopyCodeCoroutine.
                            ClipData data = ClipData.newPlainText("", ((CodeSentState) state).payload.text);
                            viewModel.clipboardManager.setPrimaryClip(data);
                            Bg.H_2.u(ViewModelKt.getViewModelScope(viewModel), null, null,
                                    new CopyCodeCoroutine(viewModel, null), 3);
                        } else if (state instanceof TokenState) {
                            // The token is assigned synchronously, before TokenReceivedCoroutine
                            // and PhoneNumberCoroutine are launched.
                            viewModel.phoneAuthToken = ((TokenState) state).token;
                            Bg.H_2.u(ViewModelKt.getViewModelScope(viewModel), null, null,
                                    new TokenReceivedCoroutine(viewModel, null), 3);
                            // When useGivenNumber is false, the phoneNumber argument is ignored
                            // and the number is taken from the current PhoneInputState.
                            if (useGivenNumber) {
                                Bg.H_2.u(ViewModelKt.getViewModelScope(viewModel), null, null,
                                        new PhoneNumberCoroutine(viewModel, null, phoneNumber), 3);
                            } else {
                                String inputNumber = ((PhoneInputState) viewModel.inputState.getValue()).phoneNumber;
                                Bg.H_2.u(ViewModelKt.getViewModelScope(viewModel), null, null,
                                        new PhoneNumberCoroutine(viewModel, null, inputNumber), 3);
                            }
                        }
                        // This launch runs for every PhoneAuthResult, including states that are
                        // neither code-sent nor token.
                        Bg.H_2.u(ViewModelKt.getViewModelScope(viewModel), null, null,
                                new VerificationFlagCoroutine(viewModel, null, verificationFlag), 3);
                        outcome = Unit.INSTANCE;
                    } else {
                        outcome = Unit.INSTANCE;
                    }
                    return outcome;
                }
            case 2:
                {
                    // The scale is multiplied by the zoom, e(pan) is added to offsetX and f(pan)
                    // to offsetY. For example, scale 2 with zoom 1.5 becomes 3, and offsetX 10
                    // with e(pan) of 4 becomes 14. The arguments o1 and o4 are not read.
                    long pan = ((h1.c_2) o2).a;
                    float zoom = ((Number) o3).floatValue();
                    ZoomState zoomState = (ZoomState) this.target;
                    e0_2 scale = zoomState.scale;
                    scale.setValue(((Number) scale.getValue()).floatValue() * zoom);
                    e0_2 offsetX = zoomState.offsetX;
                    float currentX = ((Number) offsetX.getValue()).floatValue();
                    offsetX.setValue(h1.c_2.e(pan) + currentX);
                    e0_2 offsetY = zoomState.offsetY;
                    float currentY = ((Number) offsetY.getValue()).floatValue();
                    offsetY.setValue(h1.c_2.f(pan) + currentY);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    N1.o fontFamily = (N1.o) o1;
                    N1.z_2 fontWeight = (N1.z_2) o2;
                    int fontStyle = ((N1.v_2) o3).a;
                    int fontSynthesis = ((N1.w_2) o4).a;
                    Q1.c_2 resolver = (Q1.c_2) this.target;
                    // The family, weight, style and synthesis values are resolved through b on the
                    // resolver's e field.
                    N1.N_2 typefaceResult = ((N1.p_2) resolver.e).b(fontFamily, fontWeight, fontStyle, fontSynthesis);
                    Typeface typeface;
                    // A result that is not an N1.M_2 is stored in resolver.j as a new N3.m_2 built
                    // from it and the previous j, and that object's c field supplies the Typeface.
                    // An N1.M_2 result supplies its a field directly.
                    if (!(typefaceResult instanceof N1.M_2)) {
                        N3.m_2 previous = resolver.j;
                        Object value = (resolver.j = new N3.m_2(typefaceResult, previous)).c;
                        typeface = (Typeface) value;
                    } else {
                        Object value = ((N1.M_2) typefaceResult).a;
                        typeface = (Typeface) value;
                    }
                    return typeface;
                }
            case 4:
                {
                    b3.o entry = (b3.o) o2;
                    Composer composer = (Composer) o3;
                    // The wrapped target receives the entry and composer with a fixed flag value
                    // of 8; o1 and o4 are not used.
                    Integer changed = 8;
                    ((X0.a_2) this.target).invoke(entry, composer, changed);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) o3;
                    int changed = ((Number) o4).intValue();
                    P0.o composerImpl;
                    // Masked with 0x281, flags equal to 128 plus B() returning true mean only P()
                    // is called. Otherwise LoadingIndicator appears while the target's value is
                    // true, and nothing is drawn while it is false.
                    if ((changed & 0x281) == 128 && (composerImpl = (P0.o) composer).B()) {
                        composerImpl.P();
                    } else if ((Boolean) ((X_2) this.target).getValue()) {
                        LoadingIndicatorKt.LoadingIndicator(null, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    SQLiteCursorDriver driver = (SQLiteCursorDriver) o2;
                    String editTable = (String) o3;
                    SQLiteQuery query = (SQLiteQuery) o4;
                    // The query is wrapped in r3.h_2 and handed to the target before the cursor is
                    // built. The returned SQLiteCursor uses the driver, edit table and query
                    // unchanged.
                    r3.h_2 program = new r3.h_2(query);
                    ((q3.d_2) this.target).a(program);
                    return new SQLiteCursor(driver, editTable, query);
                }
            default:
                {
                    x0.a_2 itemScope = (x0.a_2) o1;
                    Composer composer = (Composer) o3;
                    int changed = ((Number) o4).intValue();
                    // When the low two bits are 0, 4 is added if f returns true for the item scope
                    // and 2 otherwise. For example, flags 0 become 4 or 2.
                    if ((changed & 6) == 0) {
                        changed |= ((P0.o) composer).f(itemScope) ? 4 : 2;
                    }
                    P0.o composerImpl;
                    // With flags masked by 0x83 equal to 130 and B() returning true, only P() is
                    // called. Otherwise the target receives the flags limited to 0xe, so 0x86
                    // becomes 6.
                    if ((changed & 0x83) == 130 && (composerImpl = (P0.o) composer).B()) {
                        composerImpl.P();
                    } else {
                        Integer innerChanged = changed & 0xe;
                        ((df.l_2) this.target).invoke(itemScope, composer, innerChanged);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
