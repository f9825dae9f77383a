/*
 * Renders the nearby-ports bottom sheet: a drag handle on top, then either a loading indicator or
 * the port list, depending on uiState.isLoading. NearByPortBottomSheetPage forwards straight to
 * NearByPortBottomSheetContent, which picks the branch and hands the list to
 * NearByPortBottomSheetListContent. Each port row, built by NearByPortItemContent, shows
 * availability tiles for kickboards, cycles and return slots. It also shows the port name,
 * kickboard-only or cycle-only labels, and the distance from searchPlace. checkIconVisibility and
 * hasNonRegularStopDevice decide which tiles appear and feed getDeviceRemainingBadgeColor, which
 * maps each count to a badge color. The previews build mock ports to exercise the list, long-name
 * and loading states.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.firebase.geofire.GeoLocation

import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.indicator.LuupLoadingContent
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.LuupLocation
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.core.entity.search.SearchPlace
import sc.luup.luup_android.ui.common.compose.NoOverScrollProvider
import sc.luup.luup_android.util.DistanceUtil

/**
 * Draws a 40x4dp light gray pill with 2dp corners, centered horizontally under a 4dp top gap; the
 * modifier parameter reaches only the Canvas, not the surrounding Column.
 */
@Composable
private fun BottomSheetHandle(modifier: Modifier = Modifier) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.size(4.dp))
        // With the default modifier the Canvas has no size, so it sits at the Column's center
        // point and the bar is drawn rightward from there; shifting it left by 20dp, half of the
        // 40dp width, centers the bar.
        Canvas(
            modifier = modifier.offset(x = (-20).dp),
            onDraw = {
                drawRoundRect(
                    color = Color.LightGray,
                    size = Size(40.dp.toPx(), 4.dp.toPx()),
                    cornerRadius = CornerRadius(2.dp.toPx()),
                )
            },
        )
    }
}

@Composable
internal fun EmptyText() {
    Text(
        text = stringResource(id = R.string.near_by_ports_empty),
        color = LuupTheme.colorToken.onBackgroundPrimary,
        style = LuupTheme.typography.footnoteRegular,
    )
}

/**
 * Hosts the sheet's content, with clip applied before background so the fill takes the 24dp
 * top-rounded shape; if the order were swapped, the corners would be painted square.
 */
@Composable
fun NearByPortBottomSheetContent(
    searchPlace: SearchPlace?,
    uiState: NearByPortBottomSheetPageUiState,
    actions: NearByPortBottomSheetActions,
) {
    // Lets scrolling inside this Compose content take part in nested scrolling with the enclosing
    // View hierarchy.
    val scrollConnection = rememberNestedScrollInteropConnection()
    Surface(
        modifier = Modifier
            .nestedScroll(scrollConnection)
            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .background(LuupTheme.colorToken.backgroundPrimary),
    ) {
        // BottomSheetのHandleだけは常に表示する
        BottomSheetHandle()
        // While loading, the list is not composed at all, and the loader is pinned 60dp below the
        // top of a full-size box.
        if (uiState.isLoading) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(LuupTheme.colorToken.backgroundPrimary)
                    .padding(top = 60.dp),
                contentAlignment = Alignment.TopCenter,
            ) {
                LuupLoadingContent()
            }
        } else {
            NoOverScrollProvider {
                // The result of NearByPortBottomSheetListContent is invoked right away; its
                // arguments go in the order uiState, searchPlace, actions, which differs from this
                // function's parameter order.
                NearByPortBottomSheetListContent(uiState, searchPlace, actions)()
            }
        }
    }
}

/**
 * Public entry point that passes its three inputs through unchanged.
 */
@Composable
fun NearByPortBottomSheetPage(
    searchPlace: SearchPlace?,
    uiState: NearByPortBottomSheetPageUiState,
    actions: NearByPortBottomSheetActions,
) {
    NearByPortBottomSheetContent(searchPlace, uiState, actions)
}

/**
 * Ten mock ports with i from 0 to 9 give kickboard and return counts from 0 to 9, so the first row
 * shows the zero-count gray badges and later rows the colored ones.
 */
@Preview(locale = "ja")
@Composable
fun NearByPortBottomSheetPagePreview() = LuupTheme {
    // Every port lists both kickboard and cycle as locatable, so both tiles appear in each row.
    val mockNearByPorts: MutableList<Port> = mutableListOf()
    for (i in 0 until 10) {
        mockNearByPorts.add(
            Port(
                portId = i.toString(),
                name = "サンプル町1-1-1",
                availableKickboardCount = i,
                returnableDeviceCount = i,
                locatableDeviceCategories = listOf(
                    Device.DeviceType.DeviceCategory.KICKBOARD,
                    Device.DeviceType.DeviceCategory.CYCLE
                ),
                location = LuupLocation(1.0, 2.0),
            ),
        )
    }
    // A non-null searchPlace is needed for the distance line to appear; all ports share one
    // location, so every row shows the same distance.
    NearByPortBottomSheetPage(
        searchPlace = SearchPlace(
            id = "",
            address = "",
            name = "",
            latitude = 0.0,
            longitude = 0.0,
        ),
        uiState = MutableNearByPortBottomSheetPageUiState().apply {
            nearByPortList = mockNearByPorts
            isLoading = false
        },
        actions = NearByPortBottomSheetActions(),
    )
}

/**
 * Same data as the basic preview, except port 5 gets a longer name, to check the single-line
 * ellipsis of the port name beside the chevron.
 */
@Preview(locale = "ja")
@Composable
fun NearByPortBottomSheetPageWithLongAddressPreview() = LuupTheme {
    val mockNearByPorts: MutableList<Port> = mutableListOf()
    for (i in 0 until 10) {
        mockNearByPorts.add(
            Port(
                portId = i.toString(),
                name = if (i == 5) {
                    "広尾駅3番出口近くの駅前ポート"
                } else {
                    "サンプル町1-1-1"
                },
                availableKickboardCount = i,
                returnableDeviceCount = i,
                locatableDeviceCategories = listOf(
                    Device.DeviceType.DeviceCategory.KICKBOARD,
                    Device.DeviceType.DeviceCategory.CYCLE
                ),
                location = LuupLocation(1.0, 2.0),
            ),
        )
    }
    NearByPortBottomSheetPage(
        searchPlace = SearchPlace(
            id = "",
            address = "",
            name = "",
            latitude = 0.0,
            longitude = 0.0,
        ),
        uiState = MutableNearByPortBottomSheetPageUiState().apply {
            nearByPortList = mockNearByPorts
            isLoading = false
        },
        actions = NearByPortBottomSheetActions(),
    )
}

/**
 * Loading state with an empty list, showing the handle and the loader only.
 */
@Preview(locale = "ja")
@Composable
private fun NearByPortBottomSheetPageWithLoadingPreview() = LuupTheme {
    NearByPortBottomSheetPage(
        searchPlace = SearchPlace(
            id = "",
            address = "",
            name = "",
            latitude = 0.0,
            longitude = 0.0,
        ),
        uiState = MutableNearByPortBottomSheetPageUiState().apply {
            nearByPortList = emptyList()
            isLoading = true
        },
        actions = NearByPortBottomSheetActions(),
    )
}

/**
 * One tappable row for a port: the whole Column is clickable and reports this port. A fixed-width
 * block of tiles sits on the left, and a weighted column with name, labels and distance takes the
 * remaining width.
 */
@Composable
internal fun NearByPortItemContent(
    searchPlace: SearchPlace?,
    port: Port,
    onClickNearByPort: (Port) -> Unit
) {
    Column(
        modifier = Modifier
            .clickable {
                onClickNearByPort(port)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each tile is at least 44dp and spacers are 10dp, so three tiles need 44+10+44+10+44
            // = 152dp. The last badge hangs 8dp past its tile, reaching 160dp, within the 162dp
            // width. The 9dp top padding leaves room for the badges, which are shifted 9dp up.
            Row(
                modifier = Modifier
                    .width(162.dp)
                    .wrapContentHeight()
                    .padding(top = 9.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // キックボード
                val category = Device.DeviceType.DeviceCategory.KICKBOARD
                // Shown when kickboards are locatable here or are this port's non-regular stop
                // device; in the latter case the badge is orange whatever the count.
                if (checkIconVisibility(port, category)) {
                    val remainingCount = port.availableKickboardCount
                    val color = getDeviceRemainingBadgeColor(
                        remainingCount, hasNonRegularStopDevice(port, category)
                    )
                    PortDeviceRemainingView(
                        deviceCount = remainingCount,
                        imageRes = R.drawable.ic_scooter,
                        badgeBgColor = color,
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                }
                // 自転車
                val category1 = Device.DeviceType.DeviceCategory.CYCLE
                if (checkIconVisibility(port, category1)) {
                    // The cycle tile reads availableCycleCount, not the kickboard count, and
                    // follows the same visibility and color rules.
                    val remainingCount = port.availableCycleCount
                    val color: Color = getDeviceRemainingBadgeColor(
                        remainingCount, hasNonRegularStopDevice(port, category1)
                    )
                    PortDeviceRemainingView(
                        deviceCount = remainingCount,
                        imageRes = R.drawable.ic_chari,
                        badgeBgColor = color
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                }
                // The return-slot tile is always shown, with its icon nudged 2dp down. Because
                // isNonRegularStop stays false, its badge is never orange: it is pink when the
                // count is above 0 and gray at 0 or below.
                val headGap = 2.dp
                val headGapRemainingCount = port.returnableDeviceCount
                val color = getDeviceRemainingBadgeColor(headGapRemainingCount, isReturnable = true)
                PortDeviceRemainingView(
                    deviceCount = headGapRemainingCount,
                    imageRes = R.drawable.ic_parking,
                    badgeBgColor = color,
                    imageVerticalOffset = headGap,
                )
            }
            Spacer(modifier = Modifier.width(12.dp))
            Column(
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // ポート名
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null name drops only the text; the spacer and chevron still render. The
                    // text's weight of 1f pushes the chevron to the right edge.
                    port.name?.let {
                        Text(
                            text = it,
                            modifier = Modifier.weight(1f),
                            color = LuupTheme.colorToken.onBackgroundPrimary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = LuupTheme.typography.calloutBold,
                        )
                    }
                    Spacer(modifier = Modifier.width(2.dp))
                    Icon(
                        painter = painterResource(id = sc.luup.luup_android.core.designsystem.R.drawable.ic_global_chevron_right),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 4.dp)
                            .padding(1.dp)
                            .width(16.dp)
                            .height(16.dp),
                        tint = LuupTheme.colorToken.onBackgroundTertiary,
                        )
                }
                // キックボード専用
                if (port.isKickBoardOnlyPort()) {
                    // The kickboard-only and cycle-only checks are independent, so each label
                    // appears on its own condition.
                    Spacer(modifier = Modifier.size(4.dp))
                    Text(
                        text = stringResource(id = R.string.port_kickboard_only_label),
                        color = LuupTheme.colorToken.accentRed,
                        style = LuupTheme.typography.caption1Bold
                    )
                }
                // 自転車専用
                if (port.isCycleOnlyPort()) {
                    Spacer(modifier = Modifier.size(4.dp))
                    Text(
                        text = stringResource(id = R.string.port_cycle_only_label),
                        color = LuupTheme.colorToken.accentRed,
                        style = LuupTheme.typography.caption1Bold
                    )
                }
                Spacer(modifier = Modifier.size(8.dp))
                //　距離
                port.location?.let { location ->
                    searchPlace?.let {
                        // Distance is shown only when both the port location and searchPlace are
                        // non-null, measured from searchPlace's latitude and longitude.
                        val placeLocation = GeoLocation(it.latitude, it.longitude)
                        val distance = DistanceUtil.distanceBetween(placeLocation, location)
                        // The computed distance is formatted into the
                        // near_by_ports_distance_from_format string resource.
                        Text(
                            text = stringResource(id = R.string.near_by_ports_distance_from_format, distance),
                            color = LuupTheme.colorToken.onBackgroundSecondary,
                            style = LuupTheme.typography.caption2Regular
                        )
                    }
                }
            }
        }
    }
}

@Composable
internal fun NearByPortsText() {
    Text(
        text = stringResource(id = R.string.near_by_ports_index),
        color = LuupTheme.colorToken.onBackgroundPrimary,
        style = LuupTheme.typography.caption1Bold,
    )
}

/**
 * One-line title that ellipsizes long text.
 */
@Composable
internal fun PinPlacePrimaryText(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        color = LuupTheme.colorToken.onBackgroundPrimary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = LuupTheme.typography.title3Bold,
    )
}

@Composable
internal fun PinPlaceSecondaryText(text: String, modifier: Modifier = Modifier) {
    // Empty text composes nothing, so no blank slot is reserved; otherwise up to three lines are
    // shown before ellipsizing.
    if (text.isNotEmpty()) {
        Text(
            text = text,
            modifier = modifier,
            color = LuupTheme.colorToken.onBackgroundPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = LuupTheme.typography.caption1Regular,
        )
    }
}

/**
 * A device icon tile with a count badge overlapping its top-right corner. The outer Box is sized
 * by the tile alone, so the overhanging badge does not enlarge the layout.
 */
@Composable
private fun PortDeviceRemainingView(
    deviceCount: Int,
    @DrawableRes imageRes: Int,
    badgeBgColor: Color,
    imageVerticalOffset: Dp = 0.dp
) {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // 28dp icon plus 8dp padding on each side gives exactly the 44dp minimum.
        Box(
            modifier = Modifier
                .background(
                    LuupTheme.colorToken.backgroundContainerDemiTransparent,
                    RoundedCornerShape(8.dp)
                )
                .defaultMinSize(minWidth = 44.dp, minHeight = 44.dp)
                .padding(8.dp),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = imageRes),
                contentDescription = "Icon / Device",
                modifier = Modifier
                    .size(28.dp)
                    .offset(y = imageVerticalOffset),
                colorFilter = ColorFilter.tint(LuupTheme.colorToken.onBackgroundPrimary)
            )
        }
        // The badge is aligned to the tile's top end and then offset 8dp right and 9dp up. Because
        // background comes after offset, the pill is drawn at the shifted position.
        Box(
            modifier = Modifier
                .defaultMinSize(minWidth = 32.dp, minHeight = 20.dp)
                .align(Alignment.TopEnd)
                .offset(8.dp, (-9).dp)
                .background(
                    badgeBgColor,
                    RoundedCornerShape(28.dp)
                )
                .padding(3.dp),
            contentAlignment = Alignment.Center
        ) {
            // The count is inserted as given, so a negative count is shown as is; only its color
            // is clamped to gray.
            Text(
                text = stringResource(id = R.string.port_device_count, deviceCount),
                color = LuupTheme.colorToken.onBackgroundReverse,
                style = LuupTheme.typography.caption2Bold,
            )
        }
    }
}

/**
 * True when the category is in locatableDeviceCategories, where a null list counts as not
 * containing it, or when it matches the port's non-regular stop device. So a port can show a cycle
 * tile without listing cycles as locatable.
 */
private fun checkIconVisibility(
    port: Port,
    deviceCategory: Device.DeviceType.DeviceCategory
): Boolean {
    return port.locatableDeviceCategories?.contains(deviceCategory) == true
            || (port.checkNonRegularStopDevice() == deviceCategory)
}

/**
 * Checks run in priority order. With a non-regular stop the badge is orange even at count 0.
 * Otherwise a count of 0 or less is gray, and a positive count is pink for return slots and blue
 * for devices. For example, 3 kickboards give blue, 3 return slots give pink, and 0 return slots
 * give gray.
 */
@Composable
private fun getDeviceRemainingBadgeColor(
    count: Int,
    isNonRegularStop: Boolean = false,
    isReturnable: Boolean = false,
): Color {
    return if (isNonRegularStop) {
        LuupTheme.colorToken.accentOrange
    } else if (count <= 0) {
        LuupTheme.colorToken.backgroundContainerDemiOnSecondary
    } else if (isReturnable) {
        LuupTheme.colorToken.accentPink
    } else {
        LuupTheme.colorToken.accentBlue
    }
}

/**
 * Same comparison as the second half of checkIconVisibility: any result from
 * checkNonRegularStopDevice other than this category gives false.
 */
private fun hasNonRegularStopDevice(
    port: Port,
    category: Device.DeviceType.DeviceCategory
): Boolean {
    return port.checkNonRegularStopDevice() == category
}
