/*
 * Turns one of eighteen branches of deferred composable calls into a single two-argument callback.
 * A constructor stores a kind code, an int and a content object. invoke switches on the kind,
 * casts content to the type that branch expects, and calls the matching screen function with the
 * Composer. Most branches pass the int with bit 0 set through P0.d_2.i0 as a flag argument. Kind
 * 14 passes the int as a plain argument, and kind 16 and the default treat it as a global item
 * index into a list of intervals.
 */
package app.feedback;

import app.layout.CameraSession;

import app.model.MonthlyRides;

import app.api.ElementRenderer;

import app.api.LockDeviceUseCase;

import app.ui.quaronor.QuaroNorCallbacks;

import app.errors.ErrorState;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.runtime.Composer;

import app.ui.shared.ComposeHelpers;

import app.capture2.CapturePresenter;

import app.helmet.ScreenContent;

import app.helmet.HelmetSelfieActions;

import app.ui.components.BaseDecoder;

import app.ble.devicefound.DeviceFoundBottomSheet;

import app.ble.devicefound.DeviceImageData;

import app.ui.search.ElapsedTimeSection;

import app.sections.ScreenSection;

import app.sectiondata.SectionData;

import app.nfc.RideUiState;

import app.sheets.ActionsSheet;

import app.support.AppHelpers;

import app.state.TextDataState;

import app.rides.MonthlyRidesSection;

import app.citydetail.ProductInfoSections;

import app.ui.screens.ComposeScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableLambdaAdapter extends Lambda implements Function2 {
    /**
     * Cases 0 to 16 are fixed, and any other value falls to the default branch, which expects
     * content to be a z0.t_2.
     */
    public final int kind;
    /**
     * Depending on the kind, this is a flag value forwarded after OR-ing bit 0, a plain argument
     * (kind 14), or a global item index (kind 16 and default).
     */
    public final int value;
    /**
     * Its runtime type must match the cast in the chosen branch, or invoke throws
     * ClassCastException.
     */
    public final Object content;

    /**
     * The general constructor takes content, then value, then kind, which differs from the field
     * order.
     */
    public ComposableLambdaAdapter(Object obj, int i, int i2) {
        super(2);
        this.kind = i2;
        this.content = obj;
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Kinds 0 to 13 and 15 share this pattern: the second argument is read but not
                // used, and value with bit 0 set passes through P0.d_2.i0. For example, value 6
                // becomes 7 before that call.
                int i = this.value;
                int iUpdateChangedFlags = P0.d_2.i0(i | 1);
                EvaluationScreens.ReportSection((EndAtPortPageUiState) this.content, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int i1 = this.value;
                int iUpdateChangedFlags1 = P0.d_2.i0(i1 | 1);
                FriendReferralBottomSheet.ShareReferralActions((FriendReferralBottomSheetActions) this.content, composer2, iUpdateChangedFlags1);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int i2 = this.value;
                int iUpdateChangedFlags2 = P0.d_2.i0(i2 | 1);
                AppHelpers.TextDataContent((TextDataState) this.content, composer3, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int i3 = this.value;
                int iUpdateChangedFlags3 = P0.d_2.i0(i3 | 1);
                CameraSession.CameraContent((X0.a_2) this.content, composer4, iUpdateChangedFlags3);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                int i4 = this.value;
                int iUpdateChangedFlags4 = P0.d_2.i0(i4 | 1);
                ScreenContent.HelmetSelfieContent((HelmetSelfieActions) this.content, composer5, iUpdateChangedFlags4);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                int i5 = this.value;
                int iUpdateChangedFlags5 = P0.d_2.i0(i5 | 1);
                MonthlyRidesSection.MonthlyRidesContent((MonthlyRides) this.content, composer6, iUpdateChangedFlags5);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                int i6 = this.value;
                int iUpdateChangedFlags6 = P0.d_2.i0(i6 | 1);
                ActionsSheet.SheetContent((RideUiState) this.content, composer7, iUpdateChangedFlags6);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                int i7 = this.value;
                int iUpdateChangedFlags7 = P0.d_2.i0(i7 | 1);
                ComposeHelpers.ObservePaymentReadiness((CapturePresenter) this.content, composer8, iUpdateChangedFlags7);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Number) obj2).intValue();
                // Here content is the receiver rather than an argument, so LoadingPlaceholder runs
                // on that ProductInfoSections instance.
                int i8 = this.value;
                int iUpdateChangedFlags8 = P0.d_2.i0(i8 | 1);
                ((ProductInfoSections) this.content).LoadingPlaceholder(composer9, iUpdateChangedFlags8);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Number) obj2).intValue();
                int i9 = this.value;
                int iUpdateChangedFlags9 = P0.d_2.i0(i9 | 1);
                ScreenSection.LockDeviceSection((LockDeviceUseCase) this.content, composer10, iUpdateChangedFlags9);
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Number) obj2).intValue();
                int i10 = this.value;
                int iUpdateChangedFlags10 = P0.d_2.i0(i10 | 1);
                BaseDecoder.ShowErrorDialog((ErrorState) this.content, composer11, iUpdateChangedFlags10);
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Number) obj2).intValue();
                int i11 = this.value;
                int iUpdateChangedFlags11 = P0.d_2.i0(i11 | 1);
                DeviceFoundBottomSheet.DeviceImage((DeviceImageData) this.content, composer12, iUpdateChangedFlags11);
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Number) obj2).intValue();
                // As in kind 8, content is the receiver, and title runs on that ElapsedTimeSection
                // instance.
                int i12 = this.value;
                int iUpdateChangedFlags12 = P0.d_2.i0(i12 | 1);
                ((ElapsedTimeSection) this.content).title(composer13, iUpdateChangedFlags12);
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Number) obj2).intValue();
                int i13 = this.value;
                int iUpdateChangedFlags13 = P0.d_2.i0(i13 | 1);
                ScreenSection.SectionContent((SectionData) this.content, composer14, iUpdateChangedFlags13);
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                P0.o composerImpl;
                // The cast to P0.o happens only after the masked test passes, because &&
                // short-circuits. composerImpl.P() replaces the dialog only when the second
                // argument masked with 11 equals 2 and B() returns true; for example, 2 or 6
                // passes the mask test, but 3 does not.
                if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = (P0.o) composer15).B()) {
                    composerImpl.P();
                } else {
                    // value goes in unaltered as the first argument, with a null third argument
                    // and 0 as the last.
                    ComposeScreensKt.ThemedAlertDialog(this.value, (QuaroNorCallbacks) this.content, null, composer15, 0);
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Number) obj2).intValue();
                int i15 = this.value;
                int iUpdateChangedFlags15 = P0.d_2.i0(i15 | 1);
                // Kind 15 follows the same flag pattern, with a HorizontalAlignElement as content.
                ElementRenderer.RenderElement((HorizontalAlignElement) this.content, composer16, iUpdateChangedFlags15);
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                P0.o composerImpl2;
                // This is the same test as kind 14 but with mask 3, so a second argument of 2 or 6
                // can take the P() path while 3 or 7 cannot.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl2 = (P0.o) composer17).B()) {
                    composerImpl2.P();
                } else {
                    x0.g_2 itemProvider = (x0.g_2) this.content;
                    // The interval list comes from itemProvider.b.b, and d(index) returns the
                    // interval that holds the global index.
                    y0.c0_2 intervals = itemProvider.b.b;
                    int index = this.value;
                    y0.g_2 interval = intervals.d(index);
                    // This converts the global index into a position within the interval. For
                    // example, if the interval starts at a = 10, index 13 gives local index 3.
                    int localIndex = index - interval.a;
                    // The interval payload is cast to x0.e_2, and its c field is the four-argument
                    // function that receives itemProvider.c, the local index, the composer and 0.
                    X0.a_2 itemContent = ((x0.e_2) interval.c).c;
                    itemContent.invoke(itemProvider.c, Integer.valueOf(localIndex), composer17, Integer.valueOf(0));
                }
                return Unit.INSTANCE;
            default:
                Composer composer18 = (Composer) obj;
                P0.o composerImpl3;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl3 = (P0.o) composer18).B()) {
                    composerImpl3.P();
                } else {
                    // This is the same interval lookup as kind 16, but the intervals come from
                    // content's b.c.
                    y0.c0_2 intervals = ((z0.t_2) this.content).b.c;
                    int index = this.value;
                    y0.g_2 interval = intervals.d(index);
                    int localIndex = index - interval.a;
                    z0.o itemBlock = (z0.o) interval.c;
                    // The item function is field b of the z0.o payload, and it receives z0.w_2.a
                    // as its first argument in place of a provider field.
                    itemBlock.b.invoke(z0.w_2.a, Integer.valueOf(localIndex), composer18, Integer.valueOf(0));
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The shortcut constructors set the kind from the content type; this one selects kind 9, and
     * the ErrorState one selects kind 10.
     */
    public ComposableLambdaAdapter(LockDeviceUseCase lockDeviceUseCase, int i) {
        super(2);
        this.kind = 9;
        this.content = lockDeviceUseCase;
        this.value = i;
    }

    public ComposableLambdaAdapter(ErrorState errorState, int i) {
        super(2);
        this.kind = 10;
        this.content = errorState;
        this.value = i;
    }

    /**
     * The int comes first here and is stored as value, which kind 14 passes straight to
     * ThemedAlertDialog.
     */
    public ComposableLambdaAdapter(int i, QuaroNorCallbacks callbacks) {
        super(2);
        this.kind = 14;
        this.value = i;
        this.content = callbacks;
    }

    /**
     * Selects kind 5, with ending as content and i as the flag value for MonthlyRidesContent.
     */
    public ComposableLambdaAdapter(b1.p_2 modifier, MonthlyRides ending, int i) {
        super(2);
        this.kind = 5;
        this.content = ending;
        this.value = i;
    }
}
