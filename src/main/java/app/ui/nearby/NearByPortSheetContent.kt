/*
 * Two-argument composable function objects hold an AddressResult, a PortStateHolder and a
 * NearByPortBottomSheetActions, and each renders one of four bodies picked by variant, from a
 * composer in the first argument and flags in the second. Variant 1 shows a
 * LoadingIndicatorColumn, then either a padded loading box while actions.isLoading is true or a
 * Container wrapping a new variant-0 instance, which lays the held values out through
 * AppLazyList.LazyColumn. Variants 2 and above hand the values to
 * ComposeHelpers.PerformanceScaffold or PerformanceScreen.
 */
package app.ui.nearby

import P0.o
import androidx.compose.runtime.Composer
import app.model2.AddressResult
import app.sheet.SheetListContent
import app.typography.AppColorToken
import app.typography.DefaultTokens
import app.ui.components3.ContainerNode
import app.ui.list.AppLazyList
import app.ui.loading.Loading
import app.ui.shared.ComposeHelpers
import b1.m_2
import ef.q_2
import i1.J_2
import app.ekyc.flow.E6_2
import w0.P_2
import w0.n
import w0.u0_2
import lazy.x_2

class NearByPortSheetContent : q_2, (Any?, Any?) -> Any? {
    /**
     * 0 gives the list, 1 the loading check, 2 PerformanceScaffold, and any other value
     * PerformanceScreen.
     */
    @JvmField
    val variant: Int

    @JvmField
    val sheetState: AddressResult

    @JvmField
    val actions: PortStateHolder

    @JvmField
    val callbacks: NearByPortBottomSheetActions

    /**
     * Takes sheetState before actions; both constructors pass arity 2 to q_2.
     */
    constructor(
        sheetState: AddressResult,
        actions: PortStateHolder,
        callbacks: NearByPortBottomSheetActions,
        changed: Int,
        variant: Int
    ) : super(2) {
        this.variant = variant
        this.sheetState = sheetState
        this.actions = actions
        this.callbacks = callbacks
    }

    /**
     * Sets the same fields but takes actions first; calls that pass a PortStateHolder first, like
     * the nested instance in variant 1, resolve here by argument type.
     */
    constructor(
        actions: PortStateHolder,
        sheetState: AddressResult,
        callbacks: NearByPortBottomSheetActions,
        variant: Int
    ) : super(2) {
        this.variant = variant
        this.actions = actions
        this.sheetState = sheetState
        this.callbacks = callbacks
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val shape = J_2.a
        val actions = this.actions
        val sheetState = this.sheetState
        val callbacks = this.callbacks
        when (variant) {
            0 -> {
                val composer = p1 as Composer
                // Flags 2 mask to 2 under 0xb, so P() alone runs when B() is true; flags 3 mask to
                // 3 and always build the list.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as o).B()) {
                    (composer as o).P()
                } else {
                    val listState = x_2.a(0, 0, 3, composer)
                    val modifier = m_2.a
                    val colorsLocal = DefaultTokens.tokensProvider
                    val composerImpl = composer as o
                    val background = androidx.compose.foundation.a_2.b(
                        modifier,
                        (composerImpl.k(colorsLocal) as AppColorToken).backgroundPrimary,
                        shape
                    ).h(androidx.compose.foundation.layout.c_2.c)
                    val horizontalPadding = 24f
                    val padded = androidx.compose.foundation.layout.a_2.p(
                        background, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10
                    )
                    // Each W in this class is matched by a p(false) in the same branch, here right
                    // after the inset read; keep the pairs balanced when adding steps.
                    composerImpl.W(-32554058)
                    u0_2.v
                    // The inset comes from the k field of P_2.e(composerImpl) and becomes the
                    // third value of the LazyColumn content padding.
                    val bottomInset = w0.b_2.e(P_2.e(composerImpl).k, composerImpl).a()
                    composerImpl.p(false)
                    // SheetListContent gets the same three held values plus 16, so the items share
                    // this instance's state and callbacks.
                    AppLazyList.LazyColumn(
                        padded,
                        listState,
                        androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, bottomInset, 7),
                        null, null, null, false,
                        SheetListContent(actions, sheetState, callbacks, 16),
                        composer, 0, 248
                    )
                }
                return Unit
            }

            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as o).B()) {
                    (composer as o).P()
                } else {
                    // This is emitted before the isLoading test, so it appears in both outcomes.
                    ComposeHelpers.LoadingIndicatorColumn(null, composer, 0)
                    // A null or non-Boolean value makes this cast throw.
                    if (actions.isLoading.value as Boolean) {
                        val composerImpl = composer as o
                        composerImpl.W(2011379442)
                        val boxModifier = androidx.compose.foundation.layout.a_2.p(
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.c_2.c,
                                (composerImpl.k(DefaultTokens.tokensProvider) as AppColorToken).backgroundPrimary,
                                shape
                            ),
                            0.0f, 60f, 0.0f, 0.0f, 13
                        )
                        val measurePolicy = n.e(b1.b_2.b, false)
                        // P is read before a0 so it can be compared with L() once the node is
                        // opened.
                        val compositeKeyHash = composerImpl.P
                        val localMap = composerImpl.m()
                        val materialized = b1.a_2.d(composerImpl, boxModifier)
                        val factory = z1.j_2.b
                        composerImpl.a0()
                        // O chooses l(factory) over j0(); E6_2.p then runs only when O is set or
                        // L() differs from the captured hash.
                        if (composerImpl.O) {
                            composerImpl.l(factory)
                        } else {
                            composerImpl.j0()
                        }
                        P0.d_2.c0(composerImpl, measurePolicy, z1.j_2.g)
                        P0.d_2.c0(composerImpl, localMap, z1.j_2.f)
                        val setCompositeKeyHash = z1.j_2.j
                        if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                            E6_2.p(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                        }
                        P0.d_2.c0(composerImpl, materialized, z1.j_2.d)
                        Loading.LoadingIndicator(null, composerImpl, 0)
                        // p(true) pairs with a0 and p(false) with the W call, closing them in
                        // reverse order of opening.
                        composerImpl.p(true)
                        composerImpl.p(false)
                    } else {
                        val composerImpl = composer as o
                        composerImpl.W(2011861771)
                        // The content is a variant-0 instance built through the second
                        // constructor, so the list body is passed only in the not-loading branch.
                        ContainerNode.Container(
                            X0.b_2.c(-1496115132, composerImpl, NearByPortSheetContent(actions, sheetState, callbacks, 0)),
                            composerImpl,
                            6
                        )
                        composerImpl.p(false)
                    }
                }
                return Unit
            }

            2 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // Both remaining variants pass P0.d_2.i0(9) as flags rather than the incoming
                // second argument.
                ComposeHelpers.PerformanceScaffold(sheetState, actions, callbacks, composer, P0.d_2.i0(9))
                return Unit
            }

            else -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                ComposeHelpers.PerformanceScreen(sheetState, actions, callbacks, composer, P0.d_2.i0(9))
                return Unit
            }
        }
    }
}
