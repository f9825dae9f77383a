package sc.luup.luup_android.ui.map2.compose

/**
 * Passed as onCloseClick in RideSupportLockAssistAstSample; invoking it does nothing.
 */
internal object RideSupportLockAssistAstCloseClick : Function0<Unit> {
  public override operator fun invoke() {
  }
}
