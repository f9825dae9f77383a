/*
 * Shows a Compose menu for one port, which newInstance stores as a Parcelable in the argument
 * bundle. The close icon and system back both pop this fragment off the parent back stack. The
 * problem-description entry starts QuaroNorActivity for a result and also pops the fragment when
 * that activity returns RESULT_OK. The help entry opens an external page with ACTION_VIEW.
 */
package sc.luup.luup_android.ui.port

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.ui.port.compose.QuaroNorMenuContent
import sc.luup.luup_android.ui.port_report.PortFormType
import sc.luup.luup_android.ui.port_report.QuaroNorActivity

class QuaroNorMenuFragment : Fragment() {
  companion object {
    private const val ARG_PORT = "arg_port"
    fun newInstance(
      port: Port,
    ): QuaroNorMenuFragment {
      val fragment = QuaroNorMenuFragment()
        fragment.arguments = bundleOf(
          ARG_PORT to port,
    )

    return fragment
    }
  }

  /**
   * This is registered as a field initializer because launchers must be registered before the
   * fragment reaches STARTED.
   */
  private val resultLauncher = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) { result ->
    if (result.resultCode == Activity.RESULT_OK) {
      // 成功時の処理
        onBackClick()

    }
  }

  private var backCallback: OnBackPressedCallback? = null

  /**
   * requireArguments throws if newInstance was bypassed, but a missing port key only yields null.
   */
  private fun getPort(): Port? {
    val args = requireArguments()
    return BundleCompat.getParcelable(args, ARG_PORT, Port::class.java)
  }

  private fun navigateToHelp() {
    val intent =
      Intent(
        Intent.ACTION_VIEW,
        Uri.parse("https://support.example/hc"),
      )
    startActivity(intent)
  }

  /**
   * If the port is missing, the activity receives empty strings for both the ID and the name.
   */
  private fun navigateToQuaroNor(portFormType: PortFormType) {
    resultLauncher.launch(
      QuaroNorActivity.createIntent(
        context = requireContext(),
        portId = getPort()?.portId ?: "",
        portName = getPort()?.name ?: "",
        portFormType = portFormType,
      ),
    )
  }

  private fun onBackClick() {
    parentFragmentManager.popBackStack()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View =
    ComposeView(requireContext()).apply {
      // This ties disposal of the composition to the view lifecycle, which fits a fragment whose
      // view can be destroyed and recreated.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        LuupTheme {
          QuaroNorMenuContent(
            onCloseIconClick = ::onBackClick,
            onProblemDescriptionClick = ::navigateToQuaroNor,
            onHelpCenterClick = ::navigateToHelp,
          )
        }
      }
    }

  /**
   * The old callback is removed first, so repeated resumes do not stack duplicate back handlers.
   */
  override fun onResume() {
    super.onResume()

    // Handle back press
    backCallback?.remove()
    // Binding the callback to viewLifecycleOwner removes it when the view is destroyed.
    backCallback = requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
      onBackClick()
    }
  }
}
