package sc.luup.luup_android.ui.map2.compose

/**
 * Passed as onCloseClick in RideSupportLockAssistLaeSample; invoking it does nothing.
 */
internal object RideSupportLockAssistLaeCloseClick : Function0<Unit> {
  public override operator fun invoke() {
  }
}
