/*
 * ComposeSupport declares an abstract styling contract for subclasses: colors returned as Long, a
 * corner radius, an I1.M_2 shape, and typeface and style setters. Its companion holds nullable
 * static fields and standalone helpers. The companion's composables wrap Material3 and app widgets
 * in LocalColorToken colors. bitsToByte uses isLess, isGreater, isEqual and select to choose an
 * output character with arithmetic and masks instead of branches. The other helpers resolve a
 * CouponType from nested port badge settings, drop null and UnknownScope entries, and merge
 * collections into an insertion-ordered set.
 */
package app.ui.components3

import app.account.ui3.OnClickHandler
import android.graphics.Typeface
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import auth.Scope
import auth.UnknownScope
import card.CardContainer
import app.model.CouponType
import app.model.DeviceFilterType
import port.Port
import app.model.PortFilterType
import scope.ComponentScope
import theme.LocalColorToken
import util.ScopeList
import java.util.LinkedHashSet
import java.util.concurrent.Executor

abstract class ComposeSupport {
    abstract fun getBorderColor(composer: Composer?): Long
    abstract fun getBackgroundColor(composer: Composer?): Long
    abstract fun getContentColor(composer: Composer?): Long
    abstract fun getCornerRadius(composer: Composer?): Float
    abstract fun getShape(composer: Composer?): I1.M_2

    abstract fun applyTypeface( typeface: Typeface?,  includeFallbacks: Boolean)
    abstract fun setStyle( style: Int)

    companion object {
        const val INITIAL_FLAGS: Int = 0

        // @JvmField exposes these to Java as plain static fields on ComposeSupport, with no
        // getters. Each starts as null, so readers must handle null.
        @kotlin.jvm.JvmField
        var primaryQueue: Ha.j_2? = null

        @kotlin.jvm.JvmField
        var secondaryQueue: Ha.j_2? = null

        @kotlin.jvm.JvmField
        var tertiaryQueue: Ha.j_2? = null

        @kotlin.jvm.JvmField
        var queueFactory: Ha.k_2? = null

        @kotlin.jvm.JvmField
        var backgroundExecutor: Executor? = null

        @Composable
        fun StyledBox(
            selected: Boolean,
            onClick: () -> Unit,
            modifier: Modifier,
            interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
        ) {
            // RadioButtonColors takes its colors by position. Selected uses primaryPrimary,
            // unselected uses onBackgroundDisabled, and both disabled states use overlayOverlay.
            // The default interaction source is remembered unless the caller passes one.
            RadioButton(
                selected = selected,
                onClick = onClick,
                modifier = modifier,
                colors = RadioButtonColors(
                    LocalColorToken.current.primaryPrimary,
                    LocalColorToken.current.onBackgroundDisabled,
                    LocalColorToken.current.overlayOverlay,
                    LocalColorToken.current.overlayOverlay
                ),
                interactionSource = interactionSource
            )
        }
        @Composable
        fun ComponentScope.SubscriptionButtons(
            onRegularPriceButtonClick: OnClickHandler,
            onLongtimePassButtonClick: OnClickHandler,
            onSubscriptionButtonClick: OnClickHandler,
            modifier: Modifier = Modifier
        ) {
            // The three handlers go to SettingsComposables by position, so their order here must
            // match its parameters.
            CardContainer(
                modifier = modifier.fillMaxWidth()
            ) {
                SettingsComposables(
                    onRegularPriceButtonClick,
                    onLongtimePassButtonClick,
                    onSubscriptionButtonClick
                )
            }
        }
        // Maps 0..63 to the URL-safe Base64 alphabet. Each range flag is 0 or 1, and select keeps
        // an offset character only when its flag is 1. The ranges are disjoint, so ORing the
        // results yields one character. For example, 0 gives A, 27 + 71 = 98 gives b, 52 gives 0
        // and 63 gives _. 64 sets no flag and yields 0.
        fun bitsToByte(low5Bit: Int): Byte {
            val isUpperCase: Int = ComposeSupport.Companion.isLess(low5Bit, 26)
            val isLowerCase: Int = ComposeSupport.Companion.isGreater(low5Bit, 25) and ComposeSupport.Companion.isLess(low5Bit, 52)
            val isDigit: Int = ComposeSupport.Companion.isGreater(low5Bit, 51) and ComposeSupport.Companion.isLess(low5Bit, 62)
            val isPlus: Int = ComposeSupport.Companion.isEqual(low5Bit, 62)
            val isSlash: Int = ComposeSupport.Companion.isEqual(low5Bit, 63)
            val letters: Int = ComposeSupport.Companion.select(isUpperCase, low5Bit + 'A'.code, 0) or
                    ComposeSupport.Companion.select(isLowerCase, low5Bit + ('a'.code - 26), 0)
            return (
                    ComposeSupport.Companion.select(isDigit, low5Bit + ('0'.code - 52), 0) or
                            letters or
                            ComposeSupport.Companion.select(isPlus, '-'.code, 0) or
                            ComposeSupport.Companion.select(isSlash, '_'.code, 0)
                    ).toByte()
        }
        /**
         * ポート、ポートタイプのフィルタ、デバイスタイプのフィルタに基づいて
         * 適切なクーポンタイプ（CouponType）を解決します。
         *
         * @param port 対象のポート情報
         * @param portFilterType ポートタイプのフィルタ
         * @param deviceFilterType デバイスタイプのフィルタ
         * @return 解決されたクーポンのタイプ。一致するものがなければ [CouponType.NONE]。
         */
        fun resolveSubscriptionTier(
            port: Port,
            portFilterType: PortFilterType,
            deviceFilterType: DeviceFilterType
        ): CouponType {
            // Walks from pinBadgeUi to couponType, then to carType or rankType by portFilterType,
            // then to one field by deviceFilterType. A null at any step gives CouponType.NONE. For
            // example, AVAILABLE with KICKBOARD_ONLY reads rankType.revealCouponSuccess.
            val badgeConfig = port.pinBadgeUi
            val searchTypeConfig = badgeConfig?.couponType
            val deviceFilterConfig = when (portFilterType) {
                PortFilterType.TOTAL -> searchTypeConfig?.carType
                PortFilterType.AVAILABLE -> searchTypeConfig?.rankType
            }
            val finalSubscription = when (deviceFilterType) {
                DeviceFilterType.ALL -> deviceFilterConfig?.plusSubscription
                DeviceFilterType.BIKE_ONLY -> deviceFilterConfig?.priorityCouponId
                DeviceFilterType.KICKBOARD_ONLY -> deviceFilterConfig?.revealCouponSuccess
            }
            return finalSubscription ?: CouponType.NONE
        }

        fun isEqual(x: Int, y: Int): Int {
            val xor = x xor y
            // xor が 0（一致）の場合、xor - 1 は全ビットが 1 になるため、符号ビット(31bit目)が 1 になる。
            // それ以外の場合、xor と xor - 1 の符号ビットが同時に 1 になることはなく、
            // (xor.inv() and (xor - 1)) の符号ビットは 0 になる。
            return ((xor.inv() and (xor - 1)) ushr 31)
        }

        // Widening to Long keeps x - y from overflowing, so the top bit is 1 exactly when x < y.
        // For example, isLess(3, 5) turns -2 into 1, and isLess(Int.MIN_VALUE, 1) is still 1.
        fun isLess(x: Int, y: Int): Int {
            val xLong = x.toLong()
            val yLong = y.toLong()
            return ((xLong - yLong) ushr 63).toInt()
        }

        // Uses the same Long trick with the operands swapped: isGreater(5, 3) is 1, and equal
        // inputs give 0.
        fun isGreater(x: Int, y: Int): Int {
            val xLong = x.toLong()
            val yLong = y.toLong()
            return ((yLong - xLong) ushr 63).toInt() // yのxへの差を計算
        }

        // condition must be 0 or 1. Any other value gives a mask that mixes bits of x and y.
        fun select(condition: Int, x: Int, y: Int): Int {
            // condition が 1 のとき mask は 0x00000000 (全ビットが0)
            // condition が 0 のとき mask は 0xFFFFFFFF (全ビットが1)
            val mask = condition - 1

            // (x xor y) and mask: mask が 0 なら 0、 mask が -1 なら x xor y が残る
            // それを x と xor すれば、 mask が 0 なら x、 mask が -1 なら y が返る
            return ((x xor y) and mask) xor x
        }
        // Keeps input order. The UnknownScope test compares references, so only that exact
        // instance is dropped.
        fun filterNonNullScopes(scopes: ArrayList<Scope?>): ScopeList {
            return scopes.filterTo(ScopeList()) {
                // null でなく、かつ UnknownScope と一致しないもののみを残す
                it != null && it !== UnknownScope
            }
        }
        /**
         * Adds [collection] to [collection1], reusing [collection1] when it is already a
         * [LinkedHashSet] and copying it into a new one otherwise.
         */
        fun unionCollections(
            collection1: Collection<Any?>?,
            collection: Collection<Any?>
        ): Collection<Any?>? {

            // An empty collection returns collection1 untouched, and null stays null. A null
            // collection1 returns collection itself, not a copy.
            if (collection.isEmpty()) {
                return collection1
            }
            if (collection1 == null) {
                return collection
            }

            // A LinkedHashSet argument is changed in place, so the caller sees the added elements.
            // Any other collection is copied and left as it was.
            if (collection1 is LinkedHashSet) {
                collection1.addAll(collection)
                return collection1
            } else {
                val collection2 = LinkedHashSet<Any?>(collection1)
                collection2.addAll(collection)

                return collection2
            }
        }
    }
}
