/*
 * Contract for logging out, so callers can depend on an interface.
 */
package sc.luup.luup_android.use_case

interface LogoutUseCase {
    suspend operator fun invoke()
}
