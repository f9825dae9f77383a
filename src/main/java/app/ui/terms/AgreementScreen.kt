/*
 * Two composable functions, AgreementDialog on the shared instance and the static
 * AgreementPreview, follow one pattern. Each starts a group with Y and derives dirty flags. It
 * calls P() alone when the masked flags equal 2 and B() is true, and otherwise emits content. It
 * then stores a restart lambda on the scope from t() when that scope is not null.
 */
package app.ui.terms

import N3.f_2
import P0.o
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.ekyc.flow.ActionCallbacks
import app.restart.IndexedRestartLambda
import app.restart.ReceiverRestartLambda
import app.ui.components3.ContainerNode
import app.ui.components.ImageRequestConfig
import l4.r_2
import app.lambdas2.s_2
import app.account.ui.d0_2
import v4.i_2

class AgreementScreen {

    fun AgreementDialog(onAgreeClick: () -> Unit, composer: Composer, changed: Int) {
        val composerImpl = composer as o
        composerImpl.Y(-1939745563)
        // With the 0xe bits of changed clear, dirty ORs in 4 when h(onAgreeClick) is true and 2
        // otherwise; changed 0 with h false gives dirty 2, which reaches P() if B() is true.
        val dirty = if ((changed and 0xe) == 0) (if (composerImpl.h(onAgreeClick)) 4 else 2) or changed else changed
        if ((dirty and 0xb) == 2 && composerImpl.B()) {
            composerImpl.P()
        } else {
            ContainerNode.Container(
                X0.b_2.c(-2103177755, composerImpl, ActionCallbacks(onAgreeClick, 8, 0.toByte())),
                composerImpl,
                6
            )
        }
        val scope = composerImpl.t()
        if (scope != null) {
            // The lambda keeps the original changed, not dirty.
            scope.d = ReceiverRestartLambda(this, onAgreeClick, changed)
        }
    }

    companion object {
        @JvmField
        val instance = AgreementScreen()

        @JvmStatic
        fun AgreementPreview(composer: Composer, changed: Int) {
            val composerImpl = composer as o
            composerImpl.Y(-1121120001)
            // Here the 4-or-2 choice rests on d(2131230902), the same number later set as
            // request.c.
            val dirty = if ((changed and 0xe) == 0) (if (composerImpl.d(2131230902)) 4 else 2) or changed else changed
            if ((dirty and 0xb) == 2 && composerImpl.B()) {
                composerImpl.P()
            } else {
                val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
                // A new builder, five lists and loader are made on each run of this branch; only
                // the decoder list gets an entry, s_2().
                val loaderBuilder = Ma.a_2(context)
                val interceptors = ArrayList<Any>()
                val mappers = ArrayList<Any>()
                val keyers = ArrayList<Any>()
                val fetchers = ArrayList<Any>()
                val decoders = ArrayList<Any>()
                decoders.add(s_2())
                loaderBuilder.h = k4.b_2(f_2.W(interceptors), f_2.W(mappers), f_2.W(keyers), f_2.W(fetchers), f_2.W(decoders))
                val imageLoader = loaderBuilder.v()
                val request = i_2(context)
                request.c = 2131230902
                // Configuration is applied to request before request.a() is called inside the
                // d0_2.c arguments.
                ImageRequestConfig.configure(request, -1)
                d0_2.c(
                    r_2.h(request.a(), imageLoader, null, null, null, 0, composerImpl, 124),
                    "",
                    androidx.compose.foundation.layout.c_2.u(androidx.compose.foundation.layout.c_2.d(b1.m_2.a, 1.0f)),
                    null, null, 0.0f, null, composerImpl, 432, 120
                )
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = IndexedRestartLambda(changed, 5)
            }
        }
    }
}
