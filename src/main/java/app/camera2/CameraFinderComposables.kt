/*
 * Builds the camera finder screen. CameraFinderScreen opens a full-size box with a background and
 * draws, in order, the caller's preview, CameraPreviewBox and a column overlay with an r1.c_2.d
 * call bound to stopScanning, a hint text and TimedHint. TimedHint keeps a remembered Boolean that
 * starts true, passes it with the dismiss callback to its button's click lambda, and restores it
 * through a delayed effect. Each function ends by storing a restart object with its arguments in
 * the scope from t().
 */
package app.camera2

import Bg.E_2
import Bg.O_2
import M0.d2_2
import M0.w0_2
import P0.Q
import P0.X_2
import P0.o
import androidx.compose.runtime.Composer
import app.design.AppColors
import app.design.AppTypography
import app.design.ColorLocals
import app.design.DesignLocals
import app.scan.CameraFinderScreenRestart
import app.ui.button.StateSetterLambda
import b1.m_2
import i1.J_2
import i1.q_2
import app.ekyc.flow.E6_2
import w0.n
import w0.s_2
import w0.v_2
import z1.j_2

/**
 * Panel width before density scaling; CameraBoxContent turns it into pixels through the current
 * density.
 */
@JvmField
val panelWidth = 106f

/**
 * Emits a full-size w0.b_2.a whose content is CameraFinderLambdas.boxContent; with changed 0 and
 * B() true the body is passed over, and the restart object keeps changed.
 */
fun CameraPreviewBox(composer: Composer?, changed: Int) {
    val composerImpl = composer as o
    composerImpl.Y(-1094320880)
    if (changed == 0 && composerImpl.B()) {
        composerImpl.P()
    } else {
        w0.b_2.a(androidx.compose.foundation.layout.c_2.c, null, false, CameraFinderLambdas.boxContent, composerImpl, 3078, 6)
    }
    val restartScope = composerImpl.t()
    if (restartScope != null) {
        restartScope.d = CameraPreviewBoxRestart(changed)
    }
}

/**
 * Bit 1 of defaults swaps in CameraFinderDefaults.onStopScanning and bit 2 swaps in
 * CameraFinderDefaults.onImageError, but only inside the body, so a skipped call keeps its
 * arguments as passed. Dirty holds one slot per parameter: 0xe, 0x70 and 0x380.
 */
fun CameraFinderScreen(
    onStopScanning: (() -> Unit)?,
    onImageError: (() -> Unit)?,
    cameraFinderPreview: X0.a_2,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as o
    composerImpl.Y(1806319638)
    val stopScanningDefault = defaults and 1
    var dirty: Int
    var stopScanning = onStopScanning
    if (stopScanningDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.h(onStopScanning)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val imageErrorDefault = defaults and 2
    var imageError = onImageError
    if (imageErrorDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.h(onImageError)) 32 else 16)
    }
    // Preview slot. With changed 0, defaults 0 and every h call false, dirtyAll is 2 or 16 or 128
    // = 146, the value the skip test expects; a defaulted callback's 6 or 0x30 still matches,
    // since 4 and 32 fall outside 0x2db.
    val dirtyAll = if ((changed and 0x380) == 0) dirty or (if (composerImpl.h(cameraFinderPreview)) 256 else 128) else dirty
    if ((dirtyAll and 0x2db) == 146 && composerImpl.B()) {
        composerImpl.P()
    } else {
        if (stopScanningDefault != 0) {
            stopScanning = CameraFinderDefaults.onStopScanning
        }
        imageError = if (imageErrorDefault != 0) CameraFinderDefaults.onImageError else imageError
        val modifier = m_2.a
        val fillMaxSize = androidx.compose.foundation.layout.c_2.c
        val backgroundModifier = w0.b_2.n(androidx.compose.foundation.a_2.b(fillMaxSize, q_2.b, J_2.a))
        val topStart = b1.b_2.a
        val boxPolicy = n.e(topStart, false)
        val boxKeyHash = composerImpl.P
        val boxLocals = composerImpl.m()
        val boxModifier = b1.a_2.d(composerImpl, backgroundModifier)
        val nodeFactory = j_2.b
        // Emit the layout node, creating it or reusing the existing one
        composerImpl.a0()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.j0()
        }
        val setMeasurePolicy = j_2.g
        P0.d_2.c0(composerImpl, boxPolicy, setMeasurePolicy)
        val setLocals = j_2.f
        P0.d_2.c0(composerImpl, boxLocals, setLocals)
        val setKeyHash = j_2.j
        // The key hash is written only when the node is new or the stored value differs from
        // composerImpl.P, which was read before the node was opened.
        if (composerImpl.O || composerImpl.L() != boxKeyHash) {
            E6_2.p(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
        }
        val setModifier = j_2.d
        P0.d_2.c0(composerImpl, boxModifier, setModifier)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        // Box children draw in call order, so the preview lies under CameraPreviewBox and both lie
        // under the column. Shifting right by 6 moves the preview's 0x380 slot down to 0xe, which
        // becomes its changed.
        cameraFinderPreview.invoke(composerImpl, (dirtyAll shr 6) and 0xe)
        CameraPreviewBox(composerImpl, 0)
        val overlayModifier = boxScope.a(modifier, topStart).h(fillMaxSize)
        val columnPolicy = s_2.a(w0.i_2.c, b1.b_2.m, composerImpl, 0)
        val columnKeyHash = composerImpl.P
        val columnLocals = composerImpl.m()
        val columnModifier = b1.a_2.d(composerImpl, overlayModifier)
        composerImpl.a0()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.j0()
        }
        P0.d_2.c0(composerImpl, columnPolicy, setMeasurePolicy)
        P0.d_2.c0(composerImpl, columnLocals, setLocals)
        if (composerImpl.O || composerImpl.L() != columnKeyHash) {
            E6_2.p(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        P0.d_2.c0(composerImpl, columnModifier, setModifier)
        // Shifting left by 9 with mask 0x1c00 moves stopScanning's 0xe slot to 0x1c00, and the
        // fixed 0x180 is added.
        r1.c_2.d(null, W9.m_2.O(composerImpl, 2131886526), q_2.h, stopScanning, composerImpl, ((dirtyAll shl 9) and 0x1c00) or 0x180, 1)
        w0.b_2.b(composerImpl, v_2.a(modifier))
        val hintModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 16f,
            0.0f, 2)
        val hintText = W9.m_2.O(composerImpl, 2131886517)
        val hintStyle = (composerImpl.k(DesignLocals.LocalTypography) as AppTypography).body
        d2_2.b(hintText, hintModifier, (composerImpl.k(ColorLocals.LocalColors) as AppColors).textOnDark, 0L, null, null, 0L, null, T1.i_2(3), 0L, 0, false, 0, 0, hintStyle,
            composerImpl, 48, 0, 65016)
        TimedHint(imageError, composerImpl, (dirtyAll shr 3) and 0xe)
        // There is one close per node opened above, the column first and then the box; dropping or
        // reordering one unbalances the nesting.
        composerImpl.p(true)
        composerImpl.p(true)
    }
    val restartScope = composerImpl.t()
    if (restartScope != null) {
        // When the body ran, the restart object gets the defaulted callbacks rather than the raw
        // arguments, together with the original changed and defaults.
        restartScope.d = CameraFinderScreenRestart(stopScanning, imageError, cameraFinderPreview, changed, defaults)
    }
}

/**
 * Draws a box built from c_2.d(1.0) and c_2.f(140) that holds one icon button, and keeps the
 * hint's visibility state. Each W(key) group is closed by p(false) once its remembered value is
 * read or stored.
 */
fun TimedHint(onDismissSnackbar: (() -> Unit)?, composer: Composer?, changed: Int) {
    val composerImpl = composer as o
    composerImpl.Y(447459828)
    val dirty = if ((changed and 0xe) == 0) {
        (if (composerImpl.h(onDismissSnackbar)) 4 else 2) or changed
    } else {
        changed
    }
    // The skip test masks with 0xb and expects 2: changed 0 with h false gives dirty 2, so when
    // the callback is unchanged, B() decides.
    if ((dirty and 0xb) == 2 && composerImpl.B()) {
        composerImpl.P()
    } else {
        composerImpl.W(1087496424)
        var rememberedState = composerImpl.L()
        val empty: Q = P0.k_2.a
        // L() returns the P0.k_2.a sentinel only while nothing is stored, so the state is created
        // as true once and then reused.
        if (rememberedState === empty) {
            rememberedState = P0.d_2.S(true, Q.f)
            composerImpl.g0(rememberedState)
        }
        val isSnackbarVisible = rememberedState as X_2
        composerImpl.p(false)
        val modifier = m_2.a
        val boxModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 140f)
        val boxPolicy = n.e(b1.b_2.a, false)
        val boxKeyHash = composerImpl.P
        val boxLocals = composerImpl.m()
        val materializedModifier = b1.a_2.d(composerImpl, boxModifier)
        val nodeFactory = j_2.b
        // Emit the layout node, creating it or reusing the existing one
        composerImpl.a0()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.j0()
        }
        P0.d_2.c0(composerImpl, boxPolicy, j_2.g)
        P0.d_2.c0(composerImpl, boxLocals, j_2.f)
        val setKeyHash = j_2.j
        if (composerImpl.O || composerImpl.L() != boxKeyHash) {
            E6_2.p(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
        }
        P0.d_2.c0(composerImpl, materializedModifier, j_2.d)
        val buttonModifier = androidx.compose.foundation.layout.b_2.a.a(androidx.compose.foundation.layout.c_2.o(modifier, 70f),
            b1.b_2.e)
        composerImpl.W(-1330916363)
        // Only slot value 4, from h returning true here or in the caller, forces a new
        // StateSetterLambda. CameraFinderScreen passes 6 for a defaulted onImageError, so in that
        // case the stored lambda is kept.
        val callbackChanged = (dirty and 0xe) == 4
        var rememberedClick = composerImpl.L()
        if (callbackChanged || rememberedClick === empty) {
            rememberedClick = StateSetterLambda(onDismissSnackbar, isSnackbarVisible, 2)
            composerImpl.g0(rememberedClick)
        }
        val onButtonClick = rememberedClick as Function0<*>
        composerImpl.p(false)
        w0_2.h(onButtonClick, buttonModifier, false, null, CameraFinderLambdas.iconButtonContent, composerImpl, 196608, 28)
        composerImpl.p(true)
        val visible = isSnackbarVisible.value as Boolean
        composerImpl.W(1087519114)
        var rememberedEffect = composerImpl.L()
        if (rememberedEffect === empty) {
            // Shows the hint again one second after it was hidden
            val showAfterDelay: suspend (E_2) -> Unit = {
                if (!(isSnackbarVisible.value as Boolean)) {
                    O_2.b(1000L)
                    isSnackbarVisible.value = true
                }
            }
            rememberedEffect = showAfterDelay
            composerImpl.g0(rememberedEffect)
        }
        @Suppress("UNCHECKED_CAST")
        val effect = rememberedEffect as suspend (E_2) -> Unit
        composerImpl.p(false)
        P0.d_2.g(composerImpl, visible, effect)
    }
    val restartScope = composerImpl.t()
    if (restartScope != null) {
        restartScope.d = TimedHintRestart(changed, 0, onDismissSnackbar)
    }
}
