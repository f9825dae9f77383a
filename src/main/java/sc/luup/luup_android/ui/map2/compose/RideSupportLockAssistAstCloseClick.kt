package sc.luup.luup_android.ui.map2.compose

/**
 * Passed as actionToCourse in lambda-7; invoking it does nothing.
 */
internal object RideSupportLockAssistAstCloseClick : Function0<Unit> {
  public override operator fun invoke() {
  }
}
