package sc.luup.luup_android.ui.map2.compose

/**
 * Passed as onNextActionClick in RideSupportLockAssistAstSample; invoking it does nothing.
 */
internal object RideSupportLockAssistAstNextActionClick : Function0<Unit> {
  public override operator fun invoke() {
  }
}
