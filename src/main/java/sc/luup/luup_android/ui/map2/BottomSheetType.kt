/*
 * Describes each kind of map bottom sheet as a fixed object that carries its settings: a private
 * attribute list, how the sheet first opens, its starting peek height and what back navigation
 * does. Subtypes pass only the settings they change to the base constructor. Anything left unset
 * falls back to Expand, the Full peek and Ignore. Peek heights come from composable getters, so
 * they can follow the current screen configuration and must be read during composition. Callers
 * check attributes through hasAttribute and isDuplicatable, because the list itself is private.
 */
package sc.luup.luup_android.ui.map2

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

sealed class BottomSheetType(
    private val attribute: List<Attribute> = listOf(),
    val initialDisplay: InitialDisplay = InitialDisplay.Expand,
    val initialPeekHeight: InitialPeekHeight = InitialPeekHeight.Fixed.Full,
    val onBackNavigationAction: OnBackNavigationAction = OnBackNavigationAction.Ignore,
) {
    interface OnBackNavigationAction {
        data object Ignore : OnBackNavigationAction
        /**
         * Only JaltaRex passes withCallBack = true; every other Hide in this hierarchy passes
         * false.
         */
        data class Hide(val withCallBack: Boolean = false) : OnBackNavigationAction
    }

    sealed interface Attribute {
        /**
         * Only DeviceSearch.Cancelled and DeviceSearch.Reserved carry this attribute.
         */
        data object AccuracyRadiusEnable : Attribute

        /**
         * 複数回の表示を許容する属性で、Duplicatable が指定された BottomSheet が既に存在していてもさらに重ねての表示を許容する
         */
        data object Duplicatable : Attribute
    }

    interface InitialDisplay {
        data object Expand : InitialDisplay
        data object PartialExpand : InitialDisplay

        interface Custom : InitialDisplay {
            data object NearByPort : Custom
            data object CurrentPort : Custom
        }
    }

    interface InitialPeekHeight {
        val value: Dp
            /**
             * This default getter returns 0.dp, so Full and Dynamic.CurrentPort report a zero
             * peek. Only Reservation, NearByPort and JaltaRex override it.
             */
            @Composable get() = 0.dp

        interface Fixed: InitialPeekHeight {
            data object Full : Fixed
            data object Reservation : Fixed {
                override val value: Dp
                    @Composable get() = RESERVATION_BOTTOM_SHEET_PARTIAL_HEIGHT
            }
            data object NearByPort : Fixed {
                override val value: Dp
                    @Composable get() {
                        val configuration = LocalConfiguration.current
                        val screenHeight = configuration.screenHeightDp
                        // The height is computed in floats and not rounded. For example, a screen
                        // height of 800 gives 800 * 0.9 / 3 = 240dp, which is 30% of the screen.
                        return (screenHeight * 0.9f / 3).dp
                    }
            }
            data object JaltaRex : Fixed {
                override val value: Dp
                    @Composable get() {
                        val configuration = LocalConfiguration.current
                        val screenHeight = configuration.screenHeightDp
                        // The same 800dp screen gives 800 * 0.9 / 2 = 360dp, which is 45% of the
                        // screen and larger than the NearByPort peek.
                        return (screenHeight * 0.9f / 2).dp
                    }
            }
        }
        interface Dynamic : InitialPeekHeight {
            /**
             * This object has no override, so its value stays at the 0.dp default.
             */
            data object CurrentPort : Dynamic
        }
    }

    data object CurrentPort : BottomSheetType(
        initialDisplay = InitialDisplay.Custom.CurrentPort,
        initialPeekHeight = InitialPeekHeight.Dynamic.CurrentPort,
        onBackNavigationAction = OnBackNavigationAction.Hide(withCallBack = false)
    )

    data object NearByPort : BottomSheetType(
        attribute = listOf(Attribute.Duplicatable),
        initialDisplay = InitialDisplay.Custom.NearByPort,
        initialPeekHeight = InitialPeekHeight.Fixed.NearByPort,
        onBackNavigationAction = OnBackNavigationAction.Hide(withCallBack = false)
    )

    data object DeviceFilter : BottomSheetType(
        onBackNavigationAction = OnBackNavigationAction.Hide(withCallBack = false)
    )

    data object JaltaRex : BottomSheetType(
        attribute = listOf(Attribute.Duplicatable),
        initialDisplay = InitialDisplay.PartialExpand,
        initialPeekHeight = InitialPeekHeight.Fixed.JaltaRex,
        onBackNavigationAction = OnBackNavigationAction.Hide(withCallBack = true)
    )

    /**
     * DeviceFoundByBLE, ReservationSupport and RideSupport take every default: no attributes,
     * Expand, the Full peek and Ignore on back.
     */
    data object DeviceFoundByBLE : BottomSheetType()

    /**
     * 機体探索シート
     * 予約を開始する段階で必要な画面
     */
    sealed class DeviceSearch(
        attribute: List<Attribute> = listOf(),
    ) : BottomSheetType(attribute = attribute) {
        data object Description : DeviceSearch()
        data object Cancelled : DeviceSearch(attribute = listOf(Attribute.AccuracyRadiusEnable))
        data object Reserved : DeviceSearch(attribute = listOf(Attribute.AccuracyRadiusEnable))
        data object NotFound : DeviceSearch()
    }

    data object ReservationSupport : BottomSheetType()

    /**
     * 予約シート
     * 機体探索シート以後のフロー（予約が始まりさえすれば良い）
     */
    sealed class Reservation(
        attribute: List<Attribute> = listOf(),
        initialDisplay: InitialDisplay = InitialDisplay.PartialExpand,
        initialPeekHeight: InitialPeekHeight = InitialPeekHeight.Fixed.Reservation,
    ) : BottomSheetType(
        attribute = attribute,
        initialDisplay = initialDisplay,
        initialPeekHeight = initialPeekHeight,
    ) {
        data object Ongoing : Reservation()
        data object Cancelled : Reservation()
    }

    data object RideSupport : BottomSheetType()

    //--------------------- Utilities ----------------------------

    fun hasAttribute(attribute: Attribute): Boolean = this.attribute.any { it::class == attribute::class }
    /**
     * Attributes match by class, so any Duplicatable instance counts. Only NearByPort and
     * JaltaRex carry it.
     */
    fun isDuplicatable(): Boolean = hasAttribute(Attribute.Duplicatable)

    companion object {
        // This is a fixed value, so the reservation peek doesn't scale with screen height the way
        // NearByPort and JaltaRex do.
        private val RESERVATION_BOTTOM_SHEET_PARTIAL_HEIGHT = 240.dp
    }
}
