/*
 * A callback with no parameters whose invoke does nothing when called.
 */
package sc.luup.luup_android.ui.cyravan.compose

private object CyraVanPage10Action2 : () -> Unit {
    override fun invoke() {
    }
}
