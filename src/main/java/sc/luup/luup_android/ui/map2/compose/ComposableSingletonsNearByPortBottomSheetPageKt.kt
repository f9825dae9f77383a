/*
 * Holds five shared composable lambdas in one singleton object, each kept in a mutable JVM field
 * and returned by a matching getter. The first two are item bodies for a lazy list: a "Title" text
 * and an 8 dp spacer. The other three each call NearByPortBottomSheetContent with a fixed
 * SearchPlace, an anonymous NearByPortBottomSheetPageUiState built inline, and a fresh
 * NearByPortBottomSheetActions. Those three differ only in data: a normal five-port list, overlong
 * place and port names, and a loading state. Because the fields are vars, reassigning one changes
 * what every later getter call returns.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.LuupLocation
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.core.entity.search.SearchPlace

// Shared composable lambdas for the near-by port bottom sheet: list items and preview contents.
@Suppress("ktlint")
object `ComposableSingletons$NearByPortBottomSheetPageKt` {
    /**
     * Runs in LazyItemScope, so it can only be used as the content of a lazy list item.
     */
    @JvmField
    internal var lambda_1: @Composable LazyItemScope.() -> Unit = {
        Text(text = "Title")
    }

    /**
     * Adds a fixed 8 dp square gap as a separate lazy item rather than as padding on a
     * neighbouring item.
     */
    @JvmField
    internal var lambda_2: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.Companion.size(8.dp))
    }

    /**
     * Baseline case, not loading with five ports. The SearchPlace sits at 0.0, 0.0, and every port
     * sits at lat 0.0001 with lon stepping from 0.0001 to 0.0005, so the ports lie in a short line
     * just off the searched point. Category lists mix cycle-only, kickboard-only and both, and the
     * second port has powerLevel 0 while the rest have 5.
     */
    @JvmField
    internal var lambda_3: @Composable () -> Unit = {
        NearByPortBottomSheetContent(
            searchPlace = SearchPlace(id = "dummyId", address = "日本、〒150-0043 東京都渋谷区道玄坂２丁目２９−１", placeName = "渋谷駅", lat = 0.0, lon = 0.0),
            uiState = object : NearByPortBottomSheetPageUiState {

                // Overridden as a var, so this one anonymous state object could be flipped at
                // runtime. It starts false, unlike the matching field in lambda_5.
                override var isLoading: Boolean = false

                // Built once when the anonymous object is created. The list is therefore fixed for
                // the lifetime of this lambda's state object rather than rebuilt from outside.
                override val nearByPortList: List<Port> = listOf(
                    Port(
                        name = "SHIBUYA 109",
                        location = LuupLocation(
                            lat = 0.0001,
                            lon = 0.0001,
                        ),
                        deviceCategories = listOf(
                            Device.DeviceType.DeviceCategory.CYCLE,
                            Device.DeviceType.DeviceCategory.KICKBOARD,
                        ),
                        totalCount = 5,
                        availableCount = 5,
                        powerLevel = 5,
                    ),
                    Port(
                        name = "SHIBUYA 110",
                        location = LuupLocation(
                            lat = 0.0001,
                            lon = 0.0002,
                        ),
                        deviceCategories = listOf(
                            Device.DeviceType.DeviceCategory.KICKBOARD,
                        ),
                        totalCount = 1,
                        availableCount = 2,
                        powerLevel = 0,
                    ),
                    Port(
                        name = "Shibuya 111",
                        location = LuupLocation(
                            lat = 0.0001,
                            lon = 0.0003,
                        ),
                        deviceCategories = listOf(
                            Device.DeviceType.DeviceCategory.CYCLE,
                            Device.DeviceType.DeviceCategory.KICKBOARD,
                        ),
                        totalCount = 100,
                        availableCount = 120,
                        powerLevel = 5,
                    ),
                    Port(
                        name = "Shibuya 112",
                        location = LuupLocation(
                            lat = 0.0001,
                            lon = 0.0004,
                        ),
                        deviceCategories = listOf(
                            Device.DeviceType.DeviceCategory.KICKBOARD,
                        ),
                        totalCount = 3,
                        availableCount = 3,
                        powerLevel = 5,
                    ),
                    Port(
                        name = "Shibuya 113",
                        location = LuupLocation(
                            lat = 0.0001,
                            lon = 0.0005,
                        ),
                        deviceCategories = listOf(
                            Device.DeviceType.DeviceCategory.CYCLE,
                        ),
                        totalCount = 0,
                        availableCount = 3,
                        powerLevel = 5,
                    )
                )
            },
            actions = NearByPortBottomSheetActions()
        )
    }

    /**
     * Long-text case. Each repeat(100) turns a three-character word into 300 characters, so the
     * address is 304 characters long (300 plus a 4-character suffix) and the place name is 307
     * (300 plus 7).
     */
    @JvmField
    internal var lambda_4: @Composable () -> Unit = {
        NearByPortBottomSheetContent(
            searchPlace = SearchPlace(id = "dummyId", address = "すごく".repeat(100) + "長い住所", placeName = "とても".repeat(100) + "長い名前の場所", lat = 0.0, lon = 0.0),
            uiState = object : NearByPortBottomSheetPageUiState {

                // Kept false so the long strings are shown in the non-loading state, the same as
                // lambda_3.
                override var isLoading: Boolean = false

                // Only two ports. The second port's name is 308 characters long: 300 from the
                // repeat plus an 8-character suffix.
                override val nearByPortList: List<Port> = listOf(
                    Port(
                        name = "SHIBUYA 109",
                        location = LuupLocation(
                            lat = 0.0001,
                            lon = 0.0001,
                        ),
                        deviceCategories = listOf(
                            Device.DeviceType.DeviceCategory.CYCLE,
                            Device.DeviceType.DeviceCategory.KICKBOARD,
                        ),
                        totalCount = 3,
                        availableCount = 10,
                        powerLevel = 5,
                    ),
                    Port(
                        name = "もっと".repeat(100) + "長い名前のポート",
                        location = LuupLocation(
                            lat = 0.0001,
                            lon = 0.0003,
                        ),
                        deviceCategories = listOf(
                            Device.DeviceType.DeviceCategory.KICKBOARD,
                        ),
                        totalCount = 3,
                        availableCount = 3,
                        powerLevel = 5,
                    )
                )
            },
            actions = NearByPortBottomSheetActions()
        )
    }

    /**
     * Loading case. It uses the same place as lambda_3 but sets isLoading to true while still
     * supplying a non-empty port list, so the content receives both at once.
     */
    @JvmField
    internal var lambda_5: @Composable () -> Unit = {
        NearByPortBottomSheetContent(
            searchPlace = SearchPlace(id = "dummyId", address = "日本、〒150-0043 東京都渋谷区道玄坂２丁目２９−１", placeName = "渋谷駅", lat = 0.0, lon = 0.0),
            uiState = object : NearByPortBottomSheetPageUiState {

                // True here, the only lambda in this object whose state starts as loading.
                override var isLoading: Boolean = true

                // The second port's name is a fixed 17-character literal rather than a repeated
                // string, so it is long but much shorter than the name in lambda_4.
                override val nearByPortList: List<Port> = listOf(
                    Port(
                        name = "SHIBUYA 109",
                        location = LuupLocation(
                            lat = 0.0001,
                            lon = 0.0001,
                        ),
                        deviceCategories = listOf(
                            Device.DeviceType.DeviceCategory.CYCLE,
                            Device.DeviceType.DeviceCategory.KICKBOARD,
                        ),
                        totalCount = 3,
                        availableCount = 10,
                        powerLevel = 5,
                    ),
                    Port(
                        name = "とてもとてもとても長い名前のポート",
                        location = LuupLocation(
                            lat = 0.0001,
                            lon = 0.0003,
                        ),
                        deviceCategories = listOf(
                            Device.DeviceType.DeviceCategory.KICKBOARD,
                        ),
                        totalCount = 3,
                        availableCount = 3,
                        powerLevel = 5,
                    )
                )
            },
            actions = NearByPortBottomSheetActions()
        )
    }

    /**
     * Returns the field's current value at call time rather than a copy taken at startup, so any
     * reassignment of lambda_1 is seen by later callers.
     */
    @Suppress("FunctionName")
    internal fun getLambda_1() = lambda_1

    /**
     * Like the other getters, it reads the var on every call, so an earlier reassignment of
     * lambda_2 is reflected here.
     */
    @Suppress("FunctionName")
    internal fun getLambda_2() = lambda_2

    /**
     * Hands out the shared lambda_3 instance; each caller invokes the same lambda object.
     */
    @Suppress("FunctionName")
    internal fun getLambda_3() = lambda_3

    /**
     * Hands out the shared lambda_4 instance, the long-text variant.
     */
    @Suppress("FunctionName")
    internal fun getLambda_4() = lambda_4

    /**
     * Hands out the shared lambda_5 instance, the loading variant; it follows the same
     * read-on-call rule as the other getters.
     */
    @Suppress("FunctionName")
    internal fun getLambda_5() = lambda_5
}
