package sc.luup.luup_android.ui.map2.compose

/**
 * Passed as onNextActionClick in RideSupportLockAssistLaeSample; invoking it does nothing.
 */
internal object RideSupportLockAssistLaeNextActionClick : Function0<Unit> {
  public override operator fun invoke() {
  }
}
