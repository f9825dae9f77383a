/*
 * Coroutine body that chooses two heights from the riding operation's isSmallIcon flag and writes
 * them as Dp values into the expanded and collapsed height states. create rebuilds the body from
 * the captured references and ignores its value argument. invoke runs it immediately, and it
 * completes without suspending.
 */
package app.map;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.location.RidingOperation;
import app.unit.Dp;
import compose.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class SheetOffsetsUpdater extends SuspendLambda implements Function2 {
   public final MutableState collapsedHeight;
   public final MutableState expandedHeight;
   public final RidingOperation sheetState;

   public SheetOffsetsUpdater(RidingOperation sheetState, MutableState expandedHeight, MutableState collapsedHeight, Continuation completion) {
      super(2, completion);
      this.sheetState = sheetState;
      this.expandedHeight = expandedHeight;
      this.collapsedHeight = collapsedHeight;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SheetOffsetsUpdater(this.sheetState, this.expandedHeight, this.collapsedHeight, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SheetOffsetsUpdater)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // Read once, so both heights follow the same flag value even if the operation changes
      // mid-run.
      boolean smallIcon = this.sheetState.isSmallIcon;
      float height;
      // Small icon picks iconSize for the expanded height; otherwise headerHeight is used.
      if (smallIcon) {
         height = MapScreens.iconSize;
      } else {
         height = MapScreens.headerHeight;
      }

      // A new Dp wrapper is created for each write, so the state holds a fresh value object every
      // time.
      this.expandedHeight.setValue(new Dp(height));
      // height is reused for the collapsed choice: gapSmall with the small icon, dividerGap
      // otherwise.
      if (smallIcon) {
         height = MapScreens.gapSmall;
      } else {
         height = MapScreens.dividerGap;
      }

      this.collapsedHeight.setValue(new Dp(height));
      return Unit.INSTANCE;
   }
}
