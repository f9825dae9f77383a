/*
 * Packs up to three captured values, an int and a kind into a Function2. When invoked with a
 * Composer and a Number, it casts the values to the types that kind's target expects and calls
 * that target. Kinds 0 to 28 each name a target; any other kind treats firstArg as a
 * ComposableLambda and renders it with the other two values. Typed constructors fix a kind and
 * place each argument in the slot its case reads; the generic ones take kind from the caller, so a
 * wrong type fails only at invoke. Kind 2 reads the int as a category index and lays out its own
 * switch list.
 */
package app.ui.lambdas;

import app.appearance.flow.ServiceHolder;

import app.dialog.ComposeLambdaDispatcher;

import app.dispatch.DateFieldState;

import app.ride.flow.RideFlowStep;

import coroutines2.EventChannel;

import app.feedback.ReviewComposables;

import app.feedback.FriendReferralBottomSheet;

import app.feedback.FriendReferralBottomSheetActions;

import usecase.LiquidSubmitUseCase;

import app.ui2.Utils;

import app.cardform.CreditCardFormKt;

import app.cardform.FlowState;

import components.BorderSpec;

import app.model.EndRideReportCategory;

import app.model.EndRideReportCategories;

import app.model.EndRideReportSubCategory;

import app.model.EndRideReportSubCategories;

import app.model.FeedbackSurvey;

import app.model.SignupSurvey;

import app.model.ThemeMode;

import app.phoneauth.SmsResendState;

import app.layout.LayoutConfig;

import app.ui.buttons.LegendPanel;

import app.capture2.PaymentAmountActions;

import app.capture2.CapturePresenter;

import app.capture2.PaymentAmountMarkers;

import compose.ComposeUtils;

import compose.ComposerImpl;

import compose.IntSetter;

import compose.MutableState2;

import app.ui.textfield.LiabilityInsuranceUiState;

import app.ride.ui.SurveyState;

import app.ride.ui.EndRideSurveyBottomSheetActions;

import app.ride.ui.RideScreen;

import app.helmet.BottomSheetType;

import app.helmet.HelmetSelfieActions;

import app.helmet.ScreenContent;

import app.ui.injection.RideHistoryActionLambda;

import app.camera.CameraCallbackLambda;

import app.camera.CameraViewModel;

import app.camera.CameraScreenKt;

import app.camera.CameraPhotoParcelable;

import app.camera.CameraActions;

import app.ui.button.UnitLambda;

import app.graphics.Button2;

import app.graphics.ButtonState;

import app.camera.ui.ScannerUtils;

import app.ride.flow2.FragmentLambda;

import app.ui6.UiHelpers;

import app.ui.shared.ComposeHelpers;

import app.shared.AppUtils;

import app.shared.util.MixedHelpers;

import app.support.AppHelpers;

import app.ui.screens.ComposeScreensKt;

import app.citydetail.ProductInfoSections;

import app.citydetail.CityDetailBottomSheetActions;

import ride.ChipController;

import sections.ScreenSection;

import style.CardStyle;

import listutil.ListUtils;

import text.TextStyle;

import verification.VerificationCodeState;

import modifier.Modifier2;

import modifier.ModifierCompanion;

import modifier.BoxAlignment;

import composables.ComposableLambda;

import app.common.AbstractEncoder;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiArgComposeLambda extends Lambda implements Function2 {
    // Selects which composable invoke forwards to.
    public final int kind;
    /**
     * Usually the main state object. In kind 2 it is a ServiceHolder, and in the default branch it
     * is the ComposableLambda being rendered.
     */
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Constructors that take a Modifier2 store it here, because their cases pass thirdArg as the
     * modifier argument.
     */
    public final Object thirdArg;
    /**
     * Most cases OR this with 1 before updateChangedFlags. Kind 2 instead reads it as the main
     * category index.
     */
    public final int changedFlags;

    /**
     * Fills the slots in field order. The caller must match the casts done by the case for the
     * given kind.
     */
    public MultiArgComposeLambda(int changedFlags, int kind, Object firstArg, Object secondArg, Object thirdArg) {
        super(2);
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changedFlags = changedFlags;
    }

    /**
     * The fourth parameter fills thirdArg and the fifth fills secondArg, so callers must order
     * values by this signature, not by slot name.
     */
    public MultiArgComposeLambda(int changedFlags, int kind, Object firstArg, Object thirdArg, Object secondArg, boolean thirdBeforeSecond) {
        super(2);
        this.kind = kind;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind 9. onChange must be a Lambda instance or this cast throws ClassCastException.
     */
    public MultiArgComposeLambda(DateFieldState dateFieldState, Function1<? super String, Unit> onChange, String text, int changedFlags) {
        super(2);
        this.kind = 9;
        this.firstArg = dateFieldState;
        this.secondArg = (Lambda) onChange;
        this.thirdArg = text;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind 2. The int is the main category index, checked against the category list at
     * invoke. The category supplies the sub-categories that are drawn.
     */
    public MultiArgComposeLambda(ServiceHolder serviceHolder, int changedFlags, EndRideReportCategory endRideReportCategory, ComposeLambdaDispatcher composeLambdaDispatcher) {
        super(2);
        this.kind = 2;
        this.firstArg = serviceHolder;
        this.changedFlags = changedFlags;
        this.secondArg = endRideReportCategory;
        this.thirdArg = composeLambdaDispatcher;
    }

    /**
     * Fixes kind 4. content must stay a Function2 because case 4 casts thirdArg back to one.
     */
    public MultiArgComposeLambda(FeedbackSurvey feedbackSurvey, List<String> list, Function2<? super Modifier2, ? super Composer, Unit> content, int changedFlags) {
        super(2);
        this.kind = 4;
        this.firstArg = feedbackSurvey;
        this.secondArg = list;
        this.thirdArg = content;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind 10. Both actions must be Lambda instances or the casts throw.
     */
    public MultiArgComposeLambda(FlowState flowState, Function0<Unit> firstAction, Function0<Unit> secondAction, int changedFlags) {
        super(2);
        this.kind = 10;
        this.firstArg = flowState;
        this.secondArg = (Lambda) firstAction;
        this.thirdArg = (Lambda) secondAction;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind 14. Both actions are cast to Lambda here, so a Function0 that is not a Lambda
     * fails at construction, not at render.
     */
    public MultiArgComposeLambda(SmsResendState smsResendState, Function0<Unit> firstAction, Function0<Unit> secondAction, int changedFlags) {
        super(2);
        this.kind = 14;
        this.firstArg = smsResendState;
        this.secondArg = (Lambda) firstAction;
        this.thirdArg = (Lambda) secondAction;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind 19. Only onClick is cast to Lambda; the companion and text style are stored as
     * given.
     */
    public MultiArgComposeLambda(ModifierCompanion modifierCompanion, TextStyle textStyle, Function0<Unit> onClick, int changedFlags) {
        super(2);
        this.kind = 19;
        this.firstArg = modifierCompanion;
        this.secondArg = textStyle;
        this.thirdArg = (Lambda) onClick;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind 20. The modifier goes into thirdArg because case 20 passes thirdArg as the
     * modifier. The next constructor uses the same layout for kind 24.
     */
    public MultiArgComposeLambda(Modifier2 modifier, VerificationCodeState verificationCodeState, Function1<? super String, Unit> onChange, int changedFlags) {
        super(2);
        this.kind = 20;
        this.thirdArg = modifier;
        this.firstArg = verificationCodeState;
        this.secondArg = (Lambda) onChange;
        this.changedFlags = changedFlags;
    }

    public MultiArgComposeLambda(Modifier2 modifier, LiabilityInsuranceUiState liabilityInsuranceUiState, Function1<? super String, Unit> onChange, int changedFlags) {
        super(2);
        this.kind = 24;
        this.thirdArg = modifier;
        this.firstArg = liabilityInsuranceUiState;
        this.secondArg = (Lambda) onChange;
        this.changedFlags = changedFlags;
    }

    /**
     * Modifier-first generic form: the modifier lands in thirdArg and kind comes from the caller.
     * This fits kinds whose case reads thirdArg as a Modifier2, such as 5 to 8 and 15 to 18.
     */
    public MultiArgComposeLambda(Modifier2 modifier, Object firstArg, Object secondArg, int changedFlags, int kind) {
        super(2);
        this.kind = kind;
        this.thirdArg = modifier;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // For example, stored flags 6 become 6 | 1 = 7 before updateChangedFlags. Most
                // cases below repeat this step.
                int updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                AbstractEncoder.ItemList((ThemeMode) this.firstArg, (Function1) this.secondArg, (Modifier2) this.thirdArg, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // thirdArg must be an Object[]. Arrays.copyOf hands renderSteps a new array of the
                // same length, so the target never receives the captured array itself.
                Object[] values = (Object[]) this.thirdArg;
                ((RideFlowStep) this.firstArg).renderSteps(Arrays.copyOf(values, values.length), (Function1) this.secondArg, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                ComposerImpl composerImpl;
                // The composer cast and assignment run only when the masked value equals 2. That
                // is the only path reaching skipToGroupEnd, which skips rendering when the
                // composer also reports skipping. Every other combination enters the block.
                if ((((Number) p2).intValue() & 11) != 2 || !(composerImpl = (ComposerImpl) composer).getSkipping()) {
                    ServiceHolder serviceHolder = (ServiceHolder) this.firstArg;
                    // The state is read on each invocation, so the latest categories are validated
                    // and drawn.
                    EndRideReportCategories endRideReportCategories = serviceHolder.getState();
                    int mainCategoryIndex = this.changedFlags;
                    if (mainCategoryIndex >= 0) {
                        List<EndRideReportCategory> list = endRideReportCategories.elements;
                        // Only indices from 0 to size minus 1 render. A negative or too large
                        // index falls through to the exception below.
                        if (mainCategoryIndex < list.size()) {
                            // Number of sub-categories in all categories before the selected one.
                            int offset = 0;
                            // For example, if take yields two categories with 3 and 2
                            // sub-categories, offset becomes 5. Positions then continue the
                            // numbering across categories.
                            List subItemsList = ListUtils.take(list, mainCategoryIndex);
                            Iterator it = subItemsList.iterator();
                            while (it.hasNext()) {
                                offset += ((EndRideReportCategory) it.next()).subCategories.itemCount;
                            }
                            // Sub-categories come from the category held in secondArg, not from
                            // list.get(mainCategoryIndex). The index only drives validation and
                            // the offset.
                            EndRideReportSubCategories subCategories = ((EndRideReportCategory) this.secondArg).subCategories;
                            int itemCount = subCategories.itemCount;
                            // Runs itemCount times. When items holds fewer entries, getOrNull
                            // yields null for the extra indices and no field is drawn for them.
                            for (int index = 0; index < itemCount; index++) {
                                EndRideReportSubCategory endRideReportSubCategory = (EndRideReportSubCategory) ListUtils.getOrNull(index, subCategories.items);
                                ComposerImpl groupComposer = (ComposerImpl) composer;
                                // Each iteration opens a replace group and closes it below, even
                                // when the sub-category is null, so starts and ends stay paired.
                                groupComposer.startReplaceGroup(1007894558);
                                if (endRideReportSubCategory != null) {
                                    // selectedMask is a bit set over the global positions.
                                    int selectedMask = ((IntSetter) serviceHolder.sixthState).getValue();
                                    int position = index + offset;
                                    ComposeLambdaDispatcher subCategoryItemEventCallback = (ComposeLambdaDispatcher) this.thirdArg;
                                    // With offset 5 and index 1, position is 6, so the switch is
                                    // on when selectedMask & 64 is nonzero. Java uses only the low
                                    // five bits of the shift distance, so position 32 would test
                                    // bit 0 again.
                                    Utils.SwitchField(endRideReportSubCategory.label, position, (selectedMask & (1 << position)) != 0, subCategoryItemEventCallback, groupComposer, 0);
                                }
                                groupComposer.endReplaceGroup(false);
                            }
                            return Unit.INSTANCE;
                        }
                    } else {
                        // getClass throws NullPointerException if the state is null. Otherwise
                        // control reaches the exception below.
                        endRideReportCategories.getClass();
                    }
                    // Reached for a negative index and for an index at or beyond the list size.
                    String message = CardStyle.concat(mainCategoryIndex, "Invalid mainCategoryIndex: ");
                    throw new IllegalArgumentException(message.toString());
                }
                // Taken only when both skip tests passed. Nothing is drawn, and the group is
                // closed by skipping to its end.
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // firstArg and thirdArg are both Strings. They go in as the first and second
                // arguments, with the callback from secondArg third.
                ReviewComposables.CommentField((String) this.firstArg, (String) this.thirdArg, (Function1) this.secondArg, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Pairs with the constructor that fixes kind 4 and stores the survey, the list and
                // the content lambda in order.
                ReviewComposables.ReviewSection((FeedbackSurvey) this.firstArg, (List) this.secondArg, (Function2) this.thirdArg, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                FriendReferralBottomSheetActions friendReferralBottomSheetActions = (FriendReferralBottomSheetActions) this.secondArg;
                // The modifier from thirdArg leads, then firstArg, then secondArg; the slots are
                // not passed in their field order.
                FriendReferralBottomSheet.ReferralCodeSection((Modifier2) this.thirdArg, (LiquidSubmitUseCase) this.firstArg, friendReferralBottomSheetActions, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                PaymentAmountActions actions = (PaymentAmountActions) this.secondArg;
                ComposeHelpers.PaymentPanel((Modifier2) this.thirdArg, (CapturePresenter) this.firstArg, actions, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                CapturePresenter callbacks = (CapturePresenter) this.secondArg;
                ((LegendPanel) this.firstArg).Content((Modifier2) this.thirdArg, callbacks, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                Modifier2 modifier = (Modifier2) this.thirdArg;
                PaymentAmountMarkers markers = (PaymentAmountMarkers) this.secondArg;
                ((LegendPanel) this.firstArg).MarkerList(modifier, markers, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                Lambda onChange = (Lambda) this.secondArg;
                String text = (String) this.thirdArg;
                // Pairs with the constructor that fixes kind 9. secondArg is already a Lambda,
                // cast again to Function1 for the call.
                CreditCardFormKt.ExpiryDateField((DateFieldState) this.firstArg, (Function1) onChange, text, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                Lambda firstAction = (Lambda) this.secondArg;
                Lambda secondAction = (Lambda) this.thirdArg;
                // Pairs with the constructor that fixes kind 10, which stored both actions as
                // Lambda.
                MixedHelpers.CreditCardScaffold((FlowState) this.firstArg, (Function0) firstAction, (Function0) secondAction, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                BoxAlignment alignment = (BoxAlignment) this.secondArg;
                ComposableLambda content = (ComposableLambda) this.thirdArg;
                ComposeScreensKt.BorderedBox((BorderSpec) this.firstArg, alignment, content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                Object answerContent = this.thirdArg;
                // thirdArg is cast to Function2 only here, so a wrong type from a generic
                // constructor fails at this call.
                AppUtils.SurveyAnswerList((SignupSurvey) this.firstArg, (List) this.secondArg, (Function2) answerContent, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                ComposableLambda renderContent = (ComposableLambda) this.thirdArg;
                AppHelpers.renderContentWithEffect((LayoutConfig) this.firstArg, (ModifierCompanion) this.secondArg, renderContent, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                SmsResendState smsResendState = (SmsResendState) this.firstArg;
                Lambda firstAction = (Lambda) this.secondArg;
                Lambda secondAction = (Lambda) this.thirdArg;
                // Pairs with the constructor that fixes kind 14.
                ComposeScreensKt.SmsResendDialogs(smsResendState, (Function0) firstAction, (Function0) secondAction, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                SurveyState surveyState = (SurveyState) this.firstArg;
                EndRideSurveyBottomSheetActions endRideSurveyBottomSheetActions = (EndRideSurveyBottomSheetActions) this.secondArg;
                RideScreen.rideContent((Modifier2) this.thirdArg, surveyState, endRideSurveyBottomSheetActions, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                EventChannel<String> serialBarcodeInput = (EventChannel) this.secondArg;
                // Kinds 16, 17 and 18 share this layout: a MutableState2 in firstArg and the
                // modifier in thirdArg. They differ in the type of secondArg and the target.
                Utils.SerialNumberTextField((Modifier2) this.thirdArg, (MutableState2) this.firstArg, serialBarcodeInput, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                FragmentLambda layoutParamsLambda = (FragmentLambda) this.secondArg;
                ScannerUtils.serialNumberBar((Modifier2) this.thirdArg, (MutableState2) this.firstArg, layoutParamsLambda, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                UnitLambda layoutParamsLambda = (UnitLambda) this.secondArg;
                UiHelpers.showSerialNumberField((Modifier2) this.thirdArg, (MutableState2) this.firstArg, layoutParamsLambda, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                Lambda onClick = (Lambda) this.thirdArg;
                // Pairs with the constructor that fixes kind 19; the companion from firstArg
                // stands in for the modifier.
                ComposeHelpers.ClickableLinkText((ModifierCompanion) this.firstArg, (TextStyle) this.secondArg, (Function0) onClick, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                Lambda onChange = (Lambda) this.secondArg;
                // Kinds 20 and 24 share a slot layout, but take different state types and call
                // targets in different classes.
                ComposeHelpers.VerificationCodeInput((Modifier2) this.thirdArg, (VerificationCodeState) this.firstArg, (Function1) onChange, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                ComposableLambda content = (ComposableLambda) this.thirdArg;
                Button2.render((ButtonState) this.firstArg, (ModifierCompanion) this.secondArg, content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                BottomSheetType bottomSheetType = (BottomSheetType) this.secondArg;
                HelmetSelfieActions actions = (HelmetSelfieActions) this.thirdArg;
                ScreenContent.Body((ModifierCompanion) this.firstArg, bottomSheetType, actions, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                RideHistoryActionLambda rideHistoryActionLambda = (RideHistoryActionLambda) this.thirdArg;
                // Fully qualified because the simple name ComposeUtils already refers to the
                // imported compose.ComposeUtils.
                app.di.ComposeUtils.ConfirmDialog((String) this.firstArg, (Function1) this.secondArg, rideHistoryActionLambda, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                Lambda onChange = (Lambda) this.secondArg;
                // Fully qualified because AppUtils is already imported from app.shared.
                app.camera.version.AppUtils.VerificationCodeInput((Modifier2) this.thirdArg, (LiabilityInsuranceUiState) this.firstArg, (Function1) onChange, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                CameraCallbackLambda cameraCallbackLambda = (CameraCallbackLambda) this.secondArg;
                CameraViewModel cameraViewModel = (CameraViewModel) this.thirdArg;
                // Kinds 25 and 26 share the photo in firstArg and the view model in thirdArg. They
                // differ in the secondArg type and in which camera composable runs.
                CameraScreenKt.CameraPreview((CameraPhotoParcelable) this.firstArg, cameraCallbackLambda, cameraViewModel, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                CameraActions cameraActions = (CameraActions) this.secondArg;
                CameraViewModel cameraViewModel = (CameraViewModel) this.thirdArg;
                CameraScreenKt.CameraScreen((CameraPhotoParcelable) this.firstArg, cameraActions, cameraViewModel, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                Object firstAction = this.firstArg;
                Object secondAction = this.secondArg;
                // This target takes the flags and composer first, then the modifier and the two
                // actions.
                ScreenSection.render(updatedFlags, composer, (Modifier2) this.thirdArg, (Function0) firstAction, (Function0) secondAction);
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                CityDetailBottomSheetActions actions = (CityDetailBottomSheetActions) this.thirdArg;
                // Called on Companion, with the companion modifier in firstArg and the chip
                // controller in secondArg.
                ProductInfoSections.Companion.SectionContent((ModifierCompanion) this.firstArg, (ChipController) this.secondArg, actions, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                ((ComposableLambda) this.firstArg).render(this.secondArg, this.thirdArg, composer, ComposeUtils.updateChangedFlags(this.changedFlags) | 1);
                return Unit.INSTANCE;
            }
        }
    }
}
