package app.nfc

import app.dialog2.toErrorDialog
import app.ui.dialog.DialogHost
import sc.luup.luup_android.core.entity.FirebaseFunctionsCommonException

internal class RideErrorHandler(private val viewModel: RideViewModel) : DialogHost() {

    private val firebaseErrorHandler = FirebaseErrorHandler(this, 0)

    suspend fun handle(throwable: Throwable) {
        // The let returns Unit, so handled is non-null only when the cast to
        // FirebaseFunctionsCommonException succeeded.
        val handled = (throwable as? FirebaseFunctionsCommonException)?.let { e ->
            firebaseErrorHandler.handle(e)
            Unit
        }
        // Anything that is not a Firebase functions error gets the generic error dialog
        if (handled == null) {
            showDialog(throwable.toErrorDialog())
        }
    }

}
