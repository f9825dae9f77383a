package sc.luup.luup_android.ui.map2

// Passes the closed flag through unchanged.
internal class IsClosedCompletedFunction : suspend (Boolean) -> Boolean {
    /**
     * Identity mapping that never suspends, despite the suspend signature.
     */
    override suspend fun invoke(isClosed: Boolean): Boolean = isClosed
}
