/*
 * Hosts QrReaderCameraFragment full-screen in android.R.id.content and passes it the return port
 * id, the tab-switch flag and the device serial from the intent. The scanner is itself a back
 * stack entry, so back stack counts decide when the activity closes. onResume finishes the
 * activity once the stack is empty. A back callback, registered again on each resume, pops one
 * entry, or finishes the activity when only the scanner is left, and sets the result to cancelled
 * either way.
 */
package sc.luup.luup_android.ui.qr_reader

import activity.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class QrReaderActivity : Hilt_QrReaderActivity() {

    private var backCallback: OnBackPressedCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the scanner and its back stack entry, so
        // adding it again here would stack a second copy.
        if (savedInstanceState != null) {
            return
        }
        val returnToPortId = intent.getStringExtra(EXTRA_RETURN_PORT_ID)
        val isTabSwitchEnabled = intent.getBooleanExtra(EXTRA_IS_TAB_SWITCH_ENABLED, true)
        // A missing serial becomes an empty string, while a missing port id stays null in the
        // fragment arguments; the tab flag defaults to true here and in createIntent.
        val selectedDeviceSerial = intent.getStringExtra(EXTRA_SELECTED_DEVICE_SERIAL).orEmpty()
        val qrScanFragment = QrReaderCameraFragment().apply {
            arguments = bundleOf(
                EXTRA_RETURN_PORT_ID to returnToPortId,
                EXTRA_IS_TAB_SWITCH_ENABLED to isTabSwitchEnabled,
                EXTRA_SELECTED_DEVICE_SERIAL to selectedDeviceSerial,
            )
        }
        supportFragmentManager.commit {
            add(android.R.id.content, qrScanFragment, null)
            addToBackStack(QrReaderCameraFragment::class.java.simpleName)
        }
    }

    override fun onResume() {
        super.onResume()
        // When no fragments remain on the back stack, finish the activity
        if (supportFragmentManager.backStackEntryCount == 0) finish()
        // Removing the previous callback keeps a single registration active however many times the
        // activity resumes.
        backCallback?.remove()
        backCallback = onBackPressedDispatcher.addCallback(this) {
            setResult(RESULT_CANCELED)
            // The scanner alone on the back stack: closing it closes the screen.
            if (supportFragmentManager.backStackEntryCount == 1) {
                finish()
            } else {
                supportFragmentManager.popBackStack()
            }
        }
    }

    companion object {
        /**
         * The map opens the reader with the return port chosen (the ride is then prepared at
         * once) and the vehicle chosen on the map, if any.
         */
        fun createIntent(
            context: Context,
            returnToPortId: String? = null,
            isTabSwitchEnabled: Boolean = true,
            selectedDeviceSerial: String? = null,
        ): Intent = Intent(context, QrReaderActivity::class.java)
            .putExtra(EXTRA_RETURN_PORT_ID, returnToPortId)
            .putExtra(EXTRA_IS_TAB_SWITCH_ENABLED, isTabSwitchEnabled)
            .putExtra(EXTRA_SELECTED_DEVICE_SERIAL, selectedDeviceSerial)

        const val EXTRA_RETURN_PORT_ID = "extra_return_port_id"
        const val EXTRA_IS_TAB_SWITCH_ENABLED = "extra_is_tab_switch_enabled"
        const val EXTRA_SELECTED_DEVICE_SERIAL = "extra_selected_device_serial"
    }
}
