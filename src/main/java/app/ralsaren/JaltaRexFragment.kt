/*
 * Builds its screen as a ComposeView whose content is a JaltaRexContent made for this fragment.
 * onViewCreated passes the activity's back dispatcher, this fragment and a lambda calling
 * parentFragmentManager.R() to u_2.G.
 */
package app.ralsaren

import A1.Q0_2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import javax.inject.Inject
import logging.LogService
import model.Port
import app.ui7.u_2

/**
 * 포트 상세 이미지 페이징 전체 화면.
 */
class JaltaRexFragment : HiltBaseFragment() {

    var portList: List<Port>? = null

    /**
     * Set by injection and declared lateinit, so reading it before then throws.
     * PortFullImageHandler logs through it.
     */
    @Inject
    lateinit var logService: LogService

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(Q0_2.b)
            // Made once per view, outside setContent.
            val content = JaltaRexContent(this@JaltaRexFragment, 1)
            setContent {
                content(currentComposer, 0)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        u_2.G(requireActivity().onBackPressedDispatcher, this) {
            parentFragmentManager.R()
        }
    }
}
