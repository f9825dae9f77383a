/*
 * Groups unrelated static helpers on the companion of an abstract class, whose one concrete method
 * chains Play services tasks. The arithmetic helpers treat an IntArray as a 128-bit unsigned
 * number in four 32-bit limbs, with index 0 least significant; products and squares fill an
 * eight-limb array, so the helpers can work on the same buffers. Other helpers resolve text-style
 * defaults, list per-device camera entries, compute Kotlin type erasure and format array ranges.
 * The composable functions share one pattern: they build a dirty mask from changed with a
 * three-bit slot per parameter, then either skip or emit nodes, then store in the d field of
 * impl.t()'s result a lambda that calls the same function with changed or 1. They nest as
 * SurveyRoute to SurveyScreen, SurveyContent to SurveyAnswers, MapMarker to MapMarkerNode,
 * SvgImageBox to SvgAsyncImage and EmptyImagePlaceholderScreen to EmptyImagePlaceholder.
 */
package app.shared

import Bg.G_2
import I.f0_2
import I1.D_2
import I1.E_2
import I1.F_2
import I1.M_2
import I1.t_2
import Kc.U_2
import Kc.V_2
import Kc.Y_2
import M0.d2_2
import M0.s0_2
import M0.s1_2
import M0.w0_2
import N1.w_2
import Oa.m0_2
import P0.Q
import Re.K_2
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.util.TypedValue
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.ViewModelKt
import buttons.ButtonStyles
import callbacks.PainterSizeCallback
import com.google.android.gms.internal.firebase_auth_api.zzafj
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import common.AnswerChips
import common.NumberUtils
import i1.J_2
import i1.N_2
import image.LoadingStateEffect
import image.SvgImageDefaults
import app.ekyc.flow.E6_2
import java.util.Locale
import lf.A_2
import lf.B_2
import navigation.NextPageNavigator
import of.q0_2
import of.r0_2
import placeholders.LoadingPlaceholder
import app.account.ui.d0_2
import survey.SurveyButtonLabels
import survey.SurveyCallbacks
import survey.SurveyEvent
import survey.SurveyEventCollector
import survey.SurveyScaffoldContent
import survey.SurveyViewModel
import survey.model.MultipleAnswerPage
import survey.model.SingleAnswerPage
import survey.model.SurveyQuestion
import survey.state.SurveyUiState
import theme.AppColors
import theme.AppTypography
import theme.LocalAppColors
import theme.LocalAppTypography
import toolbar.ToolbarContent
import ui.BackgroundTopBar
import ui.SystemBarsUpdater
import w0.k0_2

abstract class AppUtils {

    /**
     * Chooses between two task chains using the value of auth.h(). Both chains end with the same
     * continuation object, which is created and pointed at this instance before the choice is
     * made.
     */
    fun runWithRecaptcha(auth: FirebaseAuth, identifier: String, action: RecaptchaAction): Task<*> {
        val continuation = Fa.m_2(2)
        continuation.b = this
        val config = auth.h()
        // Control falls through to the chain that starts from startTask(null) in three cases:
        // auth.h() is null, its c field is null, or zzb("EMAIL_PASSWORD_PROVIDER") is false.
        if (config != null) {
            // A null c passes this cast and leads to the fallback chain, but a non-null c of any
            // type other than zzafj makes the cast throw ClassCastException.
            val flags = config.c as zzafj?
            if (flags != null && flags.zzb("EMAIL_PASSWORD_PROVIDER")) {
                val task = config.B0(identifier, java.lang.Boolean.FALSE, action)
                val retry = Tb.t_2(identifier, config, action, continuation, 3)
                // continueWithTask runs continuation once task completes and then runs retry on
                // the Task that continuation returns. The returned Task finishes only after
                // retry's Task does.
                return task.continueWithTask(continuation).continueWithTask(retry)
            }
        }
        val task = startTask(null)
        // fallback is given action, auth, identifier and the shared continuation through its
        // fields, and only then is it chained after the first task.
        val fallback = N3.i_2()
        fallback.a = action
        fallback.b = auth
        fallback.c = identifier
        fallback.d = continuation
        return task.continueWithTask(fallback)
    }

    /**
     * Supplies the first task of the fallback chain in runWithRecaptcha, which always passes null
     * as token.
     */
    abstract fun startTask(token: String?): Task<Any?>

    abstract fun process(value: String, items: List<*>): List<*>

    companion object {
        const val NONE: Int = 0
        const val ZERO: Int = 0
        const val DEFAULT: Int = 0

        // Collects the device-specific camera quirks that apply to the given camera.
        @JvmStatic
        fun getCameraQuirks(characteristics: A.f_2): f0_2 {
            // Entries are appended in the order of the checks below, and several checks may match
            // one camera. The three hardware-level checks near the end add three separate entries
            // for the same condition.
            val quirks = ArrayList<Any>()
            val hardwareLevel = CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL
            // A level of 2 is CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY. A null
            // level makes this check and the later level checks false rather than throwing.
            val level = characteristics.a(hardwareLevel) as Int?
            if (level != null && level == 2) {
                quirks.add(C.a_2(characteristics))
            }
            characteristics.a(hardwareLevel)
            val device = Build.DEVICE
            val locale = Locale.US
            // The device name is lowercased with Locale.US, so matching does not change with the
            // user's locale, for example under the Turkish dotless i rule.
            if (C.x_2.a.contains(device.lowercase(locale))) {
                quirks.add(C.x_2())
            }
            val levelForLegacy = characteristics.a(hardwareLevel) as Int?
            if (levelForLegacy != null && levelForLegacy == 2) {
                quirks.add(C.e_2(characteristics))
            }
            val model = Build.MODEL
            val upperModel = model.uppercase(locale)
            // LENS_FACING 1 is LENS_FACING_BACK and 0 is LENS_FACING_FRONT. Because && stops
            // early, the facing is read only after the model matches. The non-null cast throws if
            // such a camera reports no facing.
            if (C.u_2.a.contains(upperModel) &&
                (characteristics.a(CameraCharacteristics.LENS_FACING) as Int) == 1
            ) {
                quirks.add(C.u_2())
            }
            val upperModelAgain = model.uppercase(locale)
            if (C.f_2.a.contains(upperModelAgain) &&
                (characteristics.a(CameraCharacteristics.LENS_FACING) as Int) == 1
            ) {
                quirks.add(C.f_2())
            }
            val brand = Build.BRAND
            // These brand and model pairs are compared ignoring case and add C.H_2() for any lens
            // facing. A motorola MotoG3 matches; a samsung MotoG3 does not.
            if ("motorola".equals(brand, ignoreCase = true) && "MotoG3".equals(model, ignoreCase = true)
                || "samsung".equals(brand, ignoreCase = true) && "SM-G532F".equals(model, ignoreCase = true)
                || "samsung".equals(brand, ignoreCase = true) && "SM-J700F".equals(model, ignoreCase = true)
            ) {
                quirks.add(C.H_2())
            }
            // At most one C.q_2 entry results. The loop stops at the first prefix that the
            // uppercased model starts with, even when that camera is not back-facing, so later
            // prefixes are never tried.
            for (prefix in C.q_2.a as List<String>) {
                if (!Build.MODEL.uppercase(Locale.US).startsWith(prefix)) {
                    continue
                }
                if ((characteristics.a(CameraCharacteristics.LENS_FACING) as Int) == 1) {
                    quirks.add(C.q_2())
                }
                break
            }
            // SDK_INT below 33 means releases before Android 13. Only front-facing cameras on a
            // brand equal to SAMSUNG in any case qualify.
            if (Build.BRAND.equals("SAMSUNG", ignoreCase = true) && Build.VERSION.SDK_INT < 33 &&
                (characteristics.a(CameraCharacteristics.LENS_FACING) as Int) == 0
            ) {
                quirks.add(C.b_2())
            }
            val levelKey = CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL
            val levelA = characteristics.a(levelKey) as Int?
            if (levelA != null && levelA == 2) {
                quirks.add(C.i_2())
            }
            val levelB = characteristics.a(levelKey) as Int?
            if (levelB != null && levelB == 2) {
                quirks.add(C.z_2())
            }
            val levelC = characteristics.a(levelKey) as Int?
            if (levelC != null && levelC == 2) {
                quirks.add(C.h_2())
            }
            val currentModel = Build.MODEL
            val usLocale = Locale.US
            val lowerModel = currentModel.lowercase(usLocale)
            // C.s_2 has two model sets. Models in C.s_2.b qualify only with a front-facing camera,
            // while models in C.s_2.a qualify with any facing. Either way a single entry is added.
            val backFacingMatch = C.s_2.b.contains(lowerModel) &&
                (characteristics.a(CameraCharacteristics.LENS_FACING) as Int) == 0
            val listed = C.s_2.a.contains(currentModel.lowercase(usLocale))
            if (backFacingMatch || listed) {
                quirks.add(C.s_2())
            }
            val lowerModelFront = currentModel.lowercase(usLocale)
            if (C.v_2.a.contains(lowerModelFront) &&
                (characteristics.a(CameraCharacteristics.LENS_FACING) as Int) == 1
            ) {
                quirks.add(C.v_2())
            }
            val lowerModelBack = currentModel.lowercase(usLocale)
            if (C.r_2.a.contains(lowerModelBack) &&
                (characteristics.a(CameraCharacteristics.LENS_FACING) as Int) == 0
            ) {
                quirks.add(C.r_2())
            }
            // The list goes out as List<Nothing> through an unchecked cast, which generic erasure
            // leaves unverified at run time.
            @Suppress("UNCHECKED_CAST")
            return f0_2(quirks as List<Nothing>)
        }

        // Returns the class a classifier erases to, which the error message calls the JVM erasure.
        // An lf.d_2 is its own result. A B_2 is read as an r0_2 and erased through its upper
        // bounds. Anything else throws G_2.
        @JvmStatic
        fun erasureOfClassifier(classifier: lf.e_2): lf.d_2 {
            if (classifier is lf.d_2) {
                return classifier
            }
            if (classifier !is B_2) {
                throw G_2("Cannot calculate JVM erasure for type: $classifier")
            }
            val parameter = classifier as r0_2
            // The bounds come from invoking parameter.b on every call. Each element is cast to
            // q0_2 in the loop, so a bound of another type throws ClassCastException.
            val bounds = parameter.b.invoke() as List<*>
            // Prefer the first upper bound that is a real class (not an interface or annotation).
            var classBound: Any? = null
            for (bound in bounds) {
                val descriptor = (bound as q0_2).a.J().j()
                val classDescriptor = descriptor as? uf.f_2
                if (classDescriptor != null && classDescriptor.c() != uf.g_2.INTERFACE &&
                    classDescriptor.c() != uf.g_2.ANNOTATION_CLASS
                ) {
                    classBound = bound
                    break
                }
            }
            // When no bound qualifies, the value of K_2.N(bounds) is used instead, and a null
            // result gives the class of Any. The chosen bound goes through erasureOfType, which
            // calls this method again, so a bound that is itself a type parameter is erased
            // recursively.
            val type = (classBound ?: K_2.N(bounds)) as A_2?
            return if (type != null) erasureOfType(type) else ef.K_2.a.b(Any::class.java)
        }

        @JvmStatic
        fun erasureOfType(type: A_2): lf.d_2 {
            val typeImpl = type as q0_2
            // A type with no classifier throws G_2 rather than falling back to Any.
            val classifier = typeImpl.c() ?: throw G_2("Cannot calculate JVM erasure for type: $typeImpl")
            return erasureOfClassifier(classifier)
        }

        // Unsigned comparison of two 128-bit values stored as four 32-bit limbs.
        @JvmStatic
        fun isGreaterOrEqual(x: IntArray, y: IntArray): Boolean {
            // Scans from limb 3, the most significant, down to limb 0. The first limb that differs
            // decides the result.
            for (i in 3 downTo 0) {
                // XOR with Int.MIN_VALUE flips the sign bit, so signed comparison orders the limbs
                // as unsigned. For x[i] 0xFFFFFFFF and y[i] 1, xi becomes Int.MAX_VALUE and yi
                // becomes Int.MIN_VALUE + 1, so x counts as larger.
                val xi = x[i] xor Int.MIN_VALUE
                val yi = Int.MIN_VALUE xor y[i]
                if (xi < yi) {
                    return false
                }
                if (xi > yi) {
                    return true
                }
            }
            // Equal values reach this line, so the test is greater-or-equal rather than strictly
            // greater.
            return true
        }

        // Returns true only when no permission is reported as PERMISSION_DENIED. It stops at the
        // first denied one, and an empty argument list returns true.
        @JvmStatic
        fun hasPermissions(context: Context, vararg permissions: String): Boolean {
            for (permission in permissions) {
                if (l2.b_2.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
                    return false
                }
            }
            return true
        }

        // Reads exactly four limbs, so the array needs at least four entries. Only the value 1
        // passes, with the 1 in limb 0 because that limb is least significant.
        @JvmStatic
        fun isOne(x: IntArray): Boolean {
            if (x[0] != 1) {
                return false
            }
            for (i in 1 until 4) {
                if (x[i] != 0) {
                    return false
                }
            }
            return true
        }

        // True only when all four limbs are 0; entries past index 3 are never read.
        @JvmStatic
        fun isZero(x: IntArray): Boolean {
            for (i in 0 until 4) {
                if (x[i] != 0) {
                    return false
                }
            }
            return true
        }

        // Multiplies two 128-bit values into a 256-bit product.
        @JvmStatic
        fun multiply(x: IntArray, y: IntArray, zz: IntArray) {
            // Each limb is widened with a 0xFFFFFFFF mask so it reads as unsigned. Without the
            // mask, a limb such as 0x80000000 would sign-extend to a negative Long.
            val y0 = y[0].toLong() and 0xFFFFFFFFL
            val y1 = y[1].toLong() and 0xFFFFFFFFL
            val y2 = y[2].toLong() and 0xFFFFFFFFL
            val y3 = y[3].toLong() and 0xFFFFFFFFL
            val x0 = x[0].toLong() and 0xFFFFFFFFL
            // Row 0 writes zz[0..4] without reading zz, and each later row writes zz[i+4] before
            // any row reads it, so zz needs eight entries but no clearing beforehand. zz must not
            // be x, because x[1..3] are read after zz[1..4] is written. y is cached first.
            // Example: x = y = [0xFFFFFFFF,0,0,0] gives c = 0xFFFFFFFE00000001, so zz[0] is 1,
            // zz[1] is 0xFFFFFFFE and every other limb is 0.
            var c = x0 * y0
            zz[0] = c.toInt()
            c = x0 * y1 + (c ushr 32)
            zz[1] = c.toInt()
            c = x0 * y2 + (c ushr 32)
            zz[2] = c.toInt()
            c = x0 * y3 + (c ushr 32)
            zz[3] = c.toInt()
            // zz[4] receives row 0's final carry, the top word of x[0] times y.
            zz[4] = (c ushr 32).toInt()
            for (i in 1 until 4) {
                val xi = x[i].toLong() and 0xFFFFFFFFL
                // acc cannot overflow. The largest sum is (2^32-1)^2 plus two values below 2^32,
                // which is exactly 2^64-1, and ushr reads it as unsigned.
                var acc = xi * y0 + (zz[i].toLong() and 0xFFFFFFFFL)
                zz[i] = acc.toInt()
                acc = xi * y1 + (zz[i + 1].toLong() and 0xFFFFFFFFL) + (acc ushr 32)
                zz[i + 1] = acc.toInt()
                acc = xi * y2 + (zz[i + 2].toLong() and 0xFFFFFFFFL) + (acc ushr 32)
                zz[i + 2] = acc.toInt()
                acc = xi * y3 + (zz[i + 3].toLong() and 0xFFFFFFFFL) + (acc ushr 32)
                zz[i + 3] = acc.toInt()
                // Each row's carry lands in a word no earlier row wrote, so after row 3, zz[7]
                // holds the top word of the 256-bit product.
                zz[i + 4] = (acc ushr 32).toInt()
            }
        }

        // The comparison is case-sensitive. Only "GET" and "HEAD" return false, so "get" or any
        // other string returns true.
        @JvmStatic
        fun allowsRequestBody(method: String): Boolean {
            return method != "GET" && method != "HEAD"
        }

        // Returns the Y0.i_2 produced by W.e_2.T, called between impl.W and impl.p(false). Its c
        // field is overwritten on every call with what impl.k gives for Y0.n.a, not only when the
        // holder is first obtained.
        @JvmStatic
        fun rememberStateHolder(composer: Composer): Y0.i_2 {
            val impl = composer as P0.o
            impl.W(-796080049)
            val holder = W.e_2.T(arrayOfNulls<Any>(0), Y0.i_2.d, Y0.j_2.b, impl, 3072, 4) as Y0.i_2
            holder.c = impl.k(Y0.n.a) as Y0.l_2?
            impl.p(false)
            return holder
        }

        // Sets array[from] through array[to - 1] to null, since to is exclusive. from >= to does
        // nothing, and indices outside the array throw.
        @JvmStatic
        fun clearRange(array: Array<Any?>, from: Int, to: Int) {
            for (i in from until to) {
                array[i] = null
            }
        }

        // Replaces every unspecified attribute of the style with its concrete default.
        @JvmStatic
        fun resolveDefaults(style: M_2, direction: V1.k_2): M_2 {
            // Each span attribute that is null or unset is swapped for a fixed default; a value
            // that is set is kept as it is.
            val spanStyle = style.a
            val textForeground = spanStyle.a
            // The foreground counts as unset when it equals T1.l_2.a; it is then replaced by the
            // result of invoking E_2.a.
            val foreground = if (textForeground.equals(T1.l_2.a)) E_2.a.invoke() as T1.n else textForeground
            val fontSize = if (M.g_2.a0(spanStyle.b)) F_2.a else spanStyle.b
            val fontWeight = spanStyle.c ?: N1.z_2.m
            val fontStyle = N1.v_2(spanStyle.d?.a ?: 0)
            val fontSynthesis = w_2(spanStyle.e?.a ?: 1)
            val fontFamily = spanStyle.f ?: N1.o.a
            val featureSettings = spanStyle.g ?: ""
            var letterSpacing = spanStyle.h
            if (M.g_2.a0(letterSpacing)) {
                letterSpacing = F_2.b
            }
            // A null baseline shift becomes 0.0f. A null locale list is filled from P1.c_2.a.l().
            val baselineShift = T1.a_2(spanStyle.i?.a ?: 0.0f)
            val geometricTransform = spanStyle.j ?: T1.o.c
            var localeList = spanStyle.k
            if (localeList == null) {
                localeList = P1.c_2.a.l()
            }
            // Only a background of exactly 16L is replaced, by F_2.c. platformStyle is passed on
            // even when null.
            val background = if (spanStyle.l == 16L) F_2.c else spanStyle.l
            val decoration = spanStyle.m ?: T1.j_2.b
            val shadow = spanStyle.n ?: N_2.d
            val drawStyle = spanStyle.p ?: k1.g_2.a
            val platformStyle = spanStyle.o
            val resolvedSpan = D_2(
                foreground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, featureSettings,
                letterSpacing, baselineShift, geometricTransform, localeList, background, decoration, shadow,
                platformStyle, drawStyle
            )
            val paragraph = style.b
            // An alignment of Int.MIN_VALUE becomes 5, and hyphens of Int.MIN_VALUE become 1.
            val textAlign = if (T1.i_2.a(paragraph.a, Int.MIN_VALUE)) 5 else paragraph.a
            val requestedDirection = paragraph.b
            // Text direction depends on the direction argument. A requested 3 becomes 4 for
            // ordinal 0 and 5 for ordinal 1. Int.MIN_VALUE becomes 1 or 2 the same way. Any other
            // value is kept, and an ordinal past 1 throws NoWhenBranchMatchedException.
            val textDirection = if (T1.k_2.a(requestedDirection, 3)) {
                when (direction.ordinal) {
                    0 -> 4
                    1 -> 5
                    else -> throw NoWhenBranchMatchedException()
                }
            } else if (T1.k_2.a(requestedDirection, Int.MIN_VALUE)) {
                when (direction.ordinal) {
                    0 -> 1
                    1 -> 2
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                requestedDirection
            }
            // A line break of 0 becomes T1.e_2.b. paragraph.e and paragraph.f go to t_2 unchanged.
            val lineHeight = if (M.g_2.a0(paragraph.c)) I1.u_2.a else paragraph.c
            val textIndent = paragraph.d ?: T1.p_2.c
            val lineBreak = if (paragraph.g == 0) T1.e_2.b else paragraph.g
            val hyphens = if (T1.d_2.a(paragraph.h, Int.MIN_VALUE)) 1 else paragraph.h
            val motion = paragraph.i ?: T1.q_2.c
            val resolvedParagraph = t_2(
                textAlign, textDirection, lineHeight, textIndent, paragraph.e, paragraph.f, lineBreak, hyphens,
                motion
            )
            // style.c is reused unchanged. A new M_2 is built on every call, even when nothing was
            // unset.
            return M_2(resolvedSpan, resolvedParagraph, style.c)
        }

        // Squares a 128-bit value into a 256-bit result.
        @JvmStatic
        fun square(x: IntArray, zz: IntArray) {
            // Computes the square as twice the sum of the cross products plus the diagonal
            // squares. The loop stores half of each of x[3]^2, x[2]^2 and x[1]^2 across zz[2..7].
            // The final block adds x[0]^2 and the cross products, then shifts every word left one
            // bit to undo the halving. zz needs eight entries and must not be x.
            val limb0 = x[0].toLong() and 0xFFFFFFFFL
            var j = 8
            var carry = 0
            var i = 3
            // The loop runs for i = 3, 2 and 1. When next reaches 0, the last block handles limb 0
            // and returns, so the loop only ends through that return.
            while (true) {
                val next = i - 1
                val xi = x[i].toLong() and 0xFFFFFFFFL
                val product = xi * xi
                // Each square is stored shifted right one bit across zz[j-1] and zz[j]. The bit
                // dropped from the previous, higher square enters bit 31 through carry shl 31. For
                // x[3] = 1, the square leaves zz[7] and zz[6] at 0 and carry at 1, so zz[5] gets
                // 0x80000000, which is 2^191, half of 2^192.
                zz[j - 1] = (carry shl 31) or (product ushr 33).toInt()
                j -= 2
                zz[j] = (product ushr 1).toInt()
                // Only the lowest bit of carry survives the shl 31 on the next pass; the rest
                // falls off the Int.
                carry = product.toInt()
                if (next <= 0) {
                    val sq0 = limb0 * limb0
                    zz[0] = sq0.toInt()
                    val limb1 = x[1].toLong() and 0xFFFFFFFFL
                    val zz2 = zz[2].toLong() and 0xFFFFFFFFL
                    val sum1 = ((sq0 ushr 33) or ((carry shl 31).toLong() and 0xFFFFFFFFL)) + limb1 * limb0
                    val word1 = sum1.toInt()
                    // zz[0] keeps the low word of x[0]^2 unhalved. Bit 32 of that square, which
                    // the halved sum dropped, is restored as the low bit of zz[1].
                    zz[1] = (word1 shl 1) or ((sq0 ushr 32).toInt() and 1)
                    val limb2 = x[2].toLong() and 0xFFFFFFFFL
                    val zz3 = zz[3]
                    val zz4 = zz[4].toLong() and 0xFFFFFFFFL
                    val sum2 = zz2 + (sum1 ushr 32) + limb2 * limb0
                    val word2 = sum2.toInt()
                    // Each word from here on is shifted left one bit and takes bit 31 of the word
                    // below, which doubles the halved sum. The square of a 128-bit value fits in
                    // 256 bits, so no bit is needed beyond zz[7].
                    zz[2] = (word2 shl 1) or (word1 ushr 31)
                    val prod3 = NumberUtils.multiplyAdd(limb2, limb1, sum2 ushr 32, zz3.toLong() and 0xFFFFFFFFL)
                    val zz4Sum = zz4 + (prod3 ushr 32)
                    val limb3 = x[3].toLong() and 0xFFFFFFFFL
                    val zz5 = (zz[5].toLong() and 0xFFFFFFFFL) + (zz4Sum ushr 32)
                    val zz6 = (zz[6].toLong() and 0xFFFFFFFFL) + (zz5 ushr 32)
                    val sum3 = limb0 * limb3 + (prod3 and 0xFFFFFFFFL)
                    val word3 = sum3.toInt()
                    zz[3] = (word3 shl 1) or (word2 ushr 31)
                    val prod4 = NumberUtils.multiplyAdd(limb3, limb1, sum3 ushr 32, zz4Sum and 0xFFFFFFFFL)
                    val prod5 = NumberUtils.multiplyAdd(limb3, limb2, prod4 ushr 32, zz5 and 0xFFFFFFFFL)
                    val zz6Sum = zz6 + (prod5 ushr 32)
                    val word4 = prod4.toInt()
                    zz[4] = (word4 shl 1) or (word3 ushr 31)
                    val word5 = (0xFFFFFFFFL and prod5).toInt()
                    zz[5] = (word4 ushr 31) or (word5 shl 1)
                    val word6 = zz6Sum.toInt()
                    zz[6] = (word5 ushr 31) or (word6 shl 1)
                    zz[7] = ((zz[7] + (zz6Sum ushr 32).toInt()) shl 1) or (word6 ushr 31)
                    return
                }
                i = next
            }
        }

        // Reads the two locals, then formats through Resources.getString, which substitutes the
        // arguments into the string's format specifiers. An unknown id throws
        // Resources.NotFoundException.
        @JvmStatic
        fun formattedResourceString(id: Int, formatArgs: Array<Any?>, composer: Composer): String {
            val impl = composer as P0.o
            // Reading the configuration makes the caller recompose on configuration changes.
            impl.k(AndroidCompositionLocals_androidKt.a)
            return (impl.k(AndroidCompositionLocals_androidKt.b) as Context).resources
                .getString(id, *formatArgs)
        }

        // Same lookup as formattedResourceString without format arguments. Note that composer
        // comes first here but last there.
        @JvmStatic
        fun resourceString(composer: Composer, id: Int): String {
            val impl = composer as P0.o
            impl.k(AndroidCompositionLocals_androidKt.a)
            return (impl.k(AndroidCompositionLocals_androidKt.b) as Context).resources.getString(id)
        }

        // Computes z = x - y over four limbs. Returns 0 when x >= y and -1 when the result
        // borrowed past limb 3. z may be x or y, because each limb is read before that index is
        // written.
        @JvmStatic
        fun subtract(x: IntArray, y: IntArray, z: IntArray): Int {
            var c = 0L
            c += (x[0].toLong() and 0xFFFFFFFFL) - (y[0].toLong() and 0xFFFFFFFFL)
            z[0] = c.toInt()
            // shr keeps the sign, so after each limb c is 0 or -1, carrying the borrow into the
            // next limb. For x = 0 and y = 1, every limb of z becomes 0xFFFFFFFF and -1 is
            // returned.
            c = c shr 32
            c += (x[1].toLong() and 0xFFFFFFFFL) - (y[1].toLong() and 0xFFFFFFFFL)
            z[1] = c.toInt()
            c = c shr 32
            c += (x[2].toLong() and 0xFFFFFFFFL) - (y[2].toLong() and 0xFFFFFFFFL)
            z[2] = c.toInt()
            c = c shr 32
            c += (x[3].toLong() and 0xFFFFFFFFL) - (y[3].toLong() and 0xFFFFFFFFL)
            z[3] = c.toInt()
            c = c shr 32
            return c.toInt()
        }

        // Returns the c field of a w4.a_2. For any other value the result is chosen by direction's
        // ordinal, and an ordinal past 1 throws NoWhenBranchMatchedException.
        @JvmStatic
        fun resolveLimit(value: qk.f_2, direction: w4.g_2): Float {
            if (value is w4.a_2) {
                return value.c
            }
            return when (direction.ordinal) {
                0 -> Float.MIN_VALUE
                1 -> Float.MAX_VALUE
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // The painter size is built from the bitmap's width and height. quality is written to
        // field c after construction.
        @JvmStatic
        fun bitmapPainter(image: i1.e_2, quality: Int): m1.a_2 {
            val bitmap = image.a
            val size = L.o.I(bitmap.width, bitmap.height)
            val painter = m1.a_2(image, size)
            painter.c = quality
            return painter
        }

        // defaults is a bit mask of arguments to replace. The bit of value 2 swaps weight for
        // N1.z_2.m, and the bit of value 4 swaps style for 0. With defaults 6 both are replaced;
        // with 0 the given weight, possibly null, and style are kept.
        @JvmStatic
        fun font(resId: Int, weight: N1.z_2?, style: Int, defaults: Int): N1.F_2 {
            val resolvedWeight = if ((defaults and 2) != 0) N1.z_2.m else weight
            val resolvedStyle = if ((defaults and 4) != 0) 0 else style
            return N1.F_2(resId, resolvedWeight, resolvedStyle, N1.y_2())
        }

        // Emits a node with three children: an icon element wired to onClick with
        // ToolbarContent.backIcon, a nested node holding the text from toolbarTitle, and a
        // trailing element sized like the icon. The bit of value 4 in defaults asks for the
        // theme's action bar height.
        @JvmStatic
        fun TopBar(
            toolbarTitle: Function0<*>,
            modifier: b1.m_2,
            height: Float,
            background: Long,
            onClick: Function0<*>,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            var toolbarHeight = height
            var color = background
            val impl = composer as P0.o
            impl.Y(2137402897)
            // Each parameter has a three-bit slot: toolbarTitle bits 1-3, modifier 4-6, height
            // 7-9, background 10-12, onClick 13-15. A compared slot gets 4 when the check on impl
            // is true and 2 otherwise. modifier and background get fixed bits, and a slot already
            // set in changed is kept.
            var dirty = (if ((changed and 0xe) == 0) (if (impl.h(toolbarTitle)) 4 else 2) or changed else changed) or 0x30
            // A defaulted height puts 128 in its slot without calling impl.c.
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if ((defaults and 4) == 0 && impl.c(toolbarHeight)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or 0x400
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (impl.h(onClick)) 16384 else 8192)
            }
            val resultModifier: b1.m_2
            // 0xb6db takes bit 0 plus the lowest and highest bit of every slot. 9362 is 0x2492,
            // the lowest bit set in all five slots. A slot marked 4 therefore forces the body to
            // run, and the skip path also needs impl.B() true.
            if ((0xb6db and dirty) == 9362 && impl.B()) {
                impl.P()
                resultModifier = modifier
            } else {
                impl.R()
                val base = b1.m_2.a
                val flags: Int
                // The stored lambda sets bit 0 of changed. When impl.z() is also false, the
                // modifier passed back from the earlier pass is kept instead of being replaced.
                if ((changed and 1) != 0 && !impl.z()) {
                    impl.P()
                    flags = (if ((defaults and 4) != 0) dirty and 0x380.inv() else dirty) and 0x1c00.inv()
                    resultModifier = modifier
                } else {
                    // In this branch the modifier always becomes the empty b1.m_2.a and the
                    // background always becomes the theme's primary color, whatever was passed;
                    // only the height depends on defaults.
                    if ((defaults and 4) != 0) {
                        impl.W(371024214)
                        // Default height is the theme's action bar size in dp.
                        val context = impl.k(AndroidCompositionLocals_androidKt.b) as Context
                        val value = TypedValue()
                        // complexToDimension returns pixels, so dividing by density gives dp. For
                        // example, a 56dp action bar at density 3.0 is 168 px and comes back as
                        // 56. A theme without the attribute gives a height of 0.
                        toolbarHeight = if (context.theme.resolveAttribute(android.R.attr.actionBarSize, value, true)) {
                            TypedValue.complexToDimension(value.data, context.resources.displayMetrics) /
                                context.resources.displayMetrics.density
                        } else {
                            0.0f
                        }
                        impl.p(false)
                        dirty = dirty and 0x380.inv()
                    }
                    color = (impl.k(LocalAppColors) as AppColors).primary
                    flags = dirty and 0x1c00.inv()
                    resultModifier = base
                }
                impl.q()
                val rowModifier = c_2.d(
                    a_2.n(c_2.f(androidx.compose.foundation.a_2.b(resultModifier, color, J_2.a), toolbarHeight), 16f, 0.0f, 2),
                    1.0f
                )
                val verticalCenter = b1.b_2.k
                val rowPolicy = k0_2.b(w0.i_2.a, verticalCenter, impl, 48)
                val compoundKey = impl.P
                val localMap = impl.m()
                val materialized = b1.a_2.d(impl, rowModifier)
                val factory = z1.j_2.b
                impl.a0()
                // If impl.O is set, the factory is passed to impl.l; otherwise impl.j0 is called.
                // The c0 calls after this run in both cases. The compound key is written only when
                // impl.O is set or impl.L() differs from it.
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.j0()
                }
                val setMeasurePolicy = z1.j_2.g
                P0.d_2.c0(impl, rowPolicy, setMeasurePolicy)
                val setLocals = z1.j_2.f
                P0.d_2.c0(impl, localMap, setLocals)
                val setCompoundKey = z1.j_2.j
                if (impl.O || impl.L() != compoundKey) {
                    E6_2.p(compoundKey, impl, compoundKey, setCompoundKey)
                }
                val setModifier = z1.j_2.d
                P0.d_2.c0(impl, materialized, setModifier)
                val iconSize = 32f
                // (flags shr 12) and 0xe moves onClick's slot from bits 13-15 to bits 1-3, the
                // callee's first slot, so an onClick marked 16384 arrives as 4.
                w0_2.h(
                    onClick, c_2.o(base, iconSize).h(VerticalAlignElement(verticalCenter)), false, null,
                    ToolbarContent.backIcon, impl, ((flags shr 12) and 0xe) or 0x30000, 28
                )
                val titleRowModifier = c_2.d(base, 1.0f)
                val centerPolicy = k0_2.b(w0.i_2.e, verticalCenter, impl, 54)
                val innerKey = impl.P
                val innerLocals = impl.m()
                val innerMaterialized = b1.a_2.d(impl, titleRowModifier)
                impl.a0()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.j0()
                }
                P0.d_2.c0(impl, centerPolicy, setMeasurePolicy)
                P0.d_2.c0(impl, innerLocals, setLocals)
                if (impl.O || impl.L() != innerKey) {
                    E6_2.p(innerKey, impl, innerKey, setCompoundKey)
                }
                P0.d_2.c0(impl, innerMaterialized, setModifier)
                // toolbarTitle is invoked on every pass that reaches here, and it must return a
                // String or the cast throws.
                val title = toolbarTitle.invoke() as String
                val textColor = (impl.k(LocalAppColors) as AppColors).textPrimary
                val textStyle = (impl.k(LocalAppTypography) as AppTypography).title
                d2_2.b(
                    title, c_2.w(base), textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 2, 0, textStyle,
                    impl, 48, 3072, 57336
                )
                // The trailing element uses the same iconSize as the icon, so the title node sits
                // between two elements 32 wide.
                w0.b_2.b(impl, c_2.s(base, iconSize))
                impl.p(true)
                impl.p(true)
            }
            // The stored lambda passes the resolved modifier, height and color, so a defaulted
            // height or a replaced color from this pass is what the next pass receives.
            val scope = impl.t()
            if (scope != null) {
                scope.d = { scopeComposer: Composer, _: Int ->
                    TopBar(toolbarTitle, resultModifier, toolbarHeight, color, onClick, scopeComposer, changed or 1, defaults)
                }
            }
        }

        // Fills in defaults for the arguments flagged in defaults and forwards everything to
        // MapMarkerNode. The flag values are 4 for anchor, 0x80 rotation, 0x100 caption, 0x400
        // label, 0x800 visible, 0x1000 zIndex and 0x2000 onClick.
        @JvmStatic
        fun MapMarker(
            state: Y_2,
            alpha: Float,
            anchor: Long,
            icon: J8.a_2?,
            infoAnchor: Long,
            rotation: Float,
            caption: String?,
            label: String?,
            visible: Boolean,
            zIndex: Float,
            onClick: Function1<*, *>,
            onInfoClick: Kc.d_2,
            onInfoClose: Kc.d_2,
            onInfoLongClick: Kc.d_2,
            composer: Composer,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            var markerAlpha = alpha
            var markerAnchor = anchor
            var markerInfoAnchor = infoAnchor
            var markerRotation = rotation
            var markerVisible = visible
            var markerZIndex = zIndex
            val impl = composer as P0.o
            impl.Y(1068930799)
            // state's slot comes from impl.f(state) without first checking changed. Alpha and
            // several other slots get fixed bits rather than comparisons.
            val stateDirty = (if (impl.f(state)) 4 else 2) or changed
            var dirty = stateDirty or 0x30
            // A defaulted anchor rebuilds dirty from stateDirty with 0x1b0, which covers both
            // alpha's fixed bits and anchor's slot.
            val anchorDefault = defaults and 4
            if (anchorDefault != 0) {
                dirty = stateDirty or 0x1b0
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (impl.e(markerAnchor)) 256 else 128)
            }
            val dirtyWithDefaults = dirty or 0x186c00
            val rotationDefault = defaults and 0x80
            var dirtyRotation = if (rotationDefault != 0) {
                dirty or 0xd86c00
            } else {
                dirtyWithDefaults or (if (impl.c(markerRotation)) 8388608 else 4194304)
            }
            val captionDefault = defaults and 0x100
            if (captionDefault != 0) {
                dirtyRotation = dirtyRotation or 0x6000000
            } else if ((changed and 0xe000000) == 0) {
                dirtyRotation = dirtyRotation or (if (impl.f(caption)) 67108864 else 33554432)
            }
            val dirty0 = dirtyRotation or 0x10000000
            val labelDefault = defaults and 0x400
            // label, visible, zIndex and onClick are tracked in changed1, in the slots masked by
            // 0xe, 0x70, 0x380 and 0x1c00.
            var dirty1 = if (labelDefault != 0) {
                changed1 or 6
            } else if ((changed1 and 0xe) == 0) {
                changed1 or (if (impl.f(label)) 4 else 2)
            } else {
                changed1
            }
            val visibleDefault = defaults and 0x800
            if (visibleDefault != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x70) == 0) {
                dirty1 = dirty1 or (if (impl.g(markerVisible)) 32 else 16)
            }
            val zIndexDefault = defaults and 0x1000
            if (zIndexDefault != 0) {
                dirty1 = dirty1 or 0x180
            } else if ((changed1 and 0x380) == 0) {
                dirty1 = dirty1 or (if (impl.c(markerZIndex)) 256 else 128)
            }
            val onClickDefault = defaults and 0x2000
            var clickHandler: Function1<*, *> = onClick
            if (onClickDefault != 0) {
                dirty1 = dirty1 or 0xc00
            } else if ((changed1 and 0x1c00) == 0) {
                dirty1 = dirty1 or (if (impl.h(onClick)) 2048 else 1024)
            }
            val dirty1Final = dirty1 or 0x1b6000
            impl.R()
            val infoClick: Kc.d_2
            val infoClose: Kc.d_2
            val infoLongClick: Kc.d_2
            val resolvedCaption: String?
            val resolvedLabel: String?
            if ((changed and 1) != 0 && !impl.z()) {
                // Kept-values branch: with bit 0 of changed set and impl.z() false, every argument
                // passes through unchanged.
                impl.P()
                infoClick = onInfoClick
                infoClose = onInfoClose
                infoLongClick = onInfoLongClick
                resolvedCaption = caption
                resolvedLabel = label
            } else {
                // Defaults branch: flagged arguments are replaced, with the anchor built by
                // pa.b_2.m from 0.5 and 1.0. Alpha 1.0, the info anchor from 0.5 and 0.0, and the
                // callbacks Kc.d_2.e, f and g replace whatever was passed, flagged or not.
                markerAnchor = if (anchorDefault != 0) pa.b_2.m(0.5f, 1.0f) else markerAnchor
                markerInfoAnchor = pa.b_2.m(0.5f, 0.0f)
                if (rotationDefault != 0) {
                    markerRotation = 0.0f
                }
                resolvedCaption = if (captionDefault != 0) null else caption
                resolvedLabel = if (labelDefault == 0) label else null
                markerVisible = if (visibleDefault != 0) true else markerVisible
                markerZIndex = if (zIndexDefault == 0) markerZIndex else 0.0f
                clickHandler = if (onClickDefault != 0) Kc.d_2.d else onClick
                infoClick = Kc.d_2.e
                infoClose = Kc.d_2.f
                infoLongClick = Kc.d_2.g
                markerAlpha = 1.0f
            }
            impl.q()
            // From dirty0, only the slots for state, anchor, rotation and caption are forwarded as
            // computed; the other slots get fixed bits. 0x3ffffe clears bit 0 and every bit above
            // 21 of dirty1Final.
            MapMarkerNode(
                state, markerAlpha, markerAnchor, icon, markerInfoAnchor, markerRotation, resolvedCaption,
                resolvedLabel, markerVisible, markerZIndex, clickHandler, infoClick, infoClose, infoLongClick, impl,
                (dirty0 and 0xe) or 0x40040030 or (dirty0 and 0x380) or 0x186c00 or (0x1c00000 and dirty0) or
                    (dirty0 and 0xe000000),
                dirty1Final and 0x3ffffe
            )
            // The stored lambda passes the resolved values, so defaults chosen on this pass are
            // what the next pass receives.
            val scope = impl.t()
            if (scope != null) {
                scope.d = { scopeComposer: Composer, _: Int ->
                    MapMarker(
                        state, markerAlpha, markerAnchor, icon, markerInfoAnchor, markerRotation, resolvedCaption,
                        resolvedLabel, markerVisible, markerZIndex, clickHandler, infoClick, infoClose, infoLongClick,
                        scopeComposer, changed or 1, changed1, defaults
                    )
                }
            }
        }

        // Builds a U_2 from all arguments, emits it under the current applier, then pushes each
        // argument into it through a setter from V_2 or Kc.c_2.
        @JvmStatic
        fun MapMarkerNode(
            state: Y_2,
            alpha: Float,
            anchor: Long,
            icon: J8.a_2?,
            infoAnchor: Long,
            rotation: Float,
            caption: String?,
            label: String?,
            visible: Boolean,
            zIndex: Float,
            onClick: Function1<*, *>,
            onInfoClick: Function1<*, *>,
            onInfoClose: Function1<*, *>,
            onInfoLongClick: Function1<*, *>,
            composer: Composer,
            changed: Int,
            changed1: Int
        ) {
            val impl = composer as P0.o
            impl.Y(690593545)
            // Each call runs only when its slot in changed is 0, and the returned values are
            // discarded.
            if ((changed and 0xe) == 0) {
                impl.f(state)
            }
            if ((changed and 0x70) == 0) {
                impl.c(alpha)
            }
            if ((changed and 0x380) == 0) {
                impl.e(anchor)
            }
            if ((changed and 0x1c00) == 0) {
                impl.g(false)
            }
            if ((changed and 0xe000) == 0) {
                impl.g(false)
            }
            if ((changed and 0x380000) == 0) {
                impl.e(infoAnchor)
            }
            if ((changed and 0x1c00000) == 0) {
                impl.c(rotation)
            }
            if ((changed and 0xe000000) == 0) {
                impl.f(caption)
            }
            if ((changed1 and 0xe) == 0) {
                impl.f(label)
            }
            if ((changed1 and 0x70) == 0) {
                impl.g(visible)
            }
            if ((changed1 and 0x380) == 0) {
                impl.c(zIndex)
            }
            if ((changed1 and 0x1c00) == 0) {
                impl.h(onClick)
            }
            if ((0xe000 and changed1) == 0) {
                impl.h(onInfoClick)
            }
            if ((0x70000 and changed1) == 0) {
                impl.h(onInfoClose)
            }
            if ((changed1 and 0x380000) == 0) {
                impl.h(onInfoLongClick)
            }
            impl.R()
            if ((changed and 1) != 0 && !impl.z()) {
                impl.P()
            }
            impl.q()
            val applier = impl.a
            val mapApplier = applier as? Kc.E_2
            val context = P0.d_2.X(impl)
            // A new U_2 is constructed on every pass. It is handed on only through the lambda
            // given to impl.l when impl.O is set; otherwise impl.j0 is called and the setters
            // below run.
            val node = U_2(
                mapApplier, context, state, onClick, onInfoClick, onInfoClose, onInfoLongClick, alpha, anchor, icon,
                infoAnchor, rotation, caption, label, visible, zIndex
            )
            impl.X(1886828752)
            // The marker node can only be attached under the map's applier.
            if (applier !is Kc.E_2) {
                P0.d_2.N()
                throw NullPointerException()
            }
            impl.U()
            if (impl.O) {
                impl.l { node }
            } else {
                impl.j0()
            }
            // Callbacks go through h0 and values through c0. The null and false arguments are
            // fixed, so those properties get the same value on every pass.
            P0.d_2.h0(impl, onClick, Kc.c_2.C)
            P0.d_2.h0(impl, onInfoClick, Kc.c_2.D)
            P0.d_2.h0(impl, onInfoClose, Kc.c_2.E)
            P0.d_2.h0(impl, onInfoLongClick, V_2.b)
            P0.d_2.h0(impl, null, V_2.c)
            P0.d_2.h0(impl, null, V_2.d)
            P0.d_2.c0(impl, alpha, V_2.e)
            P0.d_2.c0(impl, h1.c_2(anchor), V_2.f)
            P0.d_2.c0(impl, false, V_2.g)
            P0.d_2.c0(impl, false, Kc.c_2.s)
            P0.d_2.c0(impl, icon, Kc.c_2.t)
            P0.d_2.c0(impl, h1.c_2(infoAnchor), Kc.c_2.u)
            // The position is read from state.a.value on every pass, so a new value is pushed the
            // next time this function runs.
            P0.d_2.c0(impl, state.a.value as LatLng?, Kc.c_2.v)
            P0.d_2.c0(impl, rotation, Kc.c_2.w)
            P0.d_2.c0(impl, caption, Kc.c_2.x)
            P0.d_2.c0(impl, null, Kc.c_2.y)
            P0.d_2.c0(impl, label, Kc.c_2.z)
            P0.d_2.c0(impl, visible, Kc.c_2.A)
            P0.d_2.c0(impl, zIndex, Kc.c_2.B)
            impl.p(true)
            impl.p(false)
            val scope = impl.t()
            if (scope != null) {
                scope.d = { scopeComposer: Composer, _: Int ->
                    MapMarkerNode(
                        state, alpha, anchor, icon, infoAnchor, rotation, caption, label, visible, zIndex, onClick,
                        onInfoClick, onInfoClose, onInfoLongClick, scopeComposer, changed or 1, changed1
                    )
                }
            }
        }

        // Emits a node, with a w0.s_2.a policy, that holds four things in order: w0.b_2.b elements
        // sized 76 and 17 around the text of resource 2131887199 in body style, the image from
        // resource 2131231401 at 77 with content description "Image icon", and a final element
        // sized 80.
        @JvmStatic
        fun EmptyImagePlaceholder(modifier: b1.p_2, composer: Composer, changed: Int) {
            val impl = composer as P0.o
            impl.Y(266533392)
            // The two resource ids take slots 1-3 and 4-6, and modifier takes 7-9. 0x2db takes bit
            // 0 plus the lowest and highest bit of each slot, and 146 is 0x92, the lowest bit set
            // in all three slots.
            val dirty = (if (impl.d(2131887199)) 4 else 2) or changed or (if (impl.d(2131231401)) 32 else 16) or
                (if (impl.f(modifier)) 256 else 128)
            if ((dirty and 0x2db) == 146 && impl.B()) {
                impl.P()
            } else {
                val centerHorizontally = b1.b_2.n
                val columnPolicy = w0.s_2.a(w0.i_2.e, centerHorizontally, impl, 54)
                val compoundKey = impl.P
                val localMap = impl.m()
                val materialized = b1.a_2.d(impl, modifier)
                val factory = z1.j_2.b
                impl.a0()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.j0()
                }
                P0.d_2.c0(impl, columnPolicy, z1.j_2.g)
                P0.d_2.c0(impl, localMap, z1.j_2.f)
                val setCompoundKey = z1.j_2.j
                if (impl.O || impl.L() != compoundKey) {
                    E6_2.p(compoundKey, impl, compoundKey, setCompoundKey)
                }
                P0.d_2.c0(impl, materialized, z1.j_2.d)
                val base = b1.m_2.a
                w0.b_2.b(impl, c_2.f(base, 76f))
                val message = resourceString(impl, 2131887199)
                val textStyle = (impl.k(LocalAppTypography) as AppTypography).body
                d2_2.b(
                    message, null, J_2.d(4290361785L), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle,
                    impl, 384, 0, 65530
                )
                w0.b_2.b(impl, c_2.f(base, 17f))
                // (dirty shr 3) and 0xe moves the image id's slot from bits 4-6 to bits 1-3 for
                // m0_2.H.
                val painter = m0_2.H(2131231401, impl, (dirty shr 3) and 0xe)
                val fit = x1.i_2.c
                d0_2.c(painter, "Image icon", c_2.f(base, 77f), null, fit, 0.0f, null, impl, 25016, 104)
                w0.b_2.b(impl, c_2.f(base, 80f))
                impl.p(true)
            }
            val scope = impl.t()
            if (scope != null) {
                scope.d = { scopeComposer: Composer, _: Int ->
                    EmptyImagePlaceholder(modifier, scopeComposer, changed or 1)
                }
            }
        }

        // Loads model through an image loader with one keyer and one fetcher registered, passes
        // the loading state to both LoadingPlaceholder and LoadingStateEffect, and wraps
        // setPainterSize in PainterSizeCallback for l4.r_2.d. A null model still sets up the state
        // and the effect but emits no image.
        @JvmStatic
        fun SvgAsyncImage(model: rc.g_2?, setPainterSize: Function1<*, *>, modifier: b1.p_2, composer: Composer, changed: Int) {
            val impl = composer as P0.o
            impl.Y(-729276253)
            impl.W(-812483408)
            // A new state holding false is made only when impl.L() returns P0.k_2.a, and it is
            // stored with impl.g0. Otherwise the value impl.L() returns is used.
            var rememberedState = impl.L()
            val empty = P0.k_2.a
            if (rememberedState == empty) {
                rememberedState = P0.d_2.S(false, Q.f)
                impl.g0(rememberedState)
            }
            val loading = rememberedState as P0.X_2
            impl.p(false)
            // The builder and the loader it produces are made anew on every pass. Only the state,
            // the effect and the callback are kept across passes.
            val builder = Ma.a_2(impl.k(AndroidCompositionLocals_androidKt.b) as Context)
            val interceptors = ArrayList<Any>()
            val mappers = ArrayList<Any>()
            val keyers = ArrayList<Any>()
            val fetchers = ArrayList<Any>()
            val decoders = ArrayList<Any>()
            val keyer = Xd.d_2(0)
            // The keyer and the fetcher are both paired with rc.g_2's class. Interceptors, mappers
            // and decoders stay empty lists.
            keyers.add(Pair(keyer, rc.g_2::class.java))
            val fetcher = Xd.a_2(0)
            fetchers.add(Pair(fetcher, rc.g_2::class.java))
            builder.h = k4.b_2(
                N3.f_2.W(interceptors), N3.f_2.W(mappers), N3.f_2.W(keyers), N3.f_2.W(fetchers),
                N3.f_2.W(decoders)
            )
            builder.x()
            val imageLoader = builder.v()
            impl.W(-812471923)
            var rememberedEffect = impl.L()
            if (rememberedEffect == empty) {
                rememberedEffect = LoadingStateEffect(loading, null)
                impl.g0(rememberedEffect)
            }
            val effect = rememberedEffect as Function2<*, *, *>
            impl.p(false)
            // The effect is handed to P0.d_2.g with Unit as its key, so the key is the same on
            // every pass.
            P0.d_2.g(impl, Unit, effect)
            if (model != null) {
                val scale = x1.i_2.d
                val loadingContent = X0.b_2.c(-1361603254, impl, LoadingPlaceholder(loading, 5))
                val content = SvgImageDefaults.content
                impl.W(-1357990667)
                // The callback is rebuilt when impl.f(setPainterSize) is true or nothing is stored
                // yet, so a new setPainterSize replaces the old wrapper.
                val callbackChanged = impl.f(setPainterSize)
                var rememberedCallback = impl.L()
                if (callbackChanged || rememberedCallback == empty) {
                    rememberedCallback = PainterSizeCallback(setPainterSize, 5)
                    impl.g0(rememberedCallback)
                }
                val onSuccess = rememberedCallback as Function1<*, *>
                impl.p(false)
                l4.r_2.d(
                    model, null, imageLoader, modifier, null, loadingContent, content, null, onSuccess, null, null,
                    scale, null, impl, 12780088, 384, 257360
                )
            }
            val scope = impl.t()
            if (scope != null) {
                scope.d = { scopeComposer: Composer, _: Int ->
                    SvgAsyncImage(model, setPainterSize, modifier, scopeComposer, changed or 1)
                }
            }
        }

        // Wraps SvgAsyncImage in a node with a w0.n.e policy, built from b1.b_2.e, over the c_2.c
        // modifier. The modifier argument goes to the image, not to the outer node, and the image
        // always receives changed 8 rather than this function's changed.
        @JvmStatic
        fun SvgImageBox(model: rc.g_2?, setPainterSize: Function1<*, *>, modifier: b1.p_2, composer: Composer, changed: Int) {
            val impl = composer as P0.o
            impl.Y(-1469362295)
            val center = b1.b_2.e
            val fillMaxSize = c_2.c
            val boxPolicy = w0.n.e(center, false)
            val compoundKey = impl.P
            val localMap = impl.m()
            val materialized = b1.a_2.d(impl, fillMaxSize)
            val factory = z1.j_2.b
            impl.a0()
            if (impl.O) {
                impl.l(factory)
            } else {
                impl.j0()
            }
            P0.d_2.c0(impl, boxPolicy, z1.j_2.g)
            P0.d_2.c0(impl, localMap, z1.j_2.f)
            val setCompoundKey = z1.j_2.j
            if (impl.O || impl.L() != compoundKey) {
                E6_2.p(compoundKey, impl, compoundKey, setCompoundKey)
            }
            P0.d_2.c0(impl, materialized, z1.j_2.d)
            SvgAsyncImage(model, setPainterSize, modifier, impl, 8)
            impl.p(true)
            val scope = impl.t()
            if (scope != null) {
                scope.d = { scopeComposer: Composer, _: Int ->
                    SvgImageBox(model, setPainterSize, modifier, scopeComposer, changed or 1)
                }
            }
        }

        // Passes SurveyCallbacks.ignoreBack to eh.l_2.a, then calls s1_2.a with a BackgroundTopBar
        // and a SurveyScaffoldContent that receives every piece of state and every callback. The
        // theme background is used for both the top bar and the container.
        @JvmStatic
        fun SurveyScreen(
            uiState: SurveyUiState,
            event: SurveyEvent?,
            onSubmit: Function0<*>,
            onSkip: Function0<*>,
            onRedirectNextPage: Function0<*>,
            onClickSingleAnswerSurveyItem: Function2<*, *, *>,
            onClickMultipleAnswerSurveyItem: Function2<*, *, *>,
            composer: Composer,
            changed: Int
        ) {
            val impl = composer as P0.o
            impl.Y(-1620836445)
            // There are seven slots, bits 1-3 through 19-21, in parameter order. uiState is
            // compared even when changed already fills its slot.
            var dirty = (if (impl.f(uiState)) 4 else 2) or changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (impl.f(event)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (impl.h(onSubmit)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (impl.h(onSkip)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (impl.h(onRedirectNextPage)) 16384 else 8192)
            }
            if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (impl.h(onClickSingleAnswerSurveyItem)) 131072 else 65536)
            }
            val fullDirty = if ((0x380000 and changed) == 0) {
                dirty or (if (impl.h(onClickMultipleAnswerSurveyItem)) 1048576 else 524288)
            } else {
                dirty
            }
            // 0x2db6db takes bit 0 plus the lowest and highest bit of all seven slots, and 599186
            // is 0x92492, the lowest bit set in each.
            if ((fullDirty and 0x2db6db) == 599186 && impl.B()) {
                impl.P()
            } else {
                eh.l_2.a(false, SurveyCallbacks.ignoreBack, impl, 48, 1)
                val background = (impl.k(LocalAppColors) as AppColors).background
                s1_2.a(
                    null, X0.b_2.c(1654164839, impl, BackgroundTopBar(background, 2, 0.toByte())), null, null, null,
                    0, background, 0L, null,
                    X0.b_2.c(
                        2135053554, impl,
                        SurveyScaffoldContent(
                            event, onRedirectNextPage, uiState, onSubmit, onSkip, onClickSingleAnswerSurveyItem,
                            onClickMultipleAnswerSurveyItem
                        )
                    ),
                    impl, 805306416, 445
                )
            }
            val scope = impl.t()
            if (scope != null) {
                scope.d = { scopeComposer: Composer, _: Int ->
                    SurveyScreen(
                        uiState, event, onSubmit, onSkip, onRedirectNextPage, onClickSingleAnswerSurveyItem,
                        onClickMultipleAnswerSurveyItem, scopeComposer, changed or 1
                    )
                }
            }
        }

        // Draws an icon, then the current page's title and SurveyAnswers for single- or
        // multiple-answer pages, then two buttons using SurveyButtonLabels.submit and skip, then
        // the text of resource 2131887332. Any other page type gets only the icon, buttons and
        // text.
        @JvmStatic
        fun SurveyContent(
            modifier: b1.m_2,
            uiState: SurveyUiState,
            onSubmit: Function0<*>,
            onSkip: Function0<*>,
            onClickSingleAnswerSurveyItem: Function2<*, *, *>,
            onClickMultipleAnswerSurveyItem: Function2<*, *, *>,
            composer: Composer,
            changed: Int
        ) {
            val impl = composer as P0.o
            impl.Y(-2103976636)
            // changed or 6 fills modifier's slot. The other five parameters are compared without
            // first checking changed.
            val dirty = changed or 6 or (if (impl.f(uiState)) 32 else 16) or (if (impl.h(onSubmit)) 256 else 128) or
                (if (impl.h(onSkip)) 2048 else 1024) or
                (if (impl.h(onClickSingleAnswerSurveyItem)) 16384 else 8192) or
                (if (impl.h(onClickMultipleAnswerSurveyItem)) 131072 else 65536)
            val resultModifier: b1.m_2
            // 0x5b6db takes bit 0 plus the lowest and highest bit of six slots, and 74898 is
            // 0x12492, the lowest bit set in each.
            if ((dirty and 0x5b6db) == 74898 && impl.B()) {
                impl.P()
                resultModifier = modifier
            } else {
                // The passed modifier is replaced here by the empty b1.m_2.a. It survives only on
                // the skip path, and the stored lambda passes that value back.
                resultModifier = b1.m_2.a
                val scrollModifier = x3.p_2.l(resultModifier, x3.p_2.j(impl))
                val centerHorizontally = b1.b_2.n
                val columnPolicy = w0.s_2.a(w0.i_2.c, centerHorizontally, impl, 48)
                val compoundKey = impl.P
                val localMap = impl.m()
                val materialized = b1.a_2.d(impl, scrollModifier)
                val factory = z1.j_2.b
                impl.a0()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.j0()
                }
                P0.d_2.c0(impl, columnPolicy, z1.j_2.g)
                P0.d_2.c0(impl, localMap, z1.j_2.f)
                val setCompoundKey = z1.j_2.j
                if (impl.O || impl.L() != compoundKey) {
                    E6_2.p(compoundKey, impl, compoundKey, setCompoundKey)
                }
                P0.d_2.c0(impl, materialized, z1.j_2.d)
                val padding = 16f
                w0.b_2.b(impl, c_2.o(resultModifier, padding))
                s0_2.a(m0_2.H(2131231494, impl, 0), null, null, i1.q_2.i, impl, 3128, 4)
                val gap = 32f
                w0.b_2.b(impl, c_2.o(resultModifier, gap))
                // currentPage() is read once per pass, and each branch opens with its own impl.W
                // key.
                val page = uiState.currentPage()
                if (page is SingleAnswerPage) {
                    impl.W(1593732922)
                    val titleModifier = c_2.d(resultModifier, 1.0f)
                    val title = page.question.content?.title ?: ""
                    val titleStyle = (impl.k(LocalAppTypography) as AppTypography).headline
                    d2_2.b(
                        title, titleModifier, (impl.k(LocalAppColors) as AppColors).textPrimary, 0L, null, null, 0L,
                        null, T1.i_2(3), 0L, 0, false, 0, 0, titleStyle, impl, 48, 0, 65016
                    )
                    w0.b_2.b(impl, c_2.o(resultModifier, gap))
                    // A single-answer page holds one selectedAnswer, which Re.A_2.c turns into the
                    // list that SurveyAnswers takes.
                    val answers = Re.A_2.c(page.selectedAnswer)
                    // (dirty shr 6) and 0x380 moves onClickSingleAnswerSurveyItem's slot from bits
                    // 13-15 to bits 7-9, SurveyAnswers' third slot, so 16384 becomes 256. The
                    // multiple-answer branch shifts by 9 for the same reason, turning 131072 into
                    // 256.
                    SurveyAnswers(page.question, answers, onClickSingleAnswerSurveyItem, impl, ((dirty shr 6) and 0x380) or 8)
                    impl.p(false)
                } else if (page is MultipleAnswerPage) {
                    impl.W(1594468273)
                    // Unlike the single-answer title, this one also passes the padding value 16
                    // through a_2.n.
                    val titleModifier = a_2.n(c_2.d(resultModifier, 1.0f), padding, 0.0f, 2)
                    val title = page.question.content?.title ?: ""
                    val titleStyle = (impl.k(LocalAppTypography) as AppTypography).headline
                    d2_2.b(
                        title, titleModifier, (impl.k(LocalAppColors) as AppColors).textPrimary, 0L, null, null, 0L,
                        null, T1.i_2(3), 0L, 0, false, 0, 0, titleStyle, impl, 48, 0, 65016
                    )
                    w0.b_2.b(impl, c_2.o(resultModifier, gap))
                    SurveyAnswers(
                        page.question, page.selectedAnswers, onClickMultipleAnswerSurveyItem, impl,
                        ((dirty shr 9) and 0x380) or 0x48
                    )
                    impl.p(false)
                } else {
                    impl.W(1595219558)
                    impl.p(false)
                }
                // (dirty shr 6) and 0xe hands on onSubmit's slot, turning 256 into 4.
                // uiState.submitEnabled.value is read on each pass and must be a Boolean, or the
                // cast throws.
                qk.d_2.d(
                    onSubmit,
                    a_2.p(p0.H_2.g(resultModifier, gap, impl, resultModifier, 1.0f), padding, 0.0f, padding, 0.0f, 10),
                    uiState.submitEnabled.value as Boolean, ButtonStyles.shape(impl), null,
                    ButtonStyles.primaryColors(impl), null, null, null, SurveyButtonLabels.submit, impl,
                    ((dirty shr 6) and 0xe) or 0x30000030, 464
                )
                // onSkip's slot is handed on the same way, with 2048 shifted by 9 giving 4.
                qk.d_2.d(
                    onSkip,
                    a_2.p(p0.H_2.g(resultModifier, 10f, impl, resultModifier, 1.0f), padding, 0.0f, padding, 0.0f, 10),
                    false, ButtonStyles.shape(impl), null, ButtonStyles.secondaryColors(impl), null, null, null,
                    SurveyButtonLabels.skip, impl, ((dirty shr 9) and 0xe) or 0x30000030, 468
                )
                val bottomGap = 13f
                w0.b_2.b(impl, c_2.o(resultModifier, bottomGap))
                val note = resourceString(impl, 2131887332)
                val noteStyle = (impl.k(LocalAppTypography) as AppTypography).caption
                val noteColor = (impl.k(LocalAppColors) as AppColors).textSecondary
                val sidePadding = 24f
                d2_2.b(
                    note, a_2.p(resultModifier, sidePadding, 0.0f, sidePadding, 0.0f, 10), noteColor, 0L, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, noteStyle, impl, 48, 0, 65528
                )
                ti.a_2.r(resultModifier, bottomGap, impl, true)
            }
            val scope = impl.t()
            if (scope != null) {
                scope.d = { scopeComposer: Composer, _: Int ->
                    SurveyContent(
                        resultModifier, uiState, onSubmit, onSkip, onClickSingleAnswerSurveyItem,
                        onClickMultipleAnswerSurveyItem, scopeComposer, changed or 1
                    )
                }
            }
        }

        // Obtains SurveyViewModel from the current ViewModelStoreOwner, turns its events into
        // state, runs a remembered SystemBarsUpdater, and calls SurveyScreen with the view model's
        // state and methods. NextPageNavigator carries navController for the redirect callback.
        @JvmStatic
        fun SurveyRoute(navController: b3.u_2, composer: Composer, changed: Int) {
            val impl = composer as P0.o
            impl.Y(1527357578)
            impl.X(1890788296)
            // Without a ViewModelStoreOwner in the composition, this throws IllegalStateException.
            val owner = LocalViewModelStoreOwner.getCurrent(impl, LocalViewModelStoreOwner.`$stable`)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = R2.a_2.a(owner, impl)
            impl.X(1729797275)
            // An owner that implements HasDefaultViewModelProviderFactory supplies its own
            // creation extras; any other owner gets CreationExtras.Empty.
            val extras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            val model = ViewModelKt.viewModel(SurveyViewModel::class.java, owner, null, factory, extras, impl, 36936, 0)
            impl.p(false)
            impl.p(false)
            val viewModel = model as SurveyViewModel
            // P0.d_2.x wraps viewModel.events with null and null. The resulting value is read
            // below as a SurveyEvent?, so it may be null.
            val eventState = P0.d_2.x(viewModel.events, null, null, impl, 56, 2)
            val systemUi = x7.d_2.a(impl)
            val background = (impl.k(LocalAppColors) as AppColors).background
            val darkTheme = r0.G_2.g(impl)
            impl.W(1696130715)
            // The updater is rebuilt when any of the three checks is true. Kotlin's or on Boolean
            // does not short-circuit, so all three checks run on every pass.
            val dependenciesChanged = impl.f(systemUi) or impl.e(background) or impl.g(darkTheme)
            var rememberedUpdater = impl.L()
            if (dependenciesChanged || rememberedUpdater == P0.k_2.a) {
                rememberedUpdater = SystemBarsUpdater(systemUi, background, darkTheme, 7)
                impl.g0(rememberedUpdater)
            }
            val updateSystemBars = rememberedUpdater as Function0<*>
            impl.p(false)
            P0.d_2.j(updateSystemBars, impl)
            // SurveyScreen receives changed 0, so it compares every parameter slot itself.
            val event = eventState.value as SurveyEvent?
            SurveyScreen(
                viewModel.uiState, event, viewModel::submit, viewModel::skip, NextPageNavigator(navController, 1),
                viewModel::updateSingleAnswer, viewModel::updateMultipleAnswer, impl, 0
            )
            val scope = impl.t()
            if (scope != null) {
                scope.d = { scopeComposer: Composer, _: Int ->
                    SurveyRoute(navController, scopeComposer, changed or 1)
                }
            }
        }

        // Emits a node padded by 24 on both sides, holding a hint in title style, an element sized
        // 8, and the chips from AnswerChips for question, answers and onClick.
        @JvmStatic
        fun SurveyAnswers(question: SurveyQuestion, answers: List<*>, onClick: Function2<*, *, *>, composer: Composer, changed: Int) {
            val impl = composer as P0.o
            impl.Y(-840980455)
            val base = b1.m_2.a
            val sidePadding = 24f
            val columnModifier = a_2.p(base, sidePadding, 0.0f, sidePadding, 0.0f, 10)
            val columnPolicy = w0.s_2.a(w0.i_2.c, b1.b_2.m, impl, 0)
            val compoundKey = impl.P
            val localMap = impl.m()
            val materialized = b1.a_2.d(impl, columnModifier)
            val factory = z1.j_2.b
            impl.a0()
            if (impl.O) {
                impl.l(factory)
            } else {
                impl.j0()
            }
            P0.d_2.c0(impl, columnPolicy, z1.j_2.g)
            P0.d_2.c0(impl, localMap, z1.j_2.f)
            val setCompoundKey = z1.j_2.j
            if (impl.O || impl.L() != compoundKey) {
                E6_2.p(compoundKey, impl, compoundKey, setCompoundKey)
            }
            P0.d_2.c0(impl, materialized, z1.j_2.d)
            val content = question.content
            // A question with null content counts as single selection and gets resource
            // 2131887333; only singleSelection false picks 2131887334.
            val hint = resourceString(impl, if (content?.singleSelection ?: true) 2131887333 else 2131887334)
            val hintModifier = c_2.d(base, 1.0f)
            val hintStyle = (impl.k(LocalAppTypography) as AppTypography).title
            d2_2.b(
                hint, hintModifier, (impl.k(LocalAppColors) as AppColors).textPrimary, 0L, null, null, 0L, null, null,
                0L, 0, false, 0, 0, hintStyle, impl, 48, 0, 65528
            )
            val spacing = 8f
            w0.b_2.b(impl, c_2.o(base, spacing))
            // The value 8 is passed twice along with w7.f_2.Start.
            qk.g_2.c(
                null, null, w7.f_2.Start, spacing, null, spacing, null,
                X0.b_2.c(-1910656503, impl, AnswerChips(question, answers, onClick, 12)), impl, 12782976, 83
            )
            impl.p(true)
            val scope = impl.t()
            if (scope != null) {
                scope.d = { scopeComposer: Composer, _: Int ->
                    SurveyAnswers(question, answers, onClick, scopeComposer, changed or 1)
                }
            }
        }

        // Hands a remembered SurveyEventCollector to P0.d_2.g with event as its key.
        // onRedirectNextPage first goes through P0.d_2.Y, and the collector receives that result.
        @JvmStatic
        fun SurveyEffect(event: SurveyEvent?, onRedirectNextPage: Function0<*>, composer: Composer, changed: Int) {
            val impl = composer as P0.o
            impl.Y(-719770138)
            // event uses bits 1-3 and onRedirectNextPage bits 4-6. 0x5b takes bit 0 plus the
            // lowest and highest bit of both slots, and 18 sets the lowest bit of each.
            var dirty = if ((changed and 0xe) == 0) (if (impl.f(event)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (impl.h(onRedirectNextPage)) 32 else 16)
            }
            if ((dirty and 0x5b) == 18 && impl.B()) {
                impl.P()
            } else {
                val currentOnRedirect = P0.d_2.Y(onRedirectNextPage, impl)
                impl.W(-1118321212)
                // The collector is rebuilt when event's slot holds 4 or impl.f(currentOnRedirect)
                // is true. or does not short-circuit, so impl.f runs on every pass.
                val invalid = ((dirty and 0xe) == 4) or impl.f(currentOnRedirect)
                var rememberedEffect = impl.L()
                if (invalid || rememberedEffect == P0.k_2.a) {
                    rememberedEffect = SurveyEventCollector(event, currentOnRedirect, null)
                    impl.g0(rememberedEffect)
                }
                val effect = rememberedEffect as Function2<*, *, *>
                impl.p(false)
                P0.d_2.g(impl, event, effect)
            }
            val scope = impl.t()
            if (scope != null) {
                scope.d = { scopeComposer: Composer, _: Int ->
                    SurveyEffect(event, onRedirectNextPage, scopeComposer, changed or 1)
                }
            }
        }

        // Calls EmptyImagePlaceholder with the empty modifier extended by c_2.u, by c_2.d at 1.0,
        // and by the theme background with shape J_2.a. The passed modifier is kept only on the
        // skip path.
        @JvmStatic
        fun EmptyImagePlaceholderScreen(modifier: b1.p_2, composer: Composer, changed: Int) {
            val impl = composer as P0.o
            impl.Y(747938366)
            var resultModifier = modifier
            // changed or 6 sets bits 1 and 2, so the test passes only when bits 0 and 3 of changed
            // are clear and impl.B() is true.
            if (((changed or 6) and 0xb) == 2 && impl.B()) {
                impl.P()
            } else {
                resultModifier = b1.m_2.a
                EmptyImagePlaceholder(
                    androidx.compose.foundation.a_2.b(
                        c_2.d(c_2.u(resultModifier), 1.0f),
                        (impl.k(LocalAppColors) as AppColors).background, J_2.a
                    ),
                    impl, 0
                )
            }
            val scope = impl.t()
            if (scope != null) {
                scope.d = { scopeComposer: Composer, _: Int ->
                    EmptyImagePlaceholderScreen(resultModifier, scopeComposer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun child(name: Sf.c_2, segment: String): Sf.c_2 {
            return name.c(Sf.f_2.e(segment))
        }

        // Compares array[offset] through array[offset + length - 1] with other using equals. A
        // length different from other.size returns false before any element is read, and a range
        // past the end of the array throws.
        @JvmStatic
        fun rangeEquals(array: Array<Any?>, offset: Int, length: Int, other: List<*>): Boolean {
            if (length != other.size) {
                return false
            }
            for (i in 0 until length) {
                if (array[offset + i] != other[i]) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun rangeToString(array: Array<Any?>, offset: Int, length: Int, thisCollection: Re.m_2): String {
            // Formats the range like a list, for example [a, b]. length * 3 + 2 is only the
            // initial capacity, so longer elements just make the builder grow.
            val builder = StringBuilder(length * 3 + 2)
            builder.append("[")
            for (i in 0 until length) {
                if (i > 0) {
                    builder.append(", ")
                }
                val element = array[offset + i]
                // An element that is the collection itself, by identity, prints as (this
                // Collection), so printing a collection that contains itself does not recurse
                // without end: [1, (this Collection)].
                if (element === thisCollection) {
                    builder.append("(this Collection)")
                } else {
                    builder.append(element)
                }
            }
            return builder.append("]").toString()
        }

        // Adds in place, z = x + y + z, and returns the carry out of limb 3, which is 0 to 2
        // because three limbs are summed. With every limb of all three arrays 0xFFFFFFFF, limb 0
        // sums to 0x2FFFFFFFD, leaving 0xFFFFFFFD with carry 2; each later limb then leaves
        // 0xFFFFFFFF, and 2 is returned.
        @JvmStatic
        fun add(x: IntArray, y: IntArray, z: IntArray): Int {
            var c = 0L
            c += (x[0].toLong() and 0xFFFFFFFFL) + (y[0].toLong() and 0xFFFFFFFFL) + (z[0].toLong() and 0xFFFFFFFFL)
            z[0] = c.toInt()
            c = c ushr 32
            c += (x[1].toLong() and 0xFFFFFFFFL) + (y[1].toLong() and 0xFFFFFFFFL) + (z[1].toLong() and 0xFFFFFFFFL)
            z[1] = c.toInt()
            c = c ushr 32
            c += (x[2].toLong() and 0xFFFFFFFFL) + (y[2].toLong() and 0xFFFFFFFFL) + (z[2].toLong() and 0xFFFFFFFFL)
            z[2] = c.toInt()
            c = c ushr 32
            c += (x[3].toLong() and 0xFFFFFFFFL) + (y[3].toLong() and 0xFFFFFFFFL) + (z[3].toLong() and 0xFFFFFFFFL)
            z[3] = c.toInt()
            c = c ushr 32
            return c.toInt()
        }

        // Throws NullPointerException carrying errorMessage, which may itself be null; any
        // non-null reference passes silently.
        @JvmStatic
        fun checkNotNull(reference: Any?, errorMessage: String?) {
            if (reference == null) {
                throw NullPointerException(errorMessage)
            }
        }

        // String.format runs only when the check fails and uses the default locale. A format that
        // does not fit args throws an IllegalFormatException instead of IllegalStateException.
        @JvmStatic
        fun checkState(expression: Boolean, errorMessage: String, vararg args: Any?) {
            if (!(expression)) {
                throw IllegalStateException(String.format(errorMessage, *args))
            }
        }

        // Maps degrees to quarter turns, so 90 gives 1 and 270 gives 3. Only these four exact
        // values are accepted: -90 or 360 throw IllegalArgumentException.
        @JvmStatic
        fun rotationFromDegrees(degrees: Int): Int {
            return when (degrees) {
                0 -> 0
                90 -> 1
                180 -> 2
                270 -> 3
                else -> throw IllegalArgumentException("Invalid rotation: $degrees")
            }
        }

        // Copies y's four limbs into z starting at index x, so z needs at least x + 4 entries.
        // With x 4 on an eight-limb product buffer, this fills the upper half.
        @JvmStatic
        fun copyLimbsAt(x: Int, y: IntArray, z: IntArray) {
            z[x] = y[0]
            z[x + 1] = y[1]
            z[x + 2] = y[2]
            z[x + 3] = y[3]
        }

        // Copies x[0] and x[1] into z at zOffset and zOffset + 1; z needs zOffset + 2 entries.
        @JvmStatic
        fun copyLongsAt(x: LongArray, z: LongArray, zOffset: Int) {
            z[zOffset] = x[0]
            z[zOffset + 1] = x[1]
        }

        // Compares every element so the running time does not depend on where arrays differ.
        @JvmStatic
        fun constantTimeAreEqual(a: IntArray, b: IntArray): Boolean {
            // Different lengths return at once, so only the contents are compared without an early
            // exit. Two empty arrays are equal.
            if (a.size != b.size) {
                return false
            }
            var equal = true
            for (i in a.size - 1 downTo 0) {
                // and on Boolean does not short-circuit, so every element is still compared after
                // a mismatch.
                equal = equal and (a[i] == b[i])
            }
            return equal
        }

        // Rf.d_2 joins f and g with #, so f "size" and g "I" give "size#I". Rf.e_2 goes through
        // H.f_2.h instead. Any other subtype throws NoWhenBranchMatchedException.
        @JvmStatic
        fun memberSignature(signature: F3.s_2): Lf.p_2 {
            return when (signature) {
                is Rf.e_2 -> Lf.p_2(H.f_2.h(signature.f, signature.g))
                is Rf.d_2 -> Lf.p_2(signature.f + "#" + signature.g)
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
