/*
 * Gathers unrelated static helpers in one object: unsigned arithmetic on little-endian IntArray
 * words (index 0 least significant) with BigInteger conversion, float pairs packed into a Long,
 * Android color resolution and blending, a TLS session summary, weekday defaults, navigation
 * destination registration, and composable screens for coupons, recharge history, booking and ride
 * modes. The arithmetic helpers chain through their returned carries and borrows, for example
 * addWordPlusHighOne handing overflow to incrementAt. Every composable follows one shape: collect
 * per-parameter change bits into dirty, then either skip or emit content, reading the shared theme
 * locals for colors and typography. Each one finally registers, when c.t() is non-null, a lambda
 * that calls the same method again with changed or 1.
 */
@file:Suppress("UNCHECKED_CAST")

package app.di

import A1.G0_2
import A1.b0_2
import A1.h0_2
import F3.s_2
import I0.L1_2
import I0.M1_2
import I0.P_2
import I0.j0_2
import I0.l0_2
import I0.m0_2
import I0.n0_2
import I1.M_2
import M0.V1_2
import M0.d2_2
import M0.s0_2
import M0.s1_2
import M0.w0_2
import Nf.f0_2
import Nf.z_2
import P0.X_2
import P0.o
import Vg.n
import Vg.u_2
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.ViewModelKt
import b1.m_2
import b1.p_2
import b3.A_2
import b3.D_2
import b3.G_2
import banner.ErrorBanner
import booking.ActivityAction
import booking.BookingActions
import booking.BookingSurfaceContent
import booking.BookingUiState
import bookingflow.ViewModelAction
import bookingmodel.BookingViewModel
import businessride.MarkChargeModeShown
import businessride.SwitchRideMode
import buttonstyle.ButtonStyles
import components.AppButtons
import components.AppDialogs
import components.AppTextFields
import confirm.ConfirmButtons
import coupon.ClearFocusAction
import coupon.CouponButtonLabels
import coupon.CouponContent
import coupon.CouponEventCollector
import coupon.CouponLambdas
import coupon.CouponLifecycleAction
import coupon.CouponTopBar
import coupon.CouponUiState
import app.coupon.CouponViewModel
import coupon.StatusBarEffect
import coupon.SubmitCouponAction
import df.l_2
import dismiss.DismissAction
import app.ui4.y_2
import errors.ErrorMessage
import errors.ErrorState
import fg.v_2
import history.RideHistoryContent
import i1.J_2
import i1.O_2
import i1.q_2
import icons.ToggleIcon
import infodialog.ConfirmAction
import app.ekyc.flow.E6_2
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Type
import java.math.BigInteger
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import kotlinx.serialization.SerializationException
import operatorbutton.OperatorButtonContent
import p0.H_2
import photo.NextButtonLabel
import photo.RetakeButtonContent
import q0.p0_2
import app.account.ui.d0_2
import app.account.ui.w_2
import recharge.DialogPresenter
import recharge.NavigationIcon
import recharge.RechargeDialogContents
import recharge.RechargeUiState
import rechargeactions.RechargeAction
import rechargeactions.RechargeConfirmAction
import rechargeactions.RideItemClickAction
import ridemode.ModePage
import ridemode.PageChangeCollector
import ridemode.PagerNudgeAnimation
import routes.DestinationContent
import routes.NavigationIconClick
import section.SectionHeader
import subscription.SubscriptionClickAction
import theme.AppColors
import theme.AppTypography
import theme.ColorLocals
import theme.TypographyLocals
import toggle.ToggleClickAction
import topbar.ForwardedAction
import topbar.TopBarTitles
import w0.g0_2
import w0.k0_2
import w0.u0_2
import lazy.x_2
import z0.F_2

object ComposeUtils {
    const val FLAG_A = 0
    const val FLAG_B = 0
    const val FLAG_C = 0
    const val FLAG_D = 0
    const val FLAG_E = 0

    /**
     * Passes header.title to d2_2.b with the bodyMedium style recolored to textPrimary through
     * M_2.a, on a full-width padded modifier. Unlike most composables here it computes no change
     * bits and never takes a skip branch, so every pass emits the title again. The restart lambda
     * calls it with bit 0 of changed set.
     */
    @JvmStatic
    fun sectionHeader(header: SectionHeader, composer: Composer, changed: Int) {
        val c = composer as o
        c.Y(-1446114225)
        val companion = m_2.a
        val filled = androidx.compose.foundation.layout.c_2.d(companion, 1.0f)
        val padding = 16f
        val padded = androidx.compose.foundation.layout.a_2.p(filled, padding, padding, 0.0f, 8f, 4)
        d2_2.b(header.title, padded, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            M_2.a((c.k(TypographyLocals.LocalAppTypography) as AppTypography).bodyMedium,
                (c.k(ColorLocals.LocalAppColors) as AppColors).textPrimary, 0L, null, null, 0L, 0, 0L, null, null,
                16777214), c, 0, 0, 65532)
        val scope = c.t()
        if (scope != null) {
            scope.d = { nextComposer: Composer, _: Int -> sectionHeader(header, nextComposer, changed or 1) }
        }
    }

    // Returns one value per weekday, taken from the map or the default value.
    @JvmStatic
    fun fillWeekdayValues(defaultValue: String, values: Map<*, *>?): Map<*, *> {
        if (values != null) {
            val entries = values.entries.filterIsInstance<Map.Entry<*, *>>()
            val filled = LinkedHashMap<String, String>()
            // Keys are visited in this fixed order and LinkedHashMap keeps it, so the result
            // always has exactly these seven keys; input keys outside the list are dropped. For
            // {"Mon": "9-5", "Xyz": "1"} with default "closed", Mon gets "9-5" and the other six
            // get "closed".
            for (day in listOf("Fri", "Mon", "Sat", "Sun", "Thu", "Tue", "Wed")) {
                val entry = entries.firstOrNull { it.key == day }
                // A missing key or a null value yields the default; a value that is not a String
                // makes the as String? cast throw ClassCastException.
                filled[day] = entry?.value as String? ?: defaultValue
            }
            // Copies the filled entries into a fresh map in the same order; a null input skips all
            // of this and takes the literal map below, with the same seven keys all set to the
            // default.
            return filled.entries.associateBy({ it.key }, { it.value })
        }
        return mapOf("Fri" to defaultValue, "Mon" to defaultValue, "Sat" to defaultValue, "Sun" to defaultValue,
            "Thu" to defaultValue, "Tue" to defaultValue, "Wed" to defaultValue)
    }

    // z = x + y over len 32-bit words; returns the carry.
    @JvmStatic
    fun addWords(len: Int, x: IntArray, y: IntArray, z: IntArray): Int {
        var carry = 0L
        for (i in 0 until len) {
            // Each word is widened with and 0xffffffffL so negative Ints count as values up to
            // 2^32-1; two words plus carry fit in a Long and ushr 32 leaves 0 or 1. Example: x =
            // [0xffffffff, 0], y = [1, 0] gives z = [0, 1] and carry 0. z may be the same array as
            // x or y, since each word is read before it is written.
            val sum = (x[i].toLong() and 0xffffffffL) + (0xffffffffL and y[i].toLong()) + carry
            z[i] = sum.toInt()
            carry = sum ushr 32
        }
        return carry.toInt()
    }

    // Adds x to z[0] and one to z[1], propagating the carry.
    @JvmStatic
    fun addWordPlusHighOne(len: Int, x: Int, z: IntArray) {
        // The low-word sum can reach 2^33-2, so low ushr 32 is the carry, 0 or 1, that is fed into
        // the high word.
        val low = (z[0].toLong() and 0xffffffffL) + (x.toLong() and 0xffffffffL)
        z[0] = low.toInt()
        // z[1] gains the fixed 1 plus that carry. Example: z = [0xffffffff, 0xffffffff, 0], x = 1
        // makes z[0] = 0 and high = 0xffffffff + 1 + 1 = 0x100000001, so z[1] = 1 and incrementAt
        // adds the overflow at index 2. z needs at least two words, and the incrementAt result is
        // not returned, so a carry out of index len-1 is lost.
        val high = (0xffffffffL and z[1].toLong()) + 1L + (low ushr 32)
        z[1] = high.toInt()
        if ((high ushr 32) != 0L) {
            incrementAt(len, 2, z)
        }
    }

    // z = x + y + z; returns the carry.
    @JvmStatic
    fun addBothTo(len: Int, x: IntArray, y: IntArray, z: IntArray): Int {
        var carry = 0L
        for (i in 0 until len) {
            // Three widened words plus carry reach at most 3*(2^32-1)+2, still inside a Long, so
            // the carry out can be 0, 1 or 2 and callers must handle 2. Example: all three words
            // 0xffffffff with carry 0 store 0xfffffffd and carry 2.
            val sum = (x[i].toLong() and 0xffffffffL) + (y[i].toLong() and 0xffffffffL) +
                (0xffffffffL and z[i].toLong()) + carry
            z[i] = sum.toInt()
            carry = sum ushr 32
        }
        return carry.toInt()
    }

    /**
     * Adds x[0..len) into z starting at zOffset, so z[zOffset+i] += x[i] with carry. The returned
     * carry is not written to z[zOffset+len], and z must hold at least zOffset+len words.
     */
    @JvmStatic
    fun addAt(len: Int, zOffset: Int, x: IntArray, z: IntArray): Int {
        var carry = 0L
        for (i in 0 until len) {
            val word = x[i].toLong() and 0xffffffffL
            val index = zOffset + i
            val sum = word + (0xffffffffL and z[index].toLong()) + carry
            z[index] = sum.toInt()
            carry = sum ushr 32
        }
        return carry.toInt()
    }

    /**
     * Computes z += x word by word, the same loop as addWords with z as one operand; returns the
     * carry, 0 or 1, out of the top word.
     */
    @JvmStatic
    fun addTo(len: Int, x: IntArray, z: IntArray): Int {
        var carry = 0L
        for (i in 0 until len) {
            val sum = (x[i].toLong() and 0xffffffffL) + (0xffffffffL and z[i].toLong()) + carry
            z[i] = sum.toInt()
            carry = sum ushr 32
        }
        return carry.toInt()
    }

    /**
     * Adds the single unsigned word x to z[position] and, on overflow, ripples a 1 upward from
     * position+1 through incrementAt within len words; nothing is returned, so a carry beyond len
     * is lost.
     */
    @JvmStatic
    fun addWordAt(len: Int, x: Int, z: IntArray, position: Int) {
        val sum = (x.toLong() and 0xffffffffL) + (0xffffffffL and z[position].toLong())
        z[position] = sum.toInt()
        if ((sum ushr 32) != 0L) {
            incrementAt(len, position + 1, z)
        }
    }

    /**
     * Same as addWordAt at position 0 but returns the final carry: 0 when the addition fit,
     * otherwise incrementAt's result, which is 1 only if every word from index 1 to len-1 wrapped
     * to zero.
     */
    @JvmStatic
    fun addWordTo(len: Int, x: Int, z: IntArray): Int {
        val sum = (x.toLong() and 0xffffffffL) + (0xffffffffL and z[0].toLong())
        z[0] = sum.toInt()
        return if ((sum ushr 32) != 0L) incrementAt(len, 1, z) else 0
    }

    // z = x + y when the lowest bit of condition is set, otherwise z = x.
    @JvmStatic
    fun addMasked(len: Int, condition: Int, x: IntArray, y: IntArray, z: IntArray): Int {
        // condition and 1 is 0 or 1; negating gives 0 or -1, and widening with 0xffffffffL gives 0
        // or 0xffffffff. ANDing each y word with it either removes y or keeps it whole without
        // branching on condition. Example: condition 3 gives mask 0xffffffff and z = x + y;
        // condition 2 gives mask 0, z = x and carry 0.
        val mask = (-(condition and 1)).toLong() and 0xffffffffL
        var carry = 0L
        for (i in 0 until len) {
            val sum = (x[i].toLong() and 0xffffffffL) + (y[i].toLong() and mask) + carry
            z[i] = sum.toInt()
            carry = sum ushr 32
        }
        return carry.toInt()
    }

    /**
     * Obtains the c3.i_2 navigator from builder.f by its class, wraps content in a c3.h_2
     * destination, sets its route through u and appends it to builder.h.
     */
    @JvmStatic
    fun composableRoute(builder: G_2, route: String, content: X0.a_2) {
        val provider = builder.f
        val navigator = provider.b(b3.i_2.e(c3.i_2::class.java)) as c3.i_2
        val destination: D_2 = c3.h_2(navigator, content)
        destination.u(route)
        for (argument in emptyList<b3.f_2>()) {
            destination.e.put(argument.a, argument.b)
        }
        for (deepLink in emptyList<A_2>()) {
            destination.f(deepLink)
        }
        builder.h.add(destination)
    }

    /**
     * Bit 2 of defaults means arguments was not supplied, and the list is then replaced by an
     * empty one; with the bit clear, a null arguments list reaches the !! and throws
     * NullPointerException. Each argument's a/b pair is put into destination.e before the
     * destination is appended to builder.h. Content is wrapped first in DestinationContent and
     * then in X0.a_2.
     */
    @JvmStatic
    fun composableRouteWithArguments(builder: G_2, route: String, arguments: List<b3.f_2>?, content: X0.a_2,
            defaults: Int) {
        val routeArguments = if ((defaults and 2) != 0) emptyList() else arguments
        val provider = builder.f
        val navigator = provider.b(b3.i_2.e(c3.i_2::class.java)) as c3.i_2
        val wrapper = DestinationContent(content, 4)
        val wrappedContent = X0.a_2(true, 484185514, wrapper)
        val destination: D_2 = c3.h_2(navigator, wrappedContent)
        destination.u(route)
        for (argument in routeArguments!!) {
            destination.e.put(argument.a, argument.b)
        }
        for (deepLink in emptyList<A_2>()) {
            destination.f(deepLink)
        }
        builder.h.add(destination)
    }

    /**
     * Multiplies the color's own alpha by alpha/255 with integer math and passes the color and
     * that result to n2.a_2.f. Example: color alpha 255 with alpha 128 gives 255*128/255 = 128;
     * alpha 255 keeps the original and 0 gives 0. Values outside 0..255 are not clamped here.
     */
    @JvmStatic
    fun scaleAlpha(color: Int, alpha: Int): Int {
        return n2.a_2.f(color, Color.alpha(color) * alpha / 255)
    }

    /**
     * Subtracts 1 from z[start] and ripples the borrow upward: a word that wraps to -1
     * (0xffffffff) passes it on, any other result stops with 0. Returns -1 when every word from
     * start to len-1 wrapped, that is, the borrow left the top. With start >= len it returns -1
     * and leaves z untouched.
     */
    @JvmStatic
    fun decrementAt(len: Int, start: Int, z: IntArray): Int {
        var i = start
        while (i < len) {
            if (--z[i] != -1) {
                return 0
            }
            i++
        }
        return -1
    }

    /**
     * A null visibility maps to -1 and falls to the else branch; otherwise its ordinal is looked
     * up in v_2's switch table and cases 1 to 6 pick a uf.p_2 constant. Case 2 and every unmatched
     * value both yield uf.p_2.a.
     */
    @JvmStatic
    fun toDescriptorVisibility(visibility: f0_2?): Df.p_2 {
        val result: Df.p_2
        when (if (visibility == null) -1 else v_2.`$SwitchMap$uf$c_2`[visibility.ordinal]) {
            1 -> result = uf.p_2.d
            2 -> result = uf.p_2.a
            3 -> result = uf.p_2.b
            4 -> result = uf.p_2.c
            5 -> result = uf.p_2.e
            6 -> result = uf.p_2.f
            else -> result = uf.p_2.a
        }
        return result
    }

    /**
     * Compares from the top word down, so the first mismatch returns false; only the first len
     * words of each array matter, and len 0 returns true.
     */
    @JvmStatic
    fun wordsEqual(len: Int, x: IntArray, y: IntArray): Boolean {
        for (i in len - 1 downTo 0) {
            if (x[i] != y[i]) {
                return false
            }
        }
        return true
    }

    /**
     * Rejects negative values and values wider than bits with IllegalArgumentException, then emits
     * (bits+31)/32 little-endian words, each BigInteger.toInt giving the low 32 bits before the
     * shift right by 32. Example: bits 64 and value 2^32+5 give [5, 1]; bits 64 with value 2^64
     * (bit length 65) throws.
     */
    @JvmStatic
    fun toIntWords(bits: Int, value: BigInteger): IntArray {
        var remaining = value
        if (remaining.signum() < 0 || remaining.bitLength() > bits) {
            throw IllegalArgumentException()
        }
        val len = (bits + 31) shr 5
        val words = IntArray(len)
        for (i in 0 until len) {
            words[i] = remaining.toInt()
            remaining = remaining.shiftRight(32)
        }
        return words
    }

    /**
     * Same contract with 64-bit words: (bits+63)/64 longs, lowest first; bits 65 gives two words.
     * A value exactly bits long fits, one bit more throws.
     */
    @JvmStatic
    fun toLongWords(bits: Int, value: BigInteger): LongArray {
        var remaining = value
        if (remaining.signum() < 0 || remaining.bitLength() > bits) {
            throw IllegalArgumentException()
        }
        val len = (bits + 63) shr 6
        val words = LongArray(len)
        for (i in 0 until len) {
            words[i] = remaining.toLong()
            remaining = remaining.shiftRight(64)
        }
        return words
    }

    /**
     * Builds a Vg.v_2 from an SSLSession. The cipher suite is checked first: null throws
     * IllegalStateException and the two null-cipher names throw IOException before n.b.d is
     * called. The protocol then gets the same treatment, with "NONE" rejected. Peer certificates
     * become an empty list when the peer is unverified (SSLPeerUnverifiedException) or the array
     * is null, and local certificates become empty when null.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun handshakeOf(session: SSLSession): Vg.v_2 {
        val cipherSuite = session.cipherSuite ?: throw IllegalStateException("cipherSuite == null")
        when (cipherSuite) {
            "TLS_NULL_WITH_NULL_NULL", "SSL_NULL_WITH_NULL_NULL" -> throw IOException("cipherSuite == $cipherSuite")
        }
        val suite = n.b.d(cipherSuite)
        val protocol = session.protocol ?: throw IllegalStateException("tlsVersion == null")
        if ("NONE" == protocol) {
            throw IOException("tlsVersion == NONE")
        }
        val tlsVersion = s_2.T(protocol)
        val peerCertificates: List<*> = try {
            val certificates = session.peerCertificates
            if (certificates != null) Wg.c_2.l(*certificates) else emptyList<Any>()
        } catch (e: SSLPeerUnverifiedException) {
            emptyList<Any>()
        }
        val localCertificates = session.localCertificates
        return Vg.v_2(tlsVersion, suite,
            if (localCertificates != null) Wg.c_2.l(*localCertificates) else emptyList<Any>(),
            u_2(peerCertificates, 1))
    }

    /**
     * Returns bit 0 of the least significant word: 1 for an odd number, 0 for an even one; words
     * must be non-empty.
     */
    @JvmStatic
    fun lowestBit(words: IntArray): Int {
        return words[0] and 1
    }

    /**
     * When qk.h_2.j gives no value, defaultColor is returned. A non-zero resourceId is resolved
     * through l2.b_2.getColor, so attributes that point at a color resource work; otherwise data
     * is used directly as the color.
     */
    @JvmStatic
    fun resolveColor(context: Context, attr: Int, defaultColor: Int): Int {
        val value = qk.h_2.j(context, attr)
        val color: Int?
        if (value != null) {
            val resourceId = value.resourceId
            color = if (resourceId != 0) l2.b_2.getColor(context, resourceId) else value.data
        } else {
            color = null
        }
        return color ?: defaultColor
    }

    /**
     * Same resolution as resolveColor but without a fallback: the view's context and class name go
     * to qk.h_2.l and its result is used with no null check.
     */
    @JvmStatic
    fun resolveColorOrThrow(view: View, attr: Int): Int {
        val context = view.context
        val value = qk.h_2.l(view.context, view.javaClass.canonicalName, attr)
        val resourceId = value.resourceId
        return if (resourceId != 0) l2.b_2.getColor(context, resourceId) else value.data
    }

    /**
     * Only two drawable kinds yield a list: a ColorDrawable becomes a single-color list and a
     * ColorStateListDrawable returns its own list; any other drawable, or null, gives null.
     */
    @JvmStatic
    fun colorStateListOf(drawable: Drawable?): ColorStateList? {
        if (drawable is ColorDrawable) {
            return ColorStateList.valueOf(drawable.color)
        }
        if (drawable is ColorStateListDrawable) {
            return drawable.colorStateList
        }
        return null
    }

    // Unsigned comparison: true when x >= y.
    @JvmStatic
    fun greaterOrEqual(len: Int, x: IntArray, y: IntArray): Boolean {
        for (i in len - 1 downTo 0) {
            // XOR with Int.MIN_VALUE flips the sign bit, which maps unsigned order onto signed
            // order: 0xffffffff becomes 0x7fffffff, the largest, and 0 becomes Int.MIN_VALUE, the
            // smallest. Words are compared from the top, so the first differing word decides, and
            // all equal returns true.
            val left = x[i] xor Int.MIN_VALUE
            val right = Int.MIN_VALUE xor y[i]
            if (left < right) {
                return false
            }
            if (left > right) {
                return true
            }
        }
        return true
    }

    /**
     * Writes x + 1 into z: words are incremented until one does not wrap to 0, then the remaining
     * words are copied unchanged. Example: x = [0xffffffff, 7] gives z = [0, 8] and 0. Returns 1
     * only when every word wrapped, i.e. x was all 0xffffffff and z is all zero. x and z may be
     * the same array.
     */
    @JvmStatic
    fun increment(len: Int, x: IntArray, z: IntArray): Int {
        var i = 0
        while (i < len) {
            val sum = x[i] + 1
            z[i] = sum
            i++
            if (sum != 0) {
                while (i < len) {
                    z[i] = x[i]
                    i++
                }
                return 0
            }
        }
        return 1
    }

    /**
     * Fixed-length form of incrementAt over 16 words from index 0, in place; returns 1 only when
     * all 16 words wrapped to zero. z needs at least 16 entries.
     */
    @JvmStatic
    fun incrementSixteen(z: IntArray): Int {
        for (i in 0 until 16) {
            if (++z[i] != 0) {
                return 0
            }
        }
        return 1
    }

    /**
     * Builds two q0.V_2 specs and a PagerNudgeAnimation launched through P0.d_2.g with enabled as
     * key. The animation object is kept in the slot read by c.L() and rebuilt only when the slot
     * holds the P0.k_2.a marker or dirty flags enabled (0x70 reads 32) or pagerState (0xe reads
     * 4). (dirty and 0x5b) == 18 is 2 + 16, both slots at their lower alternative.
     */
    @JvmStatic
    fun pagerNudgeEffect(pagerState: z0.d_2, enabled: Boolean, composer: Composer, changed: Int) {
        val c = composer as o
        c.Y(-1361660689)
        val dirty = (if (c.f(pagerState)) 4 else 2) or changed or (if (c.g(enabled)) 32 else 16)
        if ((dirty and 0x5b) == 18 && c.B()) {
            c.P()
        } else {
            val bounceSpec = q0.V_2(1.02f, 115.3f, 0.01f)
            val settleSpec = q0.V_2(1.0f, 500.0f, 0.01f)
            val key: Boolean = enabled
            c.W(-297031705)
            val invalid = (if ((dirty and 0x70) == 32) 1 else 0) or (if ((dirty and 0xe) != 4) 0 else 1)
            var effect = c.L()
            if (invalid != 0 || effect === P0.k_2.a) {
                effect = PagerNudgeAnimation(enabled, pagerState, bounceSpec, settleSpec, null)
                c.g0(effect)
            }
            val block = effect as Function2<Any?, Any?, Any?>
            c.p(false)
            P0.d_2.g(c, key, block)
        }
        val scope = c.t()
        if (scope != null) {
            scope.d = { nextComposer: Composer, _: Int ->
                pagerNudgeEffect(pagerState, enabled, nextComposer, changed or 1)
            }
        }
    }

    /**
     * Adds 1 at z[start] and ripples: returns 0 at the first word that does not wrap to zero, and
     * 1 when every word from start to len-1 wrapped. With start >= len it returns 1 and leaves z
     * untouched. addWordPlusHighOne, addWordAt and addWordTo rely on it for carry propagation.
     */
    @JvmStatic
    fun incrementAt(len: Int, start: Int, z: IntArray): Int {
        var i = start
        while (i < len) {
            if (++z[i] != 0) {
                return 0
            }
            i++
        }
        return 1
    }

    /**
     * Renders a clickable container through Ic.l_2.Y whose colors and shadow elevation follow
     * isEnabled and the latest interaction. Each parameter owns a three-bit slot in dirty, from
     * onClick at 0xe up to content at 0x70000000. A bit in defaults marks a parameter the caller
     * omitted: 4 enabled, 0x10 elevation, 0x20 shape, 0x40 border, 0x80 colors, 0x100
     * contentPadding; omitted slots get a fixed value instead of a comparison.
     */
    @JvmStatic
    fun themedButton(onClick: () -> Unit, modifier: p_2?, enabled: Boolean, elevation: n0_2?, shape: O_2?,
            border: r0.v_2?, colors: j0_2?, contentPadding: g0_2?, content: l_2, composer: Composer, changed: Int,
            defaults: Int) {
        var isEnabled = enabled
        val c = composer as o
        c.Y(-2116133464)
        var dirty = if ((changed and 6) == 0) (if (c.h(onClick)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (c.f(modifier)) 32 else 16)
        }
        val enabledDefault = defaults and 4
        if (enabledDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (c.g(isEnabled)) 256 else 128)
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (c.f(null)) 2048 else 1024)
        }
        var currentElevation = elevation
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if ((defaults and 0x10) == 0 && c.f(elevation)) 16384 else 8192)
        }
        var currentShape = shape
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if ((defaults and 0x20) == 0 && c.f(shape)) 131072 else 65536)
        }
        val borderDefault = defaults and 0x40
        var currentBorder = border
        if (borderDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (c.f(border)) 1048576 else 524288)
        }
        var currentColors = colors
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if ((defaults and 0x80) == 0 && c.f(colors)) 8388608 else 4194304)
        }
        val paddingDefault = defaults and 0x100
        var currentPadding = contentPadding
        if (paddingDefault != 0) {
            dirty = dirty or 0x6000000
        } else if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (c.f(contentPadding)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (c.h(content)) 536870912 else 268435456)
        }
        // 306783378 is 0x12492492, the value of dirty when each of the ten slots holds its lower
        // alternative (2, 16, 128, ...); only then, and when c.B() holds, is c.P() called instead
        // of composing. The mask also covers bit 0, so a call made with changed or 1 never takes
        // this path.
        if ((dirty and 0x12492493) == 306783378 && c.B()) {
            c.P()
        } else {
            c.R()
            val always = true
            // When bit 0 of changed is set and c.z() is false, the given values are kept and only
            // the slots of omitted elevation, shape and colors are cleared. Otherwise each omitted
            // parameter gets its fallback: enabled true, elevation from P_2.b, shape from the
            // M1_2.a local, border null, colors from P_2.a, padding P_2.a.
            if ((changed and 1) != 0 && !c.z()) {
                c.P()
                if ((defaults and 0x10) != 0) {
                    dirty = dirty and 0xe000.inv()
                }
                if ((defaults and 0x20) != 0) {
                    dirty = dirty and 0x70000.inv()
                }
                if ((defaults and 0x80) != 0) {
                    dirty = dirty and 0xfe3fffff.toInt()
                }
            } else {
                if (enabledDefault != 0) {
                    isEnabled = true
                }
                if ((defaults and 0x10) != 0) {
                    currentElevation = P_2.b(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, c, 196608, 31)
                    dirty = dirty and 0xe000.inv()
                }
                if ((defaults and 0x20) != 0) {
                    currentShape = (c.k(M1_2.a) as L1_2).a
                    dirty = dirty and 0x70000.inv()
                } else {
                    currentShape = shape
                }
                currentBorder = if (borderDefault != 0) null else border
                if ((defaults and 0x80) != 0) {
                    currentColors = P_2.a(0L, 0L, 0L, c, 24576, 15)
                    dirty = dirty and 0xfe3fffff.toInt()
                } else {
                    currentColors = colors
                }
                currentPadding = if (paddingDefault != 0) P_2.a else currentPadding
            }
            c.q()
            val empty = P0.k_2.a
            c.W(1050577827)
            // The interaction source is remembered: H_2.s creates it only when the slot holds the
            // P0.k_2.a marker, and the same object feeds both the elevation collector and
            // Ic.l_2.Y.
            val remembered = c.L()
            val interactionSource = (if (remembered === empty) H_2.s(c) else remembered) as v0.j_2
            c.p(false)
            val shifted = dirty shr 6
            c.W(-2133647540)
            // Content color is colors.b when enabled and colors.d when disabled; the container
            // below uses a and c the same way. Both pass through P0.d_2.Y, and contentTint is the
            // animated content color with alpha set to 1.0 through q_2.b. The !! throws if colors
            // is still null at this point.
            val contentColor = if (isEnabled) currentColors!!.b else currentColors!!.d
            val animatedContent = P0.d_2.Y(q_2(contentColor), c)
            c.p(false)
            val semanticsModifier = G1.k_2.a(modifier, false, I0.Q.b)
            c.W(-655254499)
            val containerColor = if (isEnabled) currentColors.a else currentColors.c
            val animatedContainer = P0.d_2.Y(q_2(containerColor), c)
            c.p(false)
            val container = (animatedContainer.value as q_2).a
            val contentTint = q_2.b((animatedContent.value as q_2).a, 1.0f)
            // A null elevation skips interaction tracking entirely, and the container is given a
            // shadow of 0f.
            val shadowElevation: q0.m_2?
            if (currentElevation == null) {
                c.W(1050984484)
                c.p(false)
                shadowElevation = null
            } else {
                c.W(-243191939)
                c.W(-1588756907)
                // interactionList is remembered once; the l0_2 collector that fills it is rebuilt
                // when interactionSource changes and launched with it as key. The last element
                // picks the target: disabled uses elevation.c, a v0.m_2 uses b, a v0.g_2 uses d, a
                // v0.d_2 uses e, anything else a.
                var interactions = c.L()
                if (interactions === empty) {
                    interactions = Z0.s_2()
                    c.g0(interactions)
                }
                val interactionList = interactions as Z0.s_2
                val sourceChanged = c.f(interactionSource)
                var collector = c.L()
                if (sourceChanged || collector === empty) {
                    collector = l0_2(interactionSource, interactionList, null)
                    c.g0(collector)
                }
                P0.d_2.g(c, interactionSource, collector as Function2<Any?, Any?, Any?>)
                val lastInteraction = interactionList.lastOrNull() as v0.i_2?
                val target: Float = if (!isEnabled) {
                    currentElevation.c
                } else if (lastInteraction is v0.m_2) {
                    currentElevation.b
                } else if (lastInteraction is v0.g_2) {
                    currentElevation.d
                } else if (lastInteraction is v0.d_2) {
                    currentElevation.e
                } else {
                    currentElevation.a
                }
                // The q0.d_2 animatable is created once from the first target; later targets reach
                // it through the m0_2 launcher, rebuilt when the animatable, target, enabled slot,
                // elevation slot or last interaction changes, and launched with the target as key.
                // shifted is dirty moved down six bits, so enabled sits in 0xe and elevation in
                // 0x380.
                var animatable = c.L()
                if (animatable === empty) {
                    animatable = q0.d_2(V1.e_2(target), p0_2.c, null, 12)
                    c.g0(animatable)
                }
                val elevationAnimatable = animatable as q0.d_2
                val targetDp = V1.e_2(target)
                val invalid = c.h(elevationAnimatable) or c.c(target) or
                    ((((shifted and 0xe) xor 6) > 4 && c.g(isEnabled)) || (shifted and 6) == 4) or
                    (if ((((shifted and 0x380) xor 0x180) <= 256 || !c.f(currentElevation)) &&
                        (shifted and 0x180) != 256) false else always) or
                    c.h(lastInteraction)
                var animation = c.L()
                if (invalid || animation === empty) {
                    val launcher = m0_2(elevationAnimatable, target, isEnabled, currentElevation, lastInteraction, null)
                    c.g0(launcher)
                    animation = launcher
                }
                P0.d_2.g(c, targetDp, animation as Function2<Any?, Any?, Any?>)
                shadowElevation = elevationAnimatable.c
                c.p(false)
                c.p(false)
            }
            // The last flags argument passes onClick's slot (0xe), enabled (0x380), shape moved
            // from 0x70000 to 0x1c00 through shifted, and border (0x380000), with 0x30000000 set
            // for the content lambda built from animatedContent, currentPadding and content.
            Ic.l_2.Y(onClick, semanticsModifier, isEnabled, currentShape, container, contentTint, currentBorder,
                if (shadowElevation != null) (shadowElevation.b.value as V1.e_2).a else 0f, interactionSource,
                X0.b_2.c(7524271, c, A1.g0_2(animatedContent, currentPadding, content, 15)), c,
                (dirty and 0xe) or 0x30000000 or (dirty and 0x380) or (shifted and 0x1c00) or (0x380000 and dirty), 0)
        }
        // The restart lambda captures the resolved values (currentElevation, currentShape and the
        // rest) together with the original defaults mask.
        val scope = c.t()
        if (scope != null) {
            scope.d = { nextComposer: Composer, _: Int ->
                themedButton(onClick, modifier, isEnabled, currentElevation, currentShape, currentBorder,
                    currentColors, currentPadding, content, nextComposer, changed or 1, defaults)
            }
        }
    }

    /**
     * Same loop as incrementAt: 1 is added at z[start] and the carry ripples until a word stays
     * nonzero; returns 1 only when every word from start to len-1 wrapped to zero.
     */
    @JvmStatic
    fun incrementFrom(len: Int, start: Int, z: IntArray): Int {
        var i = start
        while (i < len) {
            if (++z[i] != 0) {
                return 0
            }
            i++
        }
        return 1
    }

    /**
     * Lays out a full-width bar on bottomBarBackground as a row node holding a 16 gap, the retake
     * button, another 16 gap and the next button, each weighted 1 and centered vertically;
     * NextButtonLabel receives labelValue. Slots are labelValue 0xe, onRetakeButtonClick 0x70 and
     * onNextActionClick 0x380, and 146 = 2 + 16 + 128 under mask 0x2db is the all-lower pattern
     * that allows skipping.
     */
    @JvmStatic
    fun photoActionBar(labelValue: Int, onRetakeButtonClick: () -> Unit, onNextActionClick: () -> Unit,
            composer: Composer, changed: Int) {
        val c = composer as o
        c.Y(1426400840)
        var dirty = if ((changed and 0xe) == 0) (if (c.d(labelValue)) 4 else 2) or changed else changed
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (c.h(onRetakeButtonClick)) 32 else 16)
        }
        val allDirty = if ((changed and 0x380) == 0) dirty or (if (c.h(onNextActionClick)) 256 else 128) else dirty
        if ((allDirty and 0x2db) == 146 && c.B()) {
            c.P()
        } else {
            val companion = m_2.a
            val barModifier = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(companion, 1.0f),
                    116f), (c.k(ColorLocals.LocalAppColors) as AppColors).bottomBarBackground, J_2.a)
            val rowPolicy = k0_2.b(w0.i_2.a, b1.b_2.j, c, 0)
            val keyHash = c.P
            val locals = c.m()
            val materialized = b1.a_2.d(c, barModifier)
            val factory = z1.j_2.b
            c.a0()
            if (c.O) {
                c.l(factory)
            } else {
                c.j0()
            }
            P0.d_2.c0(c, rowPolicy, z1.j_2.g)
            P0.d_2.c0(c, locals, z1.j_2.f)
            val setKeyHash = z1.j_2.j
            if (c.O || c.L() != keyHash) {
                E6_2.p(keyHash, c, keyHash, setKeyHash)
            }
            P0.d_2.c0(c, materialized, z1.j_2.d)
            val rowScope = w0.n0_2.a
            val gap = 16f
            w0.b_2.b(c, androidx.compose.foundation.layout.c_2.o(companion, gap))
            val weighted = rowScope.a(companion, 1.0f, true)
            val centerVertically = b1.b_2.k
            // (allDirty shr 3) and 0xe moves onRetakeButtonClick's slot from 0x70 into the
            // button's first slot; the next button does the same for onNextActionClick with shr 6
            // from 0x380.
            AppButtons.button(onRetakeButtonClick, rowScope.b(weighted, centerVertically), false,
                ButtonStyles.contentPadding(c), null, ButtonStyles.primary(c), null, null, null, 0L,
                RetakeButtonContent.content, c, (allDirty shr 3) and 0xe, 980)
            w0.b_2.b(c, androidx.compose.foundation.layout.c_2.o(companion, gap))
            AppButtons.button(onNextActionClick, rowScope.b(rowScope.a(companion, 1.0f, true), centerVertically),
                false, ButtonStyles.contentPadding(c), null, ButtonStyles.secondary(c), null, null, null, 0L,
                X0.b_2.c(864577783, c, NextButtonLabel(labelValue, 0)), c, (allDirty shr 6) and 0xe, 980)
            ti.a_2.r(companion, gap, c, true)
        }
        val scope = c.t()
        if (scope != null) {
            scope.d = { nextComposer: Composer, _: Int ->
                photoActionBar(labelValue, onRetakeButtonClick, onNextActionClick, nextComposer, changed or 1)
            }
        }
    }

    /**
     * Color 0 is never treated as light; any other color is light when n2.a_2.c returns more than
     * 0.5 for it.
     */
    @JvmStatic
    fun isLightColor(color: Int): Boolean {
        return color != 0 && n2.a_2.c(color) > 0.5
    }

    /**
     * Shows modes in a pager with fixed pages of 296, centers the current page with side padding,
     * reports page changes through PageChangeCollector and runs pagerNudgeEffect while the
     * remembered nudge flag is false. The pager state comes from F_2.b with initialPage and
     * u_2(modes, 2); every pass composes, with no skip check.
     */
    @JvmStatic
    fun rideModePager(modifier: p_2, initialPage: Int, modes: List<*>,
            markCorporateChargeModeAsShown: MarkChargeModeShown, nudgeShown: Boolean,
            onSwitchBusinessRideMode: SwitchRideMode, onPageChange: Function1<*, *>, composer: Composer,
            changed: Int) {
        val c = composer as o
        c.Y(-185328090)
        val pagerState = F_2.b(initialPage, (changed shr 3) and 0xe, 2, c, u_2(modes, 2))
        val screenWidthDp = (c.k(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp
        c.W(894165329)
        var padding = c.L()
        val empty = P0.k_2.a
        if (padding === empty) {
            // Padding is (screenWidthDp - 296) / 2 so a 296 page sits in the middle: 360 gives 32,
            // 296 gives 0, and a narrower screen gives a negative value. It is computed only when
            // the slot holds the P0.k_2.a marker and reused afterwards.
            padding = (screenWidthDp - 296) / 2.0f
            c.g0(padding)
        }
        val horizontalPadding = (padding as Number).toFloat()
        c.p(false)
        c.W(894168345)
        var state = c.L()
        if (state === empty) {
            // The nudge flag starts from nudgeShown and is remembered, so later changes to the
            // nudgeShown argument do not reset it; PageChangeCollector receives this state object,
            // and the nudge effect below is enabled only while it holds false.
            state = P0.d_2.S(nudgeShown, P0.Q.f)
            c.g0(state)
        }
        val nudgeState = state as X_2
        c.p(false)
        // PageChangeCollector receives the page callback, the charge-mode marker, modes, the
        // ride-mode switch and the nudge state, and is launched with pagerState as key.
        P0.d_2.g(c, pagerState,
            PageChangeCollector(pagerState, onPageChange, markCorporateChargeModeAsShown, modes,
                onSwitchBusinessRideMode, nudgeState, null))
        pagerNudgeEffect(pagerState, !(nudgeState.value as Boolean), c, 0)
        val pageSize = z0.k_2(296f)
        val contentPadding = androidx.compose.foundation.layout.a_2.a(horizontalPadding, 2)
        val fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
        val pageContent = X0.b_2.c(-2065951036, c, ModePage(modes, pagerState, 0))
        r0.s_2.a(-2, 1, 221568, 8128, pageContent, c, null, fillWidth, null, null, contentPadding, null, pagerState,
            pageSize, false)
        val scope = c.t()
        if (scope != null) {
            scope.d = { nextComposer: Composer, _: Int ->
                rideModePager(modifier, initialPage, modes, markCorporateChargeModeAsShown, nudgeShown,
                    onSwitchBusinessRideMode, onPageChange, nextComposer, changed or 1)
            }
        }
    }

    // True when both packed float halves are finite.
    @JvmStatic
    fun isPackedFinite(packed: Long): Boolean {
        // Masks each 32-bit half down to its float exponent bits and XORs with the same mask, so a
        // half becomes zero exactly when its exponent is all ones, which IEEE 754 uses for
        // infinity and NaN.
        val exponents = (packed and 0x7f8000007f800000L) xor 0x7f8000007f800000L
        // For a half h, ~h & (h - 1) has its top bit set only when h is zero; subtracting
        // 0x100000001 (4294967297) takes 1 from both halves at once. A nonzero half lies below bit
        // 31, so its subtraction never sets that bit. Example: packFloats(1f,
        // Float.POSITIVE_INFINITY) zeroes the low half and the method returns false.
        return (exponents.inv() and (exponents - 4294967297L) and 0x8000000080000000UL.toLong()) == 0L
    }

    /**
     * Takes changed first, unlike the others. The modifier slot is forced to 0x30, so only
     * onOperatorButtonClick (0xe) is compared; when composing, layout starts from m_2.a, and that
     * value, not the argument, is what the restart lambda passes on. The button uses the secondary
     * style, a C0.j_2.a(13f) shape and a border of width 1 in the border color.
     */
    @JvmStatic
    fun operatorButton(changed: Int, composer: Composer, modifier: m_2?, onOperatorButtonClick: () -> Unit) {
        val c = composer as o
        c.Y(-103408228)
        val dirty = (if ((changed and 0xe) == 0) (if (c.h(onOperatorButtonClick)) 4 else 2) or changed else changed) or
            0x30
        val usedModifier: m_2?
        if ((dirty and 0x5b) == 18 && c.B()) {
            c.P()
            usedModifier = modifier
        } else {
            usedModifier = m_2.a
            val style = ButtonStyles.secondary(c)
            val shape = C0.j_2.a(13f)
            val border = w_2.d((c.k(ColorLocals.LocalAppColors) as AppColors).border, 1f)
            AppButtons.button(onOperatorButtonClick,
                androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.a_2.p(
                    androidx.compose.foundation.layout.c_2.d(usedModifier, 1.0f), 0.0f, 10f, 0.0f, 0.0f, 13), 16f,
                    0.0f, 2), false, null, shape, style, null, border, null, 0L, OperatorButtonContent.label, c,
                dirty and 0xe, 844)
        }
        val scope = c.t()
        if (scope != null) {
            scope.d = { nextComposer: Composer, _: Int ->
                operatorButton(changed or 1, nextComposer, usedModifier, onOperatorButtonClick)
            }
        }
    }

    /**
     * True only when the lowest word is 1 and words 1 until len are zero; words[0] is read even
     * when len is 0.
     */
    @JvmStatic
    fun isOne(words: IntArray, len: Int): Boolean {
        if (words[0] != 1) {
            return false
        }
        for (i in 1 until len) {
            if (words[i] != 0) {
                return false
            }
        }
        return true
    }

    /**
     * Both parameters are always compared, title in 0xe and modifier in 0x70. The title goes to
     * d2_2.b with titleSmall in textSecondary, a modifier padded by 16 through a_2.p and
     * T1.i_2(5).
     */
    @JvmStatic
    fun sectionTitle(title: String, modifier: p_2, composer: Composer, changed: Int) {
        val c = composer as o
        c.Y(-1595354070)
        val dirty = changed or (if (c.f(title)) 4 else 2) or (if (c.f(modifier)) 32 else 16)
        if ((dirty and 0x5b) == 18 && c.B()) {
            c.P()
        } else {
            val style = (c.k(TypographyLocals.LocalAppTypography) as AppTypography).titleSmall
            val color = (c.k(ColorLocals.LocalAppColors) as AppColors).textSecondary
            d2_2.b(title, androidx.compose.foundation.layout.a_2.p(modifier, 16f, 0.0f, 0.0f, 0.0f, 14), color, 0L,
                null, null, 0L, null, T1.i_2(5), 0L, 0, false, 0, 0, style, c, dirty and 0xe, 0, 65016)
        }
        val scope = c.t()
        if (scope != null) {
            scope.d = { nextComposer: Composer, _: Int -> sectionTitle(title, modifier, nextComposer, changed or 1) }
        }
    }

    /**
     * Masks off bit 31 of each 32-bit half, the sign bit of each float packed by packFloats, and
     * compares the rest with one fixed constant; isUnspecified is its exact negation.
     */
    @JvmStatic
    fun isSpecified(packed: Long): Boolean {
        return (packed and 0x7fffffff7fffffffL) != 9205357640488583168L
    }

    /**
     * Bit 2 of defaults marks focus as omitted, which fixes its slot at 0x30 and sets the focus to
     * null when composing. Slots are uiState 0xe, focus 0x70, onCouponCodeChange 0x380, onSubmit
     * 0x1c00 and onSkip 0xe000, and 9362 = 2+16+128+1024+8192 under mask 0xb6db. It calls eh.l_2.a
     * with CouponLambdas.onBack, then s1_2.a with CouponTopBar and CouponContent, both given the
     * background color.
     */
    @JvmStatic
    fun couponScaffold(uiState: CouponUiState, focus: Cl.E_2?, onCouponCodeChange: Function1<*, *>,
            onSubmit: () -> Unit, onSkip: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
        val c = composer as o
        c.Y(514182375)
        val base = (if (c.f(uiState)) 4 else 2) or changed
        val focusDefault = defaults and 2
        var dirty: Int
        var currentFocus = focus
        if (focusDefault != 0) {
            dirty = base or 0x30
        } else {
            dirty = base or (if (c.f(focus)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (c.h(onCouponCodeChange)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (c.h(onSubmit)) 2048 else 1024)
        }
        if (((if ((0xe000 and changed) == 0) dirty or (if (c.h(onSkip)) 16384 else 8192) else dirty) and 0xb6db) ==
            9362 && c.B()) {
            c.P()
        } else {
            if (focusDefault != 0) {
                currentFocus = null
            }
            eh.l_2.a(false, CouponLambdas.onBack, c, 48, 1)
            val background = (c.k(ColorLocals.LocalAppColors) as AppColors).background
            s1_2.a(null, X0.b_2.c(718956203, c, CouponTopBar(background, 0, 0.toByte())), null, null, null, 0,
                background, 0L, null,
                X0.b_2.c(196239158, c, CouponContent(uiState, currentFocus, onCouponCodeChange, onSubmit, onSkip, 0)),
                c, 805306416, 445)
        }
        val scope = c.t()
        if (scope != null) {
            scope.d = { nextComposer: Composer, _: Int ->
                couponScaffold(uiState, currentFocus, onCouponCodeChange, onSubmit, onSkip, nextComposer,
                    changed or 1, defaults)
            }
        }
    }

    /**
     * Same masked comparison as isSpecified with == in place of !=, so for any packed value
     * exactly one of the two returns true.
     */
    @JvmStatic
    fun isUnspecified(packed: Long): Boolean {
        return (packed and 0x7fffffff7fffffffL) == 9205357640488583168L
    }

    /**
     * Builds a column centered horizontally on m_2.a, not on the modifier argument: an s0_2.a
     * element for a resource, the title string in headlineMedium, one text field bound to
     * uiState.couponCode, a submit button whose loading flag is uiState.isSubmitting, a skip
     * button whose loading flag is always false, and a caption note. The modifier slot is forced
     * to 6, so only uiState and the three callbacks are compared.
     */
    @JvmStatic
    fun couponContent(modifier: p_2?, uiState: CouponUiState, onCouponCodeChange: Function1<*, *>,
            onSubmit: () -> Unit, onSkip: () -> Unit, composer: Composer, changed: Int) {
        val c = composer as o
        c.Y(-1557842299)
        val dirty = changed or 6 or (if (c.f(uiState)) 32 else 16) or (if (c.h(onCouponCodeChange)) 256 else 128) or
            (if (c.h(onSubmit)) 2048 else 1024) or (if (c.h(onSkip)) 16384 else 8192)
        val usedModifier: p_2?
        if ((0xb6db and dirty) == 9362 && c.B()) {
            c.P()
            usedModifier = modifier
        } else {
            val companion = m_2.a
            val centerHorizontally = b1.b_2.n
            val columnPolicy = w0.s_2.a(w0.i_2.c, centerHorizontally, c, 48)
            val keyHash = c.P
            val locals = c.m()
            val materialized = b1.a_2.d(c, companion)
            val factory = z1.j_2.b
            // The node pattern used throughout: c.a0() opens it, c.l(factory) runs when c.O is
            // true and c.j0() otherwise, then P0.d_2.c0 applies the policy, the locals and the
            // materialized modifier through z1.j_2.g, .f and .d. The key hash goes through E6_2.p
            // only when c.O is true or the stored value differs, and c.p(true) closes the node at
            // the end.
            c.a0()
            if (c.O) {
                c.l(factory)
            } else {
                c.j0()
            }
            P0.d_2.c0(c, columnPolicy, z1.j_2.g)
            P0.d_2.c0(c, locals, z1.j_2.f)
            val setKeyHash = z1.j_2.j
            if (c.O || c.L() != keyHash) {
                E6_2.p(keyHash, c, keyHash, setKeyHash)
            }
            P0.d_2.c0(c, materialized, z1.j_2.d)
            val gap = 16f
            w0.b_2.b(c, androidx.compose.foundation.layout.c_2.o(companion, gap))
            s0_2.a(Oa.m0_2.H(2131231496, c, 0), null, null, q_2.i, c, 3128, 4)
            val largeGap = 32f
            val titleModifier = H_2.g(companion, largeGap, c, companion, 1.0f)
            val title = W9.m_2.O(c, 2131887322)
            val typographyLocal = TypographyLocals.LocalAppTypography
            val headline = (c.k(typographyLocal) as AppTypography).headlineMedium
            val colorsLocal = ColorLocals.LocalAppColors
            d2_2.b(title, titleModifier, (c.k(colorsLocal) as AppColors).textPrimary, 0L, null, null, 0L, null,
                T1.i_2(3), 0L, 0, false, 0, 0, headline, c, 48, 0, 65016)
            w0.b_2.b(c, androidx.compose.foundation.layout.c_2.o(companion, largeGap))
            val focusManager = c.k(G0_2.g) as g1.g_2
            val keyboardOptions = D0.j0_2(0, null, 7, 7, 115)
            // ClearFocusAction wraps the value read from the G0_2.g local. couponCode and
            // isSubmitting are read through .value casts, so they must hold a String and a
            // Boolean.
            val keyboardActions = D0.i0_2(ClearFocusAction(focusManager, 0), null, null, 62)
            val couponCode = uiState.couponCode.value as String
            val hint = W9.m_2.O(c, 2131886355)
            AppTextFields.textField(androidx.compose.foundation.layout.a_2.n(companion, gap, 0.0f, 2), couponCode,
                onCouponCodeChange, hint, false, null, null, null, keyboardOptions, keyboardActions, true, 0, 0, false,
                null, null, null, null, c, (dirty and 0x380) or 6, 384, 1041392)
            // ((dirty shr 9) and 0xe) moves onSubmit from 0x1c00 into the button's first slot; the
            // skip button uses shr 12 for onSkip at 0xe000.
            AppButtons.loadingButton(onSubmit,
                androidx.compose.foundation.layout.a_2.p(H_2.g(companion, largeGap, c, companion, 1.0f), gap, 0.0f,
                    gap, 0.0f, 10),
                uiState.isSubmitting.value as Boolean, ButtonStyles.contentPadding(c), null, ButtonStyles.primary(c),
                null, null, null, CouponButtonLabels.submitLabel, c, ((dirty shr 9) and 0xe) or 0x30000030, 464)
            AppButtons.loadingButton(onSkip,
                androidx.compose.foundation.layout.a_2.p(H_2.g(companion, gap, c, companion, 1.0f), gap, 0.0f, gap,
                    0.0f, 10),
                false, ButtonStyles.contentPadding(c), null, ButtonStyles.tertiary(c), null, null, null,
                CouponButtonLabels.skipLabel, c, ((dirty shr 12) and 0xe) or 0x30000030, 468)
            w0.b_2.b(c, androidx.compose.foundation.layout.c_2.o(companion, 24f))
            val note = W9.m_2.O(c, 2131887319)
            val noteColor = (c.k(colorsLocal) as AppColors).textSecondary
            val noteModifier = androidx.compose.foundation.layout.a_2.n(companion, 28f, 0.0f, 2)
            val caption = (c.k(typographyLocal) as AppTypography).caption
            usedModifier = companion
            d2_2.b(note, noteModifier, noteColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, caption, c, 48,
                0, 65528)
            c.p(true)
        }
        val scope = c.t()
        if (scope != null) {
            scope.d = { nextComposer: Composer, _: Int ->
                couponContent(usedModifier, uiState, onCouponCodeChange, onSubmit, onSkip, nextComposer, changed or 1)
            }
        }
    }

    @JvmStatic
    fun isZero(words: IntArray, len: Int): Boolean {
        for (i in 0 until len) {
            if (words[i] != 0) {
                return false
            }
        }
        return true
    }

    /**
     * Entry composable for the coupon step. It keeps the given view model or obtains a
     * CouponViewModel through ViewModelKt.viewModel from the current LocalViewModelStoreOwner,
     * throwing IllegalStateException when none is provided. It then runs CouponLifecycleAction,
     * collects model.events with CouponEventCollector, applies StatusBarEffect and places
     * couponScaffold plus an optional ErrorBanner in a box.
     */
    @JvmStatic
    fun couponScreen(onOpenActivityRequest: Function1<*, *>, viewModel: CouponViewModel?, composer: Composer,
            changed: Int) {
        val c = composer as o
        c.Y(-791434492)
        var currentViewModel = viewModel
        if (((((if (c.h(onOpenActivityRequest)) 4 else 2) or changed or 0x10) and 0x5b) == 18) && c.B()) {
            c.P()
        } else {
            c.R()
            // With bit 0 of changed set and c.z() false the view model stays as passed; every
            // other pass resolves one. The owner's default creation extras are used when it
            // implements HasDefaultViewModelProviderFactory, otherwise CreationExtras.Empty.
            if ((changed and 1) != 0 && !c.z()) {
                c.P()
            } else {
                c.X(1890788296)
                val current = LocalViewModelStoreOwner.getCurrent(c, LocalViewModelStoreOwner.`$stable`)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = R2.a_2.a(current, c)
                c.X(1729797275)
                val extras = if (current is HasDefaultViewModelProviderFactory)
                    current.defaultViewModelCreationExtras
                else
                    CreationExtras.Empty
                val model = ViewModelKt.viewModel(CouponViewModel::class.java, current, null, factory, extras, c, 36936,
                    0)
                c.p(false)
                c.p(false)
                currentViewModel = model as CouponViewModel
            }
            c.q()
            val model = currentViewModel!!
            y_2.a(CouponLifecycleAction(model), c, 0)
            P0.d_2.g(c, model.events, CouponEventCollector(model, onOpenActivityRequest, null))
            val systemUi = x7.d_2.a(c)
            val background = (c.k(ColorLocals.LocalAppColors) as AppColors).background
            val darkTheme = r0.G_2.g(c)
            c.W(1312106147)
            // StatusBarEffect is rebuilt when systemUi, the background color or the dark-theme
            // flag changes, and then handed to P0.d_2.j.
            val invalid = c.f(systemUi) or c.e(background) or c.g(darkTheme)
            var effect = c.L()
            val empty = P0.k_2.a
            if (invalid || effect === empty) {
                effect = StatusBarEffect(systemUi, background, darkTheme, 0)
                c.g0(effect)
            }
            val applyColors = effect as () -> Unit
            c.p(false)
            P0.d_2.j(applyColors, c)
            val companion = m_2.a
            val boxPolicy = w0.n.e(b1.b_2.a, false)
            val keyHash = c.P
            val locals = c.m()
            val materialized = b1.a_2.d(c, companion)
            val factory = z1.j_2.b
            c.a0()
            if (c.O) {
                c.l(factory)
            } else {
                c.j0()
            }
            P0.d_2.c0(c, boxPolicy, z1.j_2.g)
            P0.d_2.c0(c, locals, z1.j_2.f)
            val setKeyHash = z1.j_2.j
            if (c.O || c.L() != keyHash) {
                E6_2.p(keyHash, c, keyHash, setKeyHash)
            }
            P0.d_2.c0(c, materialized, z1.j_2.d)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // The three callbacks refer to updateCouponCode(String), submit(Boolean) and skip() on
            // the resolved model, built through A1.u_2, SubmitCouponAction and A1.s_2 with the JVM
            // signatures given.
            val updateCode = A1.u_2(1, model, CouponViewModel::class.java, "updateCouponCode",
                "updateCouponCode(Ljava/lang/String;)V", 0, 4)
            val submit = SubmitCouponAction(0, 0, CouponViewModel::class.java, model, "submit", "submit(Z)V")
            val skip = A1.s_2(0, model, CouponViewModel::class.java, "skip", "skip()V", 0, 3)
            val focus = model.focusTarget
            couponScaffold(model.uiState, focus, updateCode, submit, skip, c, 0, 0)
            // The banner is composed only while model.errorState.current holds a non-null
            // ErrorMessage; its dismiss callback is a remembered reference to ErrorState.reset,
            // rebuilt when errorState itself changes.
            val error = model.errorState.current.value as ErrorMessage?
            c.W(579455960)
            if (error != null) {
                val bannerModifier = androidx.compose.foundation.layout.a_2.n(boxScope.a(companion, b1.b_2.b), 16f,
                    0.0f, 2)
                c.W(1694452892)
                val errorState = model.errorState
                val stateChanged = c.f(errorState)
                var reset = c.L()
                if (stateChanged || reset === empty) {
                    val resetReference = A1.s_2(0, errorState, ErrorState::class.java, "reset", "reset()V", 0, 4)
                    c.g0(resetReference)
                    reset = resetReference
                }
                val resetFunction = reset as lf.g_2
                c.p(false)
                ErrorBanner.errorBanner(bannerModifier, true, error, resetFunction as () -> Unit, c, 560)
            }
            c.p(false)
            c.p(true)
        }
        val scope = c.t()
        if (scope != null) {
            scope.d = { nextComposer: Composer, _: Int ->
                couponScreen(onOpenActivityRequest, currentViewModel, nextComposer, changed or 1)
            }
        }
    }

    // Composites the overlay color, with its alpha scaled, over the background color.
    @JvmStatic
    fun layerColor(alpha: Float, background: Int, overlay: Int): Int {
        // The alpha factor is applied with Math.round: overlay alpha 200 at 0.5 becomes 100 before
        // n2.a_2.d takes the background. The factor is not clamped, so values above 1 raise the
        // alpha.
        return n2.a_2.d(n2.a_2.f(overlay, Math.round(Color.alpha(overlay) * alpha)), background)
    }

    /**
     * With no parameters, it skips only when changed is 0 and c.B() holds. A box padded by 72 with
     * b1.b_2.e alignment holds a column centered horizontally with a d0_2.c element, a 31 spacer
     * and a message in textSecondary; the two nested nodes share setters and are closed by the two
     * c.p(true) calls.
     */
    @JvmStatic
    fun emptyRideHistory(composer: Composer, changed: Int) {
        val c = composer as o
        c.Y(-1126318894)
        if (changed == 0 && c.B()) {
            c.P()
        } else {
            val companion = m_2.a
            val boxModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.c, 72f,
                0.0f, 2)
            val boxPolicy = w0.n.e(b1.b_2.e, false)
            val keyHash = c.P
            val locals = c.m()
            val materialized = b1.a_2.d(c, boxModifier)
            val factory = z1.j_2.b
            c.a0()
            if (c.O) {
                c.l(factory)
            } else {
                c.j0()
            }
            val setPolicy = z1.j_2.g
            P0.d_2.c0(c, boxPolicy, setPolicy)
            val setLocals = z1.j_2.f
            P0.d_2.c0(c, locals, setLocals)
            val setKeyHash = z1.j_2.j
            if (c.O || c.L() != keyHash) {
                E6_2.p(keyHash, c, keyHash, setKeyHash)
            }
            val setModifier = z1.j_2.d
            P0.d_2.c0(c, materialized, setModifier)
            val centerHorizontally = b1.b_2.n
            val columnPolicy = w0.s_2.a(w0.i_2.c, centerHorizontally, c, 48)
            val columnKeyHash = c.P
            val columnLocals = c.m()
            val columnModifier = b1.a_2.d(c, companion)
            c.a0()
            if (c.O) {
                c.l(factory)
            } else {
                c.j0()
            }
            P0.d_2.c0(c, columnPolicy, setPolicy)
            P0.d_2.c0(c, columnLocals, setLocals)
            if (c.O || c.L() != columnKeyHash) {
                E6_2.p(columnKeyHash, c, columnKeyHash, setKeyHash)
            }
            P0.d_2.c0(c, columnModifier, setModifier)
            d0_2.c(Oa.m0_2.H(2131231398, c, 0), null, null, null, null, 0.0f, null, c, 56, 124)
            w0.b_2.b(c, androidx.compose.foundation.layout.c_2.f(companion, 31f))
            d2_2.b(W9.m_2.O(c, 2131887402), null, 0L, 0L, null, null, 0L, null, T1.i_2(3), 0L, 0, false, 0, 0,
                M_2.a((c.k(TypographyLocals.LocalAppTypography) as AppTypography).bodyMedium,
                    (c.k(ColorLocals.LocalAppColors) as AppColors).textSecondary, 0L, null, null, 0L, 0, 0L, null,
                    null, 16777214), c, 0, 0, 65022)
            c.p(true)
            c.p(true)
        }
        val scope = c.t()
        if (scope != null) {
            scope.d = { nextComposer: Composer, _: Int -> emptyRideHistory(nextComposer, changed or 1) }
        }
    }

    // Returns the borrow of x - y without storing the difference.
    @JvmStatic
    fun subtractionBorrow(len: Int, x: IntArray, y: IntArray): Int {
        var borrow = 0L
        for (i in 0 until len) {
            // shr 32 on the signed Long yields 0 or -1, so the result is -1 exactly when x < y as
            // unsigned numbers. Example: x = [0, 1], y = [1, 0]: the first step gives -1, the
            // second 1 - 0 - 1 = 0 with borrow 0, so x >= y.
            borrow = ((x[i].toLong() and 0xffffffffL) - (0xffffffffL and y[i].toLong()) + borrow) shr 32
        }
        return borrow.toInt()
    }

    /**
     * Shows uiState.errorMessage, or a fallback string resource when it is null, with a fixed
     * title and confirm text. DismissAction(onDismiss, 19) is remembered and rebuilt only when the
     * onDismiss slot reads 4; RechargeDialogContents.errorContent supplies the body.
     */
    @JvmStatic
    fun errorDialog(onDismiss: RechargeAction, uiState: RechargeUiState, composer: Composer, changed: Int) {
        val c = composer as o
        c.Y(216370505)
        var dirty = if ((changed and 0xe) == 0) (if (c.h(onDismiss)) 4 else 2) or changed else changed
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (c.f(uiState)) 32 else 16)
        }
        if ((dirty and 0x5b) == 18 && c.B()) {
            c.P()
        } else {
            val title = W9.m_2.O(c, 2131886279)
            var message = uiState.errorMessage
            c.W(757857582)
            if (message == null) {
                message = W9.m_2.O(c, 2131887408)
            }
            c.p(false)
            val confirmText = W9.m_2.O(c, 2131886273)
            c.W(757864425)
            val invalid = if ((dirty and 0xe) == 4) 1 else 0
            var onConfirm = c.L()
            if (invalid != 0 || onConfirm === P0.k_2.a) {
                onConfirm = DismissAction(onDismiss, 19)
                c.g0(onConfirm)
            }
            val confirm = onConfirm as () -> Unit
            c.p(false)
            AppDialogs.messageDialog(null, null, title, message, null, null, confirmText, confirm,
                RechargeDialogContents.errorContent, null, c, 100663296, 563)
        }
        val scope = c.t()
        if (scope != null) {
            scope.d = { nextComposer: Composer, _: Int -> errorDialog(onDismiss, uiState, nextComposer, changed or 1) }
        }
    }

    /**
     * Maps the switch-table index: 2 gives FAKE_OVERRIDE, 3 DELEGATION and 4 SYNTHESIZED; index 1,
     * a null kind (index -1) and any other index stay DECLARATION.
     */
    @JvmStatic
    fun toMemberKind(kind: z_2?): uf.c_2 {
        val index: Int
        if (kind == null) {
            index = -1
        } else {
            index = v_2.`$SwitchMap$Nf$z_2`[kind.ordinal]
        }
        var result = uf.c_2.DECLARATION
        if (index != 1) {
            if (index != 2) {
                if (index != 3) {
                    if (index == 4) {
                        result = uf.c_2.SYNTHESIZED
                    }
                } else {
                    result = uf.c_2.DELEGATION
                }
            } else {
                result = uf.c_2.FAKE_OVERRIDE
            }
        }
        return result
    }

    /**
     * Passes m_2.a, 0.5 and the divider color to w0_2.e. The modifier slot is treated as fixed, so
     * skipping depends only on bits 0 and 3 of changed and on c.B().
     */
    @JvmStatic
    fun thinDivider(modifier: m_2?, composer: Composer, changed: Int) {
        val c = composer as o
        c.Y(636912084)
        var usedModifier = modifier
        if (((changed or 6) and 0xb) == 2 && c.B()) {
            c.P()
        } else {
            usedModifier = m_2.a
            w0_2.e(usedModifier, 0.5f, (c.k(ColorLocals.LocalAppColors) as AppColors).divider, c, 54, 0)
        }
        val scope = c.t()
        if (scope != null) {
            scope.d = { nextComposer: Composer, _: Int -> thinDivider(usedModifier, nextComposer, changed or 1) }
        }
    }

    /**
     * Returns a supplier that is already an R9.m_2 or R9.l_2 unchanged, so repeated calls never
     * nest wrappers. A Serializable supplier is wrapped in R9.l_2; any other goes into a new
     * R9.m_2 whose field a holds it.
     */
    @JvmStatic
    fun memoize(supplier: R9.k_2): R9.k_2 {
        if (supplier !is R9.m_2 && supplier !is R9.l_2) {
            val result: R9.k_2
            if (supplier is Serializable) {
                result = R9.l_2(supplier)
            } else {
                val memoizing = R9.m_2()
                result = memoizing
                memoizing.a = supplier
            }
            return result
        }
        return supplier
    }

    /**
     * first's raw bits take the upper 32 bits and second's the lower; masking second with
     * 0xffffffffL stops a negative pattern from sign-extending over first. Example: packFloats(1f,
     * -0f) = 0x3f80000080000000. isPackedFinite, isSpecified and isUnspecified test values in this
     * layout.
     */
    @JvmStatic
    fun packFloats(first: Float, second: Float): Long {
        val high = first.toRawBits().toLong()
        return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
    }

    /**
     * Alternates characters starting with first; first must be as long as second or one longer,
     * otherwise IllegalArgumentException. Example: "ace" and "bd" give "abcde", while "ab" and
     * "abc" throw. The StringBuilder capacity equals the final length.
     */
    @JvmStatic
    fun interleave(first: String, second: String): String {
        val difference = first.length - second.length
        if (difference < 0 || difference > 1) {
            throw IllegalArgumentException("Invalid input received")
        }
        val length = first.length
        val capacity = second.length + length
        val builder = StringBuilder(capacity)
        for (i in 0 until first.length) {
            builder.append(first[i])
            if (second.length > i) {
                builder.append(second[i])
            }
        }
        return builder.toString()
    }

    /**
     * Builds a column with spacing 4 on a full-width m_2.a modifier: a labelLarge caption and the
     * amount formatted by W9.n.v in displayLarge, with font size and line height both from
     * M.g_2.U(52). The modifier slot is fixed at 0x30, so only amount (0xe) decides skipping.
     */
    @JvmStatic
    fun amountDisplay(amount: Int, modifier: m_2?, composer: Composer, changed: Int) {
        val c = composer as o
        c.Y(-502227831)
        val usedModifier: m_2?
        if (((((if ((changed and 0xe) == 0) (if (c.d(amount)) 4 else 2) or changed else changed) or 0x30) and 0x5b) ==
            18) && c.B()) {
            c.P()
            usedModifier = modifier
        } else {
            usedModifier = m_2.a
            val spacing = w0.i_2.g(4f)
            val centerHorizontally = b1.b_2.n
            val fillWidth = androidx.compose.foundation.layout.c_2.d(usedModifier, 1.0f)
            val columnPolicy = w0.s_2.a(spacing, centerHorizontally, c, 54)
            val keyHash = c.P
            val locals = c.m()
            val materialized = b1.a_2.d(c, fillWidth)
            val factory = z1.j_2.b
            c.a0()
            if (c.O) {
                c.l(factory)
            } else {
                c.j0()
            }
            P0.d_2.c0(c, columnPolicy, z1.j_2.g)
            P0.d_2.c0(c, locals, z1.j_2.f)
            val setKeyHash = z1.j_2.j
            if (c.O || c.L() != keyHash) {
                E6_2.p(keyHash, c, keyHash, setKeyHash)
            }
            P0.d_2.c0(c, materialized, z1.j_2.d)
            val label = W9.m_2.O(c, 2131887159)
            val typographyLocal = TypographyLocals.LocalAppTypography
            val labelStyle = (c.k(typographyLocal) as AppTypography).labelLarge
            val colorsLocal = ColorLocals.LocalAppColors
            d2_2.b(label, null, (c.k(colorsLocal) as AppColors).textPrimary, 0L, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, labelStyle, c, 0, 0, 65530)
            val formatted = W9.n.v(amount)
            val fontSize = M.g_2.U(52)
            val lineHeight = M.g_2.U(52)
            val weight = N1.z_2.q
            val amountStyle = (c.k(typographyLocal) as AppTypography).displayLarge
            d2_2.b(formatted, null, (c.k(colorsLocal) as AppColors).textPrimary, fontSize, null, weight, 0L, null,
                null, lineHeight, 0, false, 0, 0, amountStyle, c, 199680, 6, 64466)
            c.p(true)
        }
        val scope = c.t()
        if (scope != null) {
            scope.d = { nextComposer: Composer, _: Int -> amountDisplay(amount, usedModifier, nextComposer, changed or 1) }
        }
    }

    // z[zOffset..] += x * y; returns the carry word.
    @JvmStatic
    fun mulWordAddTo(len: Int, x: Int, y: IntArray, z: IntArray, zOffset: Int): Int {
        val multiplier = x.toLong() and 0xffffffffL
        var carry = 0L
        var i = 0
        // The do-while runs its body before testing, so index 0 is processed even when len is 0;
        // len must be at least 1.
        do {
            val product = (y[i].toLong() and 0xffffffffL) * multiplier
            val index = zOffset + i
            // (2^32-1)^2 + 2*(2^32-1) = 2^64-1, so product plus old word plus carry fits in 64
            // unsigned bits; ushr 32 rather than shr is needed because the sum can exceed
            // Long.MAX_VALUE. Example: y = [0xffffffff], x = 0xffffffff, z = [0xffffffff] stores 0
            // and returns 0xffffffff.
            val sum = product + (z[index].toLong() and 0xffffffffL) + carry
            z[index] = sum.toInt()
            carry = sum ushr 32
        } while (++i < len)
        return carry.toInt()
    }

    /**
     * Builds a column padded by 45 horizontally with 16 spacing: amountDisplay always, and
     * subscriptionChip only when subscriptionPrice is non-null and isSubscribed is false. The
     * modifier slot is fixed at 0x6000 and the other four parameters are always compared.
     */
    @JvmStatic
    fun amountWithSubscription(amount: Int, isSubscribed: Boolean, subscriptionPrice: Int?,
            onSubscriptionInductionClick: SubscriptionClickAction, modifier: m_2?, composer: Composer, changed: Int) {
        val c = composer as o
        c.Y(1971640394)
        val dirty = (if (c.d(amount)) 4 else 2) or changed or (if (c.g(isSubscribed)) 32 else 16) or
            (if (c.f(subscriptionPrice)) 256 else 128) or (if (c.h(onSubscriptionInductionClick)) 2048 else 1024) or
            0x6000
        var usedModifier = modifier
        if ((0xb6db and dirty) == 9362 && c.B()) {
            c.P()
        } else {
            usedModifier = m_2.a
            val spacing = w0.i_2.g(16f)
            val centerHorizontally = b1.b_2.n
            val padded = androidx.compose.foundation.layout.a_2.n(usedModifier, 45f, 0.0f, 2)
            val columnPolicy = w0.s_2.a(spacing, centerHorizontally, c, 54)
            val keyHash = c.P
            val locals = c.m()
            val materialized = b1.a_2.d(c, padded)
            val factory = z1.j_2.b
            c.a0()
            if (c.O) {
                c.l(factory)
            } else {
                c.j0()
            }
            P0.d_2.c0(c, columnPolicy, z1.j_2.g)
            P0.d_2.c0(c, locals, z1.j_2.f)
            val setKeyHash = z1.j_2.j
            if (c.O || c.L() != keyHash) {
                E6_2.p(keyHash, c, keyHash, setKeyHash)
            }
            P0.d_2.c0(c, materialized, z1.j_2.d)
            amountDisplay(amount, null, c, dirty and 0xe)
            c.W(1819307686)
            if (subscriptionPrice != null) {
                val price: Int = subscriptionPrice
                c.W(1819308234)
                if (!isSubscribed) {
                    // (dirty shr 6) and 0x70 moves the click action's slot from 0x1c00 into the
                    // chip's second slot.
                    subscriptionChip(price, onSubscriptionInductionClick, null, c, (dirty shr 6) and 0x70)
                }
                c.p(false)
            }
            c.p(false)
            c.p(true)
        }
        val finalModifier = usedModifier
        val scope = c.t()
        if (scope != null) {
            scope.d = { nextComposer: Composer, _: Int ->
                amountWithSubscription(amount, isSubscribed, subscriptionPrice, onSubscriptionInductionClick,
                    finalModifier, nextComposer, changed or 1)
            }
        }
    }

    /**
     * Asks r1.c_2.v0 for a serializer for type in module; when it gives null, the raw class from
     * r1.c_2.r0 feeds the message of a SerializationException, so the caller never receives null.
     */
    @JvmStatic
    fun serializerOrThrow(module: Ea.B_2, type: Type): Ng.c_2 {
        val serializer = r1.c_2.v0(module, type, true)
        if (serializer == null) {
            val rawClass = r1.c_2.r0(type)
            throw SerializationException(Rg.T_2.i(u8.d_2.y(rawClass)))
        }
        return serializer
    }

    /**
     * Wraps BookingSurfaceContent(actions, uiState) in V1_2.a on an m_2.a modifier carrying a
     * nested-scroll connection from b0_2.B; uiState (0xe) and actions (0x70) decide skipping.
     */
    @JvmStatic
    fun bookingContent(uiState: BookingUiState, actions: BookingActions, composer: Composer, changed: Int) {
        val c = composer as o
        c.Y(453565732)
        if ((((if (c.f(uiState)) 4 else 2) or changed or (if (c.f(actions)) 32 else 16)) and 0x5b) == 18 && c.B()) {
            c.P()
        } else {
            V1_2.a(androidx.compose.ui.input.nestedscroll.a_2.a(m_2.a, b0_2.B(c), null), null, 0L, 0L, 0.0f, 0.0f,
                null, X0.b_2.c(1655039785, c, BookingSurfaceContent(actions, uiState)), c, 12582912, 126)
        }
        val scope = c.t()
        if (scope != null) {
            scope.d = { nextComposer: Composer, _: Int -> bookingContent(uiState, actions, nextComposer, changed or 1) }
        }
    }

    /**
     * z = x shifted left one bit: the top bit of carryIn enters z[0] and the top bit of the last
     * word is returned. Each word is read before z[i] is written, so x and z may be the same
     * array. Example: x = [0x80000000, 0], carryIn 0 gives z = [0, 1] and returns 0.
     */
    @JvmStatic
    fun shiftLeftOne(len: Int, carryIn: Int, x: IntArray, z: IntArray): Int {
        var previous = carryIn
        var i = 0
        while (i < len) {
            val next = x[i]
            z[i] = (previous ushr 31) or (next shl 1)
            i++
            previous = next
        }
        return previous ushr 31
    }

    /**
     * Resolves the BookingViewModel as couponScreen does, reads the Activity from the local
     * context (null for any other context) and invokes uiState on each pass, casting the result to
     * BookingUiState. It rebuilds BookingActions, keeping the caller's handlers and substituting
     * ActivityAction, ViewModelAction, Z1.f_2 and ForwardedAction instances bound to the model.
     * The view-model slot is fixed at 2, so uiState and actions decide skipping.
     */
    @JvmStatic
    fun bookingScreen(viewModel: BookingViewModel?, uiState: () -> Any?, actions: BookingActions,
            composer: Composer, changed: Int) {
        val c = composer as o
        c.Y(-962999410)
        var currentViewModel = viewModel
        if (((changed or 2 or (if (c.h(uiState)) 32 else 16) or (if (c.f(actions)) 256 else 128)) and 0x2db) ==
            146 && c.B()) {
            c.P()
        } else {
            c.R()
            val resolved: BookingViewModel?
            if ((changed and 1) != 0 && !c.z()) {
                c.P()
                resolved = currentViewModel
            } else {
                c.X(1890788296)
                val current = LocalViewModelStoreOwner.getCurrent(c, LocalViewModelStoreOwner.`$stable`)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = R2.a_2.a(current, c)
                c.X(1729797275)
                val extras = if (current is HasDefaultViewModelProviderFactory)
                    current.defaultViewModelCreationExtras
                else
                    CreationExtras.Empty
                val model = ViewModelKt.viewModel(BookingViewModel::class.java, current, null, factory, extras, c,
                    36936, 0)
                c.p(false)
                c.p(false)
                resolved = model as BookingViewModel
            }
            c.q()
            val context = c.k(AndroidCompositionLocals_androidKt.b)
            val activity: Activity?
            if (context is Activity) {
                activity = context
            } else {
                activity = null
            }
            val state = uiState.invoke() as BookingUiState
            val firstActivityAction = ActivityAction(resolved, activity, 0)
            val viewModelAction = ViewModelAction(resolved, 28)
            val combinedAction = Z1.f_2(7, resolved, actions)
            val secondActivityAction = ActivityAction(resolved, activity, 1)
            val forwardedAction = ForwardedAction(20, resolved, actions)
            val onRetry = actions.onRetry
            val onNavigate = actions.onNavigate
            val onDismiss = actions.onDismiss
            val onChange = actions.onChange
            val onValueChange = actions.onValueChange
            currentViewModel = resolved
            val onSelect = actions.onSelect
            val onConfirm = actions.onConfirm
            val onCancel = actions.onCancel
            bookingContent(state,
                BookingActions(onNavigate, onDismiss, firstActivityAction, onChange, onValueChange, viewModelAction,
                    combinedAction, onSelect, secondActivityAction, onConfirm, onCancel, onRetry, forwardedAction, null,
                    8192), c, 0)
        }
        val finalViewModel = currentViewModel
        val scope = c.t()
        if (scope != null) {
            scope.d = { nextComposer: Composer, _: Int ->
                bookingScreen(finalViewModel, uiState, actions, nextComposer, changed or 1)
            }
        }
    }

    /**
     * Kotlin masks an Int shift count to five bits, so ushr -3 is ushr 29 and the top three bits
     * of each word move into the next. z = x shifted left three bits and the return holds the bits
     * shifted out. Example: x = [0xe0000001] gives z = [8] and returns 7.
     */
    @JvmStatic
    fun shiftLeftThree(len: Int, x: IntArray, z: IntArray): Int {
        var i = 0
        var previous = 0
        while (i < len) {
            val next = x[i]
            z[i] = (previous ushr -3) or (next shl 3)
            i++
            previous = next
        }
        return previous ushr -3
    }

    /**
     * Builds a box clipped by C0.j_2.a(10f) on chipBackground and made clickable with onClick,
     * holding a vertically centered row: a bodyMedium label, a 4 spacer, the price text built by
     * z.q_2.e from "-" and W9.n.v(price) in the accent color, an 8 spacer and an s0_2.a element of
     * size 16 tinted iconTint. The modifier slot is fixed at 0x180, so price and onClick decide
     * skipping.
     */
    @JvmStatic
    fun subscriptionChip(price: Int, onClick: SubscriptionClickAction, modifier: p_2?, composer: Composer,
            changed: Int) {
        val c = composer as o
        c.Y(-1482227244)
        val dirty = if ((changed and 0xe) == 0) changed or (if (c.d(price)) 4 else 2) else changed
        var usedModifier = modifier
        if (((((if ((changed and 0x70) == 0) dirty or (if (c.h(onClick)) 32 else 16) else dirty) or 0x180) and
                0x2db) == 146) && c.B()) {
            c.P()
        } else {
            val companion = m_2.a
            usedModifier = companion
            val center = b1.b_2.e
            val clipped = eh.d_2.p(androidx.compose.foundation.layout.c_2.v(companion, null, 3), C0.j_2.a(10f))
            val colorsLocal = ColorLocals.LocalAppColors
            val clickable = androidx.compose.foundation.a_2.e(onClick,
                androidx.compose.foundation.a_2.b(clipped, (c.k(colorsLocal) as AppColors).chipBackground, J_2.a),
                false, 7, null)
            val boxPolicy = w0.n.e(center, false)
            val keyHash = c.P
            val locals = c.m()
            val materialized = b1.a_2.d(c, clickable)
            val factory = z1.j_2.b
            c.a0()
            if (c.O) {
                c.l(factory)
            } else {
                c.j0()
            }
            val setPolicy = z1.j_2.g
            P0.d_2.c0(c, boxPolicy, setPolicy)
            val setLocals = z1.j_2.f
            P0.d_2.c0(c, locals, setLocals)
            val setKeyHash = z1.j_2.j
            if (c.O || c.L() != keyHash) {
                E6_2.p(keyHash, c, keyHash, setKeyHash)
            }
            val setModifier = z1.j_2.d
            P0.d_2.c0(c, materialized, setModifier)
            val centerVertically = b1.b_2.k
            val wrapped = androidx.compose.foundation.layout.c_2.w(companion)
            val padding = 8f
            val rowModifier = androidx.compose.foundation.layout.a_2.p(
                androidx.compose.foundation.layout.a_2.n(wrapped, 0.0f, padding, 1), 12f, 0.0f, padding, 0.0f, 10)
            val rowPolicy = k0_2.b(w0.i_2.a, centerVertically, c, 48)
            val rowKeyHash = c.P
            val rowLocals = c.m()
            val rowMaterialized = b1.a_2.d(c, rowModifier)
            c.a0()
            if (c.O) {
                c.l(factory)
            } else {
                c.j0()
            }
            P0.d_2.c0(c, rowPolicy, setPolicy)
            P0.d_2.c0(c, rowLocals, setLocals)
            if (c.O || c.L() != rowKeyHash) {
                E6_2.p(rowKeyHash, c, rowKeyHash, setKeyHash)
            }
            P0.d_2.c0(c, rowMaterialized, setModifier)
            val label = W9.m_2.O(c, 2131887160)
            val labelStyle = (c.k(TypographyLocals.LocalAppTypography) as AppTypography).bodyMedium
            val labelColor = (c.k(colorsLocal) as AppColors).textPrimary
            d2_2.b(label, androidx.compose.foundation.layout.c_2.t(companion, 0.0f, 200f, 1), labelColor, 0L, null,
                null, 0L, null, null, 0L, 2, false, 2, 0, labelStyle, c, 48, 3120, 55288)
            w0.b_2.b(c, androidx.compose.foundation.layout.c_2.o(companion, 4f))
            val priceText = z.q_2.e("-", W9.n.v(price))
            val priceSize = M.g_2.U(14)
            val priceWeight = N1.z_2.p
            d2_2.b(priceText, null, (c.k(colorsLocal) as AppColors).accent, priceSize, null, priceWeight, 0L, null,
                null, 0L, 0, false, 0, 0, null, c, 199680, 0, 131026)
            w0.b_2.b(c, androidx.compose.foundation.layout.c_2.o(companion, padding))
            val arrow = Oa.m0_2.H(2131231085, c, 0)
            val tint = (c.k(colorsLocal) as AppColors).iconTint
            s0_2.a(arrow, null, androidx.compose.foundation.layout.c_2.o(companion, 16f), tint, c, 56, 0)
            c.p(true)
            c.p(true)
        }
        val scope = c.t()
        if (scope != null) {
            scope.d = { nextComposer: Composer, _: Int ->
                subscriptionChip(price, onClick, usedModifier, nextComposer, changed or 1)
            }
        }
    }

    /**
     * Same scheme as shiftLeftThree but by two bits and in place, since ushr -2 is ushr 30.
     * Example: [0xc0000000, 1] becomes [0, 7] and returns 0.
     */
    @JvmStatic
    fun shiftLeftTwoInPlace(words: IntArray, len: Int): Int {
        var i = 0
        var previous = 0
        while (i < len) {
            val next = words[i]
            words[i] = (previous ushr -2) or (next shl 2)
            i++
            previous = next
        }
        return previous ushr -2
    }

    /**
     * w0_2.h receives onClick, m_2.a and a ToggleIcon built from checked and two icon resources.
     * The modifier slot is forced to 6; checked (0x70) and onClick (0x380) are compared.
     */
    @JvmStatic
    fun iconToggle(modifier: m_2?, checked: Boolean, onClick: ToggleClickAction, composer: Composer, changed: Int) {
        val c = composer as o
        c.Y(-1799207479)
        var dirty = changed or 6
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (c.g(checked)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (c.h(onClick)) 256 else 128)
        }
        val usedModifier: m_2?
        if ((dirty and 0x2db) == 146 && c.B()) {
            c.P()
            usedModifier = modifier
        } else {
            usedModifier = m_2.a
            val checkedIcon = Oa.m0_2.H(2131231064, c, 0)
            val uncheckedIcon = Oa.m0_2.H(2131231063, c, 0)
            // onClick's slot moves from 0x380 to 0xe with shr 6, and the modifier slot from 0xe to
            // 0x70 with shl 3, matching w0_2.h's parameter order.
            w0_2.h(onClick, usedModifier, false, null,
                X0.b_2.c(-602842522, c, ToggleIcon(checked, checkedIcon, uncheckedIcon, 3)), c,
                ((dirty shr 6) and 0xe) or 0x30000 or ((dirty shl 3) and 0x70), 28)
        }
        val scope = c.t()
        if (scope != null) {
            scope.d = { nextComposer: Composer, _: Int ->
                iconToggle(usedModifier, checked, onClick, nextComposer, changed or 1)
            }
        }
    }

    // z = x - y; returns the borrow (0 or -1).
    @JvmStatic
    fun subtract(len: Int, x: IntArray, y: IntArray, z: IntArray): Int {
        var borrow = 0L
        for (i in 0 until len) {
            val difference = (x[i].toLong() and 0xffffffffL) - (0xffffffffL and y[i].toLong()) + borrow
            z[i] = difference.toInt()
            // Arithmetic shr on the signed difference gives -1 after an underflow and 0 otherwise.
            // Example: x = [0], y = [1] gives z = [0xffffffff] and borrow -1.
            borrow = difference shr 32
        }
        return borrow.toInt()
    }

    /**
     * messageDialog gets fixed title, message and dismiss texts, and ConfirmButtons receives
     * onConfirm, amountText and onDismiss. ((dirty shl 15) and 0x1c00000) moves onDismiss from
     * 0x380 into the dialog's 0x1c00000 slot, where it is passed as the dismiss callback.
     */
    @JvmStatic
    fun rechargeConfirmDialog(amountText: String, onConfirm: Function1<*, *>, onDismiss: RechargeAction,
            composer: Composer, changed: Int) {
        val c = composer as o
        c.Y(4262317)
        var dirty = if ((changed and 0xe) == 0) (if (c.f(amountText)) 4 else 2) or changed else changed
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (c.h(onConfirm)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (c.h(onDismiss)) 256 else 128)
        }
        if ((dirty and 0x2db) == 146 && c.B()) {
            c.P()
        } else {
            val title = W9.m_2.O(c, 2131887407)
            val message = W9.m_2.O(c, 2131887406)
            val dismissText = W9.m_2.O(c, 2131886272)
            AppDialogs.messageDialog(null, null, title, message, null,
                X0.b_2.c(-438320001, c, ConfirmButtons(onConfirm, amountText, onDismiss, 5)), dismissText, onDismiss,
                RechargeDialogContents.confirmContent, null, c, ((dirty shl 15) and 0x1c00000) or 0x6030000, 531)
        }
        val scope = c.t()
        if (scope != null) {
            scope.d = { nextComposer: Composer, _: Int ->
                rechargeConfirmDialog(amountText, onConfirm, onDismiss, nextComposer, changed or 1)
            }
        }
    }

    // Subtracts x from z[0] and one from z[1], propagating the borrow.
    @JvmStatic
    fun subtractWordPlusHighOne(len: Int, x: Int, z: IntArray) {
        val low = (z[0].toLong() and 0xffffffffL) - (x.toLong() and 0xffffffffL)
        z[0] = low.toInt()
        // low shr 32 is 0 or -1, the borrow from z[0]; with the fixed -1 added, z[1] can drop to
        // -2, whose upper bits are nonzero, so decrementAt continues from index 2. Example: z =
        // [0, 0, 5], x = 1 gives z[0] = 0xffffffff, high = -2, z[1] = 0xfffffffe and z[2] = 4.
        val high = (0xffffffffL and z[1].toLong()) - 1L + (low shr 32)
        z[1] = high.toInt()
        if ((high shr 32) != 0L) {
            decrementAt(len, 2, z)
        }
    }

    /**
     * Shows fixed title, message and confirm texts with RechargeDialogContents.infoContent;
     * ConfirmAction(onDismiss, 7) is remembered and rebuilt only when the onDismiss slot reads 4.
     */
    @JvmStatic
    fun infoDialog(onDismiss: () -> Unit, composer: Composer, changed: Int) {
        val c = composer as o
        c.Y(111392148)
        val dirty = if ((changed and 0xe) == 0) (if (c.h(onDismiss)) 4 else 2) or changed else changed
        if ((dirty and 0xb) == 2 && c.B()) {
            c.P()
        } else {
            val title = W9.m_2.O(c, 2131887410)
            val message = W9.m_2.O(c, 2131887409)
            val confirmText = W9.m_2.O(c, 2131886273)
            c.W(1056569981)
            val invalid = if ((dirty and 0xe) == 4) 1 else 0
            var onConfirm = c.L()
            if (invalid != 0 || onConfirm === P0.k_2.a) {
                onConfirm = ConfirmAction(onDismiss, 7)
                c.g0(onConfirm)
            }
            val confirm = onConfirm as () -> Unit
            c.p(false)
            AppDialogs.messageDialog(null, null, title, message, null, null, confirmText, confirm,
                RechargeDialogContents.infoContent, null, c, 100663296, 563)
        }
        val scope = c.t()
        if (scope != null) {
            scope.d = { nextComposer: Composer, _: Int -> infoDialog(onDismiss, nextComposer, changed or 1) }
        }
    }

    /**
     * Computes z[zOffset+i] -= x[i] with borrow and returns it as 0 or -1; the final borrow is not
     * applied to z[zOffset+len].
     */
    @JvmStatic
    fun subtractAt(len: Int, zOffset: Int, x: IntArray, z: IntArray): Int {
        var borrow = 0L
        for (i in 0 until len) {
            val index = zOffset + i
            val difference = (z[index].toLong() and 0xffffffffL) - (0xffffffffL and x[i].toLong()) + borrow
            z[index] = difference.toInt()
            borrow = difference shr 32
        }
        return borrow.toInt()
    }

    /**
     * Composes on every pass with no dirty check: s1_2.a receives an h0_2 top bar built from
     * uiState and onNavigationIconClick, and a RideHistoryContent body carrying the remaining
     * callbacks and newDialogPresenter.
     */
    @JvmStatic
    fun rechargeScaffold(uiState: RechargeUiState, newDialogPresenter: DialogPresenter,
            onNavigationIconClick: RechargeAction, onRideItemClick: RideItemClickAction,
            onReChargeConfirmDialogClick: RechargeConfirmAction, onReChargeConfirmDialogDismissRequest: RechargeAction,
            onReChargeSuccessDialogDismissRequest: RechargeAction, onUpdatePaymentCompletedRequest: RechargeAction,
            onErrorDialogDismissRequest: RechargeAction, composer: Composer, changed: Int) {
        val c = composer as o
        c.Y(418116069)
        s1_2.a(null, X0.b_2.c(-516677975, c, h0_2(28, uiState, onNavigationIconClick)), null, null, null, 0, 0L, 0L,
            null,
            X0.b_2.c(2055876468, c,
                RideHistoryContent(uiState, onRideItemClick, onReChargeConfirmDialogClick,
                    onReChargeConfirmDialogDismissRequest, onReChargeSuccessDialogDismissRequest,
                    onUpdatePaymentCompletedRequest, onErrorDialogDismissRequest, newDialogPresenter)),
            c, 805306416, 509)
        val scope = c.t()
        if (scope != null) {
            scope.d = { nextComposer: Composer, _: Int ->
                rechargeScaffold(uiState, newDialogPresenter, onNavigationIconClick, onRideItemClick,
                    onReChargeConfirmDialogClick, onReChargeConfirmDialogDismissRequest,
                    onReChargeSuccessDialogDismissRequest, onUpdatePaymentCompletedRequest,
                    onErrorDialogDismissRequest, nextComposer, changed or 1)
            }
        }
    }

    /**
     * z -= x in place; the final borrow is dropped, so a negative result wraps modulo 2^(32*len).
     */
    @JvmStatic
    fun subtractFrom(len: Int, x: IntArray, z: IntArray) {
        var borrow = 0L
        for (i in 0 until len) {
            val difference = (z[i].toLong() and 0xffffffffL) - (0xffffffffL and x[i].toLong()) + borrow
            z[i] = difference.toInt()
            borrow = difference shr 32
        }
    }

    /**
     * Applies StatusBarEffect with the primary color, rebuilt when systemUi, that color or the
     * dark-theme flag changes, then delegates to rechargeScaffold with flags 64. There is no skip
     * check here.
     */
    @JvmStatic
    fun rechargeScreen(uiState: RechargeUiState, newDialogPresenter: DialogPresenter,
            onNavigationIconClick: RechargeAction, onRideItemClick: RideItemClickAction,
            onReChargeConfirmDialogClick: RechargeConfirmAction, onReChargeConfirmDialogDismissRequest: RechargeAction,
            onReChargeSuccessDialogDismissRequest: RechargeAction, onUpdatePaymentCompletedRequest: RechargeAction,
            onErrorDialogDismissRequest: RechargeAction, composer: Composer, changed: Int) {
        val c = composer as o
        c.Y(-406646413)
        val statusBarColor = (c.k(ColorLocals.LocalAppColors) as AppColors).primary
        val systemUi = x7.d_2.a(c)
        val darkTheme = r0.G_2.g(c)
        c.W(-558664158)
        val invalid = c.f(systemUi) or c.e(statusBarColor) or c.g(darkTheme)
        var effect = c.L()
        if (invalid || effect === P0.k_2.a) {
            effect = StatusBarEffect(systemUi, statusBarColor, darkTheme, 12)
            c.g0(effect)
        }
        val applyColors = effect as () -> Unit
        c.p(false)
        P0.d_2.j(applyColors, c)
        rechargeScaffold(uiState, newDialogPresenter, onNavigationIconClick, onRideItemClick,
            onReChargeConfirmDialogClick, onReChargeConfirmDialogDismissRequest, onReChargeSuccessDialogDismissRequest,
            onUpdatePaymentCompletedRequest, onErrorDialogDismissRequest, c, 64)
        val scope = c.t()
        if (scope != null) {
            scope.d = { nextComposer: Composer, _: Int ->
                rechargeScreen(uiState, newDialogPresenter, onNavigationIconClick, onRideItemClick,
                    onReChargeConfirmDialogClick, onReChargeConfirmDialogDismissRequest,
                    onReChargeSuccessDialogDismissRequest, onUpdatePaymentCompletedRequest,
                    onErrorDialogDismissRequest, nextComposer, changed or 1)
            }
        }
    }

    /**
     * Allocates 4*len zeroed bytes and hands each nonzero word with byte offset (len-1-i)*4 to
     * ej.d_2.t, so word 0 gets the last offset; zero words need no write. BigInteger(1, bytes)
     * reads a big-endian magnitude with positive sign, so the result is never negative.
     */
    @JvmStatic
    fun toBigInteger(words: IntArray, len: Int): BigInteger {
        val bytes = ByteArray(len shl 2)
        for (i in 0 until len) {
            val word = words[i]
            if (word != 0) {
                ej.d_2.t(bytes, word, (len - 1 - i) shl 2)
            }
        }
        return BigInteger(1, bytes)
    }

    /**
     * Passes TopBarTitles.rechargeTitle, a NavigationIcon around onNavigationIconClick and bar
     * colors from ij.k_2.w on the primary color to eh.l_2.g; onNavigationIconClick alone decides
     * skipping.
     */
    @JvmStatic
    fun rechargeTopBar(onNavigationIconClick: NavigationIconClick, composer: Composer, changed: Int) {
        val c = composer as o
        c.Y(-119025927)
        if ((((if (c.h(onNavigationIconClick)) 4 else 2) or changed) and 0xb) == 2 && c.B()) {
            c.P()
        } else {
            val barColors = ij.k_2.w((c.k(ColorLocals.LocalAppColors) as AppColors).primary, 0L, c, 14)
            eh.l_2.g(TopBarTitles.rechargeTitle, null,
                X0.b_2.c(-152637724, c, NavigationIcon(onNavigationIconClick, 1, 0.toByte())), null, null, barColors,
                c, 390, 90)
        }
        val scope = c.t()
        if (scope != null) {
            scope.d = { nextComposer: Composer, _: Int ->
                rechargeTopBar(onNavigationIconClick, nextComposer, changed or 1)
            }
        }
    }

    /**
     * Resolves omitted parameters itself (bit 2 modifier to m_2.a, 4 enabled to true, 0x20 shape
     * from M1_2.a, 0x40 border to null, 0x80 colors from P_2.c) and calls themedButton with
     * elevation null, padding P_2.d and defaults 0, so themedButton substitutes nothing and uses a
     * shadow of 0f. changed and 0x7ffffffe clears bit 0 before passing it on.
     */
    @JvmStatic
    fun defaultButton(onClick: () -> Unit, modifier: p_2?, enabled: Boolean, shape: O_2?, border: r0.v_2?,
            colors: j0_2?, content: l_2, composer: Composer, changed: Int, defaults: Int) {
        val usedModifier = if ((defaults and 2) != 0) m_2.a else modifier
        val isEnabled = if ((defaults and 4) != 0) true else enabled
        val usedShape: O_2?
        if ((defaults and 0x20) != 0) {
            val shapesLocal = M1_2.a
            usedShape = ((composer as o).k(shapesLocal) as L1_2).a
        } else {
            usedShape = shape
        }
        themedButton(onClick, usedModifier, isEnabled, null, usedShape, if ((defaults and 0x40) != 0) null else border,
            if ((defaults and 0x80) != 0) P_2.c(0L, composer, 7) else colors, P_2.d, content, composer,
            changed and 0x7ffffffe, 0)
    }

    /**
     * Eight slots run from modifier (0xe) to onErrorDialogDismissRequest (0x1c00000), and 4793490
     * is 0x492492, all eight at their lower alternative. Inside a full-size box, Ic.l_2.M is
     * composed while isLoading and errorDialog while showError; then either the empty-history
     * view, when rides is empty and not loading, or the ride list with its dialogs.
     */
    @JvmStatic
    fun rechargeContent(modifier: p_2, uiState: RechargeUiState, onRideItemClick: RideItemClickAction,
            onReChargeConfirmDialogClick: RechargeConfirmAction, onReChargeConfirmDialogDismissRequest: RechargeAction,
            onReChargeSuccessDialogDismissRequest: RechargeAction, onUpdatePaymentCompletedRequest: RechargeAction,
            onErrorDialogDismissRequest: RechargeAction, composer: Composer, changed: Int) {
        val c = composer as o
        c.Y(1861660920)
        var dirty = if ((changed and 0xe) == 0) (if (c.f(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (c.f(uiState)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (c.h(onRideItemClick)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (c.h(onReChargeConfirmDialogClick)) 2048 else 1024)
        }
        if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (c.h(onReChargeConfirmDialogDismissRequest)) 16384 else 8192)
        }
        if ((0x70000 and changed) == 0) {
            dirty = dirty or (if (c.h(onReChargeSuccessDialogDismissRequest)) 131072 else 65536)
        }
        if ((0x380000 and changed) == 0) {
            dirty = dirty or (if (c.h(onUpdatePaymentCompletedRequest)) 1048576 else 524288)
        }
        val allDirty = if ((0x1c00000 and changed) == 0)
            dirty or (if (c.h(onErrorDialogDismissRequest)) 8388608 else 4194304)
        else
            dirty
        if ((0x16db6db and allDirty) == 4793490 && c.B()) {
            c.P()
        } else {
            val rides = uiState.rides
            val fillMax = androidx.compose.foundation.layout.c_2.c
            val filled = modifier.h(fillMax)
            val boxPolicy = w0.n.e(b1.b_2.a, false)
            val keyHash = c.P
            val locals = c.m()
            val materialized = b1.a_2.d(c, filled)
            val factory = z1.j_2.b
            c.a0()
            if (c.O) {
                c.l(factory)
            } else {
                c.j0()
            }
            P0.d_2.c0(c, boxPolicy, z1.j_2.g)
            P0.d_2.c0(c, locals, z1.j_2.f)
            val setKeyHash = z1.j_2.j
            if (c.O || c.L() != keyHash) {
                E6_2.p(keyHash, c, keyHash, setKeyHash)
            }
            P0.d_2.c0(c, materialized, z1.j_2.d)
            c.W(1143510634)
            val loading = uiState.isLoading
            if (loading) {
                Ic.l_2.M(null, false, c, 0, 3)
            }
            c.p(false)
            c.W(1143512803)
            if (uiState.showError) {
                // ((allDirty shr 21) and 0xe) moves onErrorDialogDismissRequest from 0x1c00000
                // into errorDialog's first slot, and allDirty and 0x70 keeps uiState in its
                // second, matching errorDialog's parameter order.
                errorDialog(onErrorDialogDismissRequest, uiState, c, ((allDirty shr 21) and 0xe) or (allDirty and 0x70))
            }
            c.p(false)
            // The confirm, success and payment dialogs live only in the list branch, so with no
            // rides and no loading none of them is composed even when its flag is set.
            if (rides.isEmpty() && !loading) {
                c.W(1089384331)
                emptyRideHistory(c, 0)
                c.p(false)
            } else {
                c.W(1089492366)
                val listState = x_2.a(0, 0, 3, c)
                val listModifier = androidx.compose.foundation.layout.a_2.p(
                    androidx.compose.foundation.a_2.b(m_2.a, (c.k(ColorLocals.LocalAppColors) as AppColors).background,
                        J_2.a).h(fillMax), 0.0f, 4f, 0.0f, 0.0f, 13)
                val insetsHolders = u0_2.v
                prohibition.guide.B_2.b(listModifier, listState,
                    androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, w0.b_2.e(w0.P_2.e(c).k, c).a(), 7), null,
                    null, null, false, M0.z_2(12, rides, onRideItemClick), c, 0, 248)
                c.W(1143567527)
                if (uiState.showRechargeConfirm) {
                    // A null rechargeAmount is shown as an empty string. The M0.z_2 confirm lambda
                    // is remembered and rebuilt when the uiState slot reads 32 or the
                    // onReChargeConfirmDialogClick slot reads 2048.
                    var amount = uiState.rechargeAmount
                    if (amount == null) {
                        amount = ""
                    }
                    c.W(1143573245)
                    val invalid = (if ((allDirty and 0x70) == 32) 1 else 0) or (if ((allDirty and 0x1c00) == 2048) 1 else 0)
                    var onConfirm = c.L()
                    if (invalid != 0 || onConfirm === P0.k_2.a) {
                        onConfirm = M0.z_2(13, onReChargeConfirmDialogClick, uiState)
                        c.g0(onConfirm)
                    }
                    val confirm = onConfirm as Function1<*, *>
                    c.p(false)
                    // (allDirty shr 6) and 0x380 moves onReChargeConfirmDialogDismissRequest from
                    // 0xe000 into the dialog's third slot; the two infoDialog calls below move
                    // their callbacks from 0x70000 and 0x380000 down to 0xe with shr 15 and shr
                    // 18.
                    rechargeConfirmDialog(amount, confirm, onReChargeConfirmDialogDismissRequest, c,
                        (allDirty shr 6) and 0x380)
                }
                c.p(false)
                c.W(1143579662)
                if (uiState.showRechargeSuccess) {
                    infoDialog(onReChargeSuccessDialogDismissRequest, c, (allDirty shr 15) and 0xe)
                }
                c.p(false)
                if (uiState.showPaymentUpdated) {
                    infoDialog(onUpdatePaymentCompletedRequest, c, (allDirty shr 18) and 0xe)
                }
                c.p(false)
            }
            c.p(true)
        }
        val scope = c.t()
        if (scope != null) {
            scope.d = { nextComposer: Composer, _: Int ->
                rechargeContent(modifier, uiState, onRideItemClick, onReChargeConfirmDialogClick,
                    onReChargeConfirmDialogDismissRequest, onReChargeSuccessDialogDismissRequest,
                    onUpdatePaymentCompletedRequest, onErrorDialogDismissRequest, nextComposer, changed or 1)
            }
        }
    }
}
