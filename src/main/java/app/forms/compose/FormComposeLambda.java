/*
 * Packs many different composable calls into one Function2, so each call site only needs a variant
 * number, up to five argument slots and a flags int. Each typed constructor fixes its variant and
 * chooses the slot each argument goes into. invoke then switches on the variant, casts the slots
 * back to the callee's parameter types and calls that composable with the Composer it was given.
 * Variants 6, 9, 10, 11 and the default case have no typed constructor, so they can only come from
 * the generic one. The changed int passed to invoke is read and ignored, and every case takes its
 * flags from the stored field instead.
 */
package app.forms.compose;

import app.dispatch.ColorScheme;

import app.dialog.DialogActions;

import app.search.SearchScreenKt;

import app.ride.flow.ActionHandler;

import app.cardform.CreditCardFormKt;
import app.cardform.NavigationAction;

import app.model.BannerMessageV2;
import app.model.Device2;

import app.ride.ui.FormState;

import app.common.AbstractEncoder;

import app.ride.ui2.RideUiUtils;

import app.checklist.CheckListCallbacks;
import app.checklist.CheckListSideEffects;

import app.camera.version.AppUtils;

import app.concierge.banner.ConciergeBannerComposables;
import app.concierge.banner.ConciergeBottomSheetActions;

import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;

import layout.ContentScale;

import compose.ComposeUtils;

import androidx.compose.runtime.Composer;

import com.stripe.android.uicore.elements.TextFieldIcon;

import kotlin.jvm.internal.Lambda;

import app.ui.compose2.ScreenContent;
import app.ui.compose2.ScreenState;
import app.ui.compose2.WebTestActions;

import sections.ScreenSection;

import animation.TransitionInfo;
import animation.AnimationSpec;

import app.ui7.UiHelpers;

import app.ui.textfield.LiabilityInsuranceUiState;

import app.profile.ProfileInputPageUiState;

import app.state.TextDataState;

import app.bottomsheet.SheetOffset;

import cache.CacheRepository;

import composables.ComposableLambda;

import colors.ColorFactory;

import app.port.PortPageUiState;

import image.ImageComposables;
import image.ImageSource;

import keyed.ContentKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FormComposeLambda extends Lambda implements Function2 {
   /**
    * Selects the branch in invoke. Any value without its own case, including 14 and above or a
    * negative value, runs the default RenderKeyedContent branch.
    */
   public final int variant;
   /**
    * The five arg slots are untyped. A slot holding the wrong type is not caught at construction
    * but throws a ClassCastException from invoke.
    */
   public final Object arg1;
   public final Object arg2;
   public final Object arg3;
   public final Object arg4;
   public final Object arg5;
   /**
    * In most variants this value gets a low bit set and is passed through updateChangedFlags as
    * the callee's last argument. Variants 0, 8 and 9 use it differently.
    */
   public final int flags;

   /**
    * The flags come first and the variant second, the reverse of how the fields are listed.
    * Arguments must be given in the slot order that the variant's case in invoke reads them.
    */
   public FormComposeLambda(int i, int i2, Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
      super(2);
      this.variant = i2;
      this.arg1 = obj;
      this.arg2 = obj2;
      this.arg3 = obj3;
      this.arg4 = obj4;
      this.arg5 = obj5;
      this.flags = i;
   }

   /**
    * The Integer goes to arg3 and the second String to arg2. Case 0 reads them back in that
    * crossed order, so the two assignments must change together with it.
    */
   public FormComposeLambda(final String str, final Integer num, final String str2, final ColorFactory colorFactory, final Function1 function1, final int i, final int flags) {
      super(2);
      this.variant = 0;
      this.arg1 = str;
      // The int i parameter is not stored, and only the last int becomes flags.
      this.arg3 = num;
      this.arg2 = str2;
      this.arg4 = colorFactory;
      this.arg5 = function1;
      this.flags = flags;
   }

   public FormComposeLambda(String str, Function1 function1, Function0 function0, Function0 function02, Function0 function03, int i) {
      super(2);
      this.variant = 1;
      this.arg1 = str;
      this.arg2 = function1;
      this.arg3 = function0;
      this.arg4 = function02;
      this.arg5 = function03;
      this.flags = i;
   }

   /**
    * Variant 2 passes the modifier, page state and three callbacks to ProfileInputPage in this
    * same order.
    */
   public FormComposeLambda(Modifier modifier, ProfileInputPageUiState info, Function1 function1, Function1 function2, Function1 function3, int i) {
      super(2);
      this.variant = 2;
      this.arg1 = modifier;
      this.arg2 = info;
      this.arg3 = function1;
      this.arg4 = function2;
      this.arg5 = function3;
      this.flags = i;
   }

   /**
    * Variant 3 feeds CvcField, whose arguments are the color scheme, a two-argument callback, two
    * one-argument callbacks and a navigation action.
    */
   public FormComposeLambda(ColorScheme c, Function2 function2, Function1 function1, Function1 function12, NavigationAction navigationAction, int i) {
      super(2);
      this.variant = 3;
      this.arg1 = c;
      this.arg2 = function2;
      this.arg3 = function1;
      this.arg4 = function12;
      this.arg5 = navigationAction;
      this.flags = i;
   }

   /**
    * Variants 4 and 5 share LiabilityInsuranceUiState but differ in slot order: here the modifier
    * is arg1 and the state arg2.
    */
   public FormComposeLambda(Modifier modifier, LiabilityInsuranceUiState info, Function1 function1, Function0 function0, Function1 function2, int i) {
      super(2);
      this.variant = 4;
      this.arg1 = modifier;
      this.arg2 = info;
      this.arg3 = function1;
      this.arg4 = function0;
      this.arg5 = function2;
      this.flags = i;
   }

   /**
    * In variant 5 the state sits in arg1, and the next four slots alternate between Function0 and
    * Function1 callbacks.
    */
   public FormComposeLambda(LiabilityInsuranceUiState info, Function0 function0, Function1 function1, Function0 function02, Function1 function2, int i) {
      super(2);
      this.variant = 5;
      this.arg1 = info;
      this.arg2 = function0;
      this.arg3 = function1;
      this.arg4 = function02;
      this.arg5 = function2;
      this.flags = i;
   }

   /**
    * Variant 6 is skipped because it has no typed constructor. This one builds variant 7, passing
    * two callbacks objects, a checked-change callback, side effects and text state to
    * CheckListSection.
    */
   public FormComposeLambda(
      CheckListCallbacks checkListCallbacks,
      CheckListCallbacks checkListCallbacks2,
      Function1 function1,
      CheckListSideEffects checkListSideEffects,
      TextDataState textDataState,
      int i
   ) {
      super(2);
      this.variant = 7;
      this.arg1 = checkListCallbacks;
      this.arg2 = checkListCallbacks2;
      this.arg3 = function1;
      this.arg4 = checkListSideEffects;
      this.arg5 = textDataState;
      this.flags = i;
   }

   public FormComposeLambda(
      ConciergeBannerComposables c, BannerMessageV2 n, int i, ConciergeBottomSheetActions conciergeBottomSheetActions, SheetOffset versionConfig, Modifier modifier, int flags
   ) {
      super(2);
      this.variant = 8;
      this.arg1 = c;
      this.arg2 = n;
      // The int i here is a plain argument that showBanner receives unchanged, not a flags value.
      // The trailing flags parameter is not stored.
      this.flags = i;
      this.arg3 = conciergeBottomSheetActions;
      this.arg4 = versionConfig;
      this.arg5 = modifier;
   }

   /**
    * The String goes to arg1 and the modifier to arg2, so case 12 reads arg2 first to call Image
    * with the modifier leading.
    */
   public FormComposeLambda(Modifier modifier, ImageSource target, String string, Alignment alignment, ContentScale contentScale, int i) {
      super(2);
      this.variant = 12;
      this.arg2 = modifier;
      this.arg3 = target;
      this.arg1 = string;
      this.arg4 = alignment;
      this.arg5 = contentScale;
      this.flags = i;
   }

   /**
    * As in variant 12, the String goes to arg1 while the trailing icon leads in arg2. Case 13
    * reorders them back when calling TrailingIconCrossfade.
    */
   public FormComposeLambda(
      TextFieldIcon.Trailing trailing,
      ModifierCompanion modifierCompanion,
      AnimationSpec textFadeSpec,
      String str,
      ComposableLambda composableLambda,
      int i
   ) {
      super(2);
      this.variant = 13;
      this.arg2 = trailing;
      this.arg3 = modifierCompanion;
      this.arg4 = textFadeSpec;
      this.arg1 = str;
      this.arg5 = composableLambda;
      this.flags = i;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      CheckListCallbacks checkListCallbacks2;
      CheckListSideEffects seffects;
      CheckListCallbacks callbacks;
      int i;
      Composer composer = (Composer)obj;
      ((Number)obj2).intValue();
      int flags;
      switch (this.variant) {
         case 0:
            // The changed value is built from the constant 7, and the stored flags go unchanged
            // into the final parameter.
            UiHelpers.InfoRow((String)this.arg1, (Integer)this.arg3, (String)this.arg2, (ColorFactory)this.arg4, (Function1)this.arg5, composer, ComposeUtils.updateChangedFlags(7), this.flags);
            return Unit.INSTANCE;
         case 1:
            // OR-ing 1 sets the lowest bit before updateChangedFlags, so stored flags 6 become 7
            // and flags 7 stay 7.
            flags = ComposeUtils.updateChangedFlags(this.flags | 1);
            SearchScreenKt.SearchField((String)this.arg1, (Function1)this.arg2, (Function0)this.arg3, (Function0)this.arg4, (Function0)this.arg5, composer, flags);
            return Unit.INSTANCE;
         case 2:
            flags = ComposeUtils.updateChangedFlags(this.flags | 1);
            UiHelpers.ProfileInputPage((Modifier)this.arg1, (ProfileInputPageUiState)this.arg2, (Function1)this.arg3, (Function1)this.arg4, (Function1)this.arg5, composer, flags);
            return Unit.INSTANCE;
         case 3:
            flags = ComposeUtils.updateChangedFlags(this.flags | 1);
            CreditCardFormKt.CvcField(
               (ColorScheme)this.arg1,
               (Function2)this.arg2,
               (Function1)this.arg3,
               (Function1)this.arg4,
               (NavigationAction)this.arg5,
               composer,
               flags
            );
            return Unit.INSTANCE;
         case 4:
            flags = ComposeUtils.updateChangedFlags(this.flags | 1);
            AppUtils.ContentBody(
               (Modifier)this.arg1,
               (LiabilityInsuranceUiState)this.arg2,
               (Function1)this.arg3,
               (Function0)this.arg4,
               (Function1)this.arg5,
               composer,
               flags
            );
            return Unit.INSTANCE;
         case 5:
            flags = ComposeUtils.updateChangedFlags(this.flags | 1);
            AppUtils.ScaffoldContent(
               (LiabilityInsuranceUiState)this.arg1,
               (Function0)this.arg2,
               (Function1)this.arg3,
               (Function0)this.arg4,
               (Function1)this.arg5,
               composer,
               flags
            );
            return Unit.INSTANCE;
         case 6:
            flags = ComposeUtils.updateChangedFlags(this.flags | 1);
            AbstractEncoder.DetailPanel(
               (Modifier)this.arg1,
               (CacheRepository)this.arg2,
               (Function0)this.arg3,
               (Function0)this.arg4,
               (Function0)this.arg5,
               composer,
               flags
            );
            return Unit.INSTANCE;
         case 7:
            flags = ComposeUtils.updateChangedFlags(this.flags | 1);
            // The slots are unpacked into locals first, but the call order matches the
            // constructor's slot order one to one.
            callbacks = (CheckListCallbacks)this.arg1;
            checkListCallbacks2 = (CheckListCallbacks)this.arg2;
            Function1 onCheckedChange = (Function1)this.arg3;
            seffects = (CheckListSideEffects)this.arg4;
            TextDataState checkListState = (TextDataState)this.arg5;
            ScreenSection.CheckListSection(callbacks, checkListCallbacks2, onCheckedChange, seffects, checkListState, composer, flags);
            return Unit.INSTANCE;
         case 8:
            // This variant uses the fixed constant 221193 for the changed value and ignores the
            // stored flags here, because flags holds the banner's int argument.
            i = ComposeUtils.updateChangedFlags(221193);
            ((ConciergeBannerComposables)this.arg1)
               .showBanner(
                  (BannerMessageV2)this.arg2,
                  this.flags,
                  (ConciergeBottomSheetActions)this.arg3,
                  (SheetOffset)this.arg4,
                  (Modifier)this.arg5,
                  composer,
                  i
               );
            return Unit.INSTANCE;
         case 9:
            ((ComposableLambda)this.arg1)
               .invoke(
                  this.arg2,
                  this.arg3,
                  this.arg4,
                  this.arg5,
                  composer,
                  ComposeUtils.updateChangedFlags(this.flags) | 1
               );
            return Unit.INSTANCE;
         case 10:
            flags = ComposeUtils.updateChangedFlags(this.flags | 1);
            // There is no typed constructor for variant 10, so a generic-constructor caller must
            // put Modifier, Device2, PortPageUiState, ActionHandler and Function1 in arg1 to arg5.
            RideUiUtils.DeviceCard(
               (Modifier)this.arg1,
               (Device2)this.arg2,
               (PortPageUiState)this.arg3,
               (ActionHandler)this.arg4,
               (Function1)this.arg5,
               composer,
               flags
            );
            return Unit.INSTANCE;
         case 11:
            flags = ComposeUtils.updateChangedFlags(this.flags | 1);
            ((ScreenContent)this.arg1)
               .showStatus(
                  (ScreenState)this.arg2,
                  (FormState)this.arg3,
                  (WebTestActions)this.arg4,
                  (DialogActions)this.arg5,
                  composer,
                  flags
               );
            return Unit.INSTANCE;
         case 12:
            flags = ComposeUtils.updateChangedFlags(this.flags | 1);
            ImageComposables.Image(
               (Modifier)this.arg2,
               (ImageSource)this.arg3,
               (String)this.arg1,
               (Alignment)this.arg4,
               (ContentScale)this.arg5,
               composer,
               flags
            );
            return Unit.INSTANCE;
         case 13:
            flags = ComposeUtils.updateChangedFlags(this.flags | 1);
            AppUtils.TrailingIconCrossfade(
               (TextFieldIcon.Trailing)this.arg2,
               (ModifierCompanion)this.arg3,
               (AnimationSpec)this.arg4,
               (String)this.arg1,
               (ComposableLambda)this.arg5,
               composer,
               flags
            );
            return Unit.INSTANCE;
         // The default case expects a TransitionInfo in arg1. A stray variant whose slots hold
         // other types fails here with a ClassCastException.
         default:
            flags = ComposeUtils.updateChangedFlags(this.flags | 1);
            AppUtils.RenderKeyedContent(
               (TransitionInfo)this.arg1,
               (Modifier)this.arg2,
               (AnimationSpec)this.arg3,
               (ContentKey)this.arg4,
               (ComposableLambda)this.arg5,
               composer,
               flags
            );
            return Unit.INSTANCE;
      }
   }
}
