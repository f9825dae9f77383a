/*
 * Shows a port's images full-screen in a Compose page and logs an analytics event whenever the
 * visible page changes. newInstance puts the starting position and the port in the arguments
 * bundle, but keeps the image list in a plain field. The close button and system back both pop
 * this fragment off the parent's back stack.
 */
package sc.luup.luup_android.ui.port_image

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import com.google.firebase.storage.StorageReference
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.core.entity.analytics.ViewPortFullimageEvent
import sc.luup.luup_android.coroutine.LogService
import sc.luup.luup_android.ui.port_image.compose.PortImagePage

@AndroidEntryPoint(Fragment::class)
class PortImageFragment : Hilt_PortImageFragment() {
  companion object {
    private const val EXTRA_IMAGE_POSITION = "extra_image_position"
    private const val EXTRA_PORT = "extra_port"

    fun newInstance(
      imagePosition: Int,
      port: Port,
      images: List<StorageReference>?,
    ): PortImageFragment {
      return PortImageFragment().apply {
        arguments =
          Bundle().apply {
            putInt(EXTRA_IMAGE_POSITION, imagePosition)
            putParcelable(EXTRA_PORT, port)
          }
        this.images = images
      }
    }
  }

  /**
   * Set only by newInstance and not stored in arguments, so a fragment the system recreates starts
   * with null images.
   */
  private var images: List<StorageReference>? = null

  @Inject lateinit var logService: LogService

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ) = ComposeView(requireContext()).apply {
    // Ties the composition to the fragment's view lifecycle, so it is disposed when the view is
    // destroyed.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent {
      LuupTheme {
        // Pages are zero-based, so page 0 is logged with listNo 1. The port is read from arguments
        // on each page change, and no event is sent if it is missing.
        PortImagePage(
          images = images,
          firstImagePosition = arguments?.getInt(EXTRA_IMAGE_POSITION) ?: 0,
          onCloseButtonClick = ::onCloseButtonClick,
          onPageChange = { position ->
            arguments
              ?.let {
                BundleCompat.getParcelable(
                  it,
                  EXTRA_PORT,
                  Port::class.java,
                )
              }
              ?.let {
                logService.logEvent(
                  ViewPortFullimageEvent(
                    portId = it.portId,
                    listNo = position + 1,
                  ),
                )
              }
          },
        )
      }
    }
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)

    // This fragment is the lifecycle owner, so the callback is removed when the fragment is
    // destroyed.
    requireActivity().onBackPressedDispatcher.addCallback(this, true) {
      parentFragmentManager.popBackStack()
    }
  }

  private fun onCloseButtonClick() {
    parentFragmentManager.popBackStack()
  }
}
