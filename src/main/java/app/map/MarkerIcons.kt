package app.map

import app.maps.BitmapDescriptor
import app.model.CouponType
import app.ride.TaskHolder
import app.task.TaskDispatcher
import app.ui.components.BaseDecoder

/*
 * fromResource に渡す数値は drawable のリソースID
 */
data class MarkerIcons(
    /*
     * バッジなど、共通的に使うアイコンを定義しておく
     */
    val smallOk: BitmapDescriptor = BaseDecoder.fromResource(2131231611), // OK
    val smallIncentive: BitmapDescriptor = BaseDecoder.fromResource(2131231609), // インセンティブ
    val smallNg: BitmapDescriptor = BaseDecoder.fromResource(2131231610), // NG

    /*
     * 出発地点
     */
    val startDefault: MarkerIconSet = MarkerIconSet(
        base = BaseDecoder.fromResource(2131231621),
        selected = BaseDecoder.fromResource(2131231620),
        badge = null
    ),

    val startCoupon: MarkerIconSet = MarkerIconSet(
        base = BaseDecoder.fromResource(2131231615),
        selected = BaseDecoder.fromResource(2131231614),
        badge = null
    ),
    val startIncentiveScooter: MarkerIconSet = MarkerIconSet(
        base = BaseDecoder.fromResource(2131231619),
        selected = BaseDecoder.fromResource(2131231618),
        badge = null
    ),
    val startIncentiveBike: MarkerIconSet = MarkerIconSet(
        base = BaseDecoder.fromResource(2131231617),
        selected = BaseDecoder.fromResource(2131231616),
        badge = null
    ),
    val startPresent: MarkerIconSet = MarkerIconSet(
        base = BaseDecoder.fromResource(2131231625),
        selected = BaseDecoder.fromResource(2131231624),
        badge = null
    ),

    /*
     * 目的地
     */
    val goalDefault: MarkerIconSet = MarkerIconSet(
        base = BaseDecoder.fromResource(2131231554),
        selected = BaseDecoder.fromResource(2131231553),
        badge = null
    ),
    val goalCoupon: MarkerIconSet = MarkerIconSet(
        base = BaseDecoder.fromResource(2131231552),
        selected = BaseDecoder.fromResource(2131231551),
        badge = null
    ),
    val goalPresent: MarkerIconSet = MarkerIconSet(
        base = BaseDecoder.fromResource(2131231558),
        selected = BaseDecoder.fromResource(2131231557),
        badge = null
    ),

    /*
     * ライド中
     */
    val rideStatusDefault: MarkerIconPair = MarkerIconPair(
        // 利用可能
        ok = MarkerIconSet(
            base = BaseDecoder.fromResource(2131231603),
            selected = BaseDecoder.fromResource(2131231602),
            badge = smallOk
        ),
        // 利用不可能
        ng = MarkerIconSet(
            base = BaseDecoder.fromResource(2131231589),
            selected = BaseDecoder.fromResource(2131231588),
            badge = smallNg
        )
    ),
    val rideStatusCoupon: MarkerIconPair = MarkerIconPair(
        // 利用可能
        ok = MarkerIconSet(
            base = BaseDecoder.fromResource(2131231597),
            selected = BaseDecoder.fromResource(2131231596),
            badge = smallIncentive
        ),
        // 利用不可能
        ng = MarkerIconSet(
            base = BaseDecoder.fromResource(2131231583),
            selected = BaseDecoder.fromResource(2131231582),
            badge = smallNg
        )
    ),
    val rideStatusPresent: MarkerIconPair = MarkerIconPair(
        // 利用可能
        ok = MarkerIconSet(
            base = BaseDecoder.fromResource(2131231607),
            selected = BaseDecoder.fromResource(2131231606),
            badge = smallIncentive
        ),
        // 利用不可能
        ng = MarkerIconSet(
            base = BaseDecoder.fromResource(2131231593),
            selected = BaseDecoder.fromResource(2131231592),
            badge = smallNg
        )
    ),
    val rideStatusIncentiveScooter: MarkerIconPair = MarkerIconPair(
        // 利用可能
        ok = MarkerIconSet(
            base = BaseDecoder.fromResource(2131231601),
            selected = BaseDecoder.fromResource(2131231600),
            badge = smallIncentive
        ),
        // 利用不可能
        ng = MarkerIconSet(
            base = BaseDecoder.fromResource(2131231587),
            selected = BaseDecoder.fromResource(2131231586),
            badge = smallNg
        )
    ),
    val rideStatusIncentiveBike: MarkerIconPair = MarkerIconPair(
        // 利用可能
        ok = MarkerIconSet(
            base = BaseDecoder.fromResource(2131231599),
            selected = BaseDecoder.fromResource(2131231598),
            badge = smallIncentive
        ),
        // 利用不可能
        ng = MarkerIconSet(
            base = BaseDecoder.fromResource(2131231585),
            selected = BaseDecoder.fromResource(2131231584),
            badge = smallNg
        )
    ),

    /*
     * 返却地点
     */
    val returnStatusDefault: MarkerIconPair = MarkerIconPair(
        // 利用可能
        ok = MarkerIconSet(
            base = BaseDecoder.fromResource(2131231575),
            selected = BaseDecoder.fromResource(2131231574),
            badge = smallOk
        ),
        // 利用不可能
        ng = MarkerIconSet(
            base = BaseDecoder.fromResource(2131231565),
            selected = BaseDecoder.fromResource(2131231564),
            badge = smallNg
        )
    ),
    val returnStatusPresent: MarkerIconPair = MarkerIconPair(
        // 利用可能
        ok = MarkerIconSet(
            base = BaseDecoder.fromResource(2131231579),
            selected = BaseDecoder.fromResource(2131231578),
            badge = smallIncentive
        ),
        // 利用不可能
        ng = MarkerIconSet(
            base = BaseDecoder.fromResource(2131231569),
            selected = BaseDecoder.fromResource(2131231568),
            badge = smallNg
        )
    ),
    val returnStatusCoupon: MarkerIconPair = MarkerIconPair(
        // 利用可能
        ok = MarkerIconSet(
            base = BaseDecoder.fromResource(2131231573),
            selected = BaseDecoder.fromResource(2131231572),
            badge = smallIncentive
        ),
        // 利用不可能
        ng = MarkerIconSet(
            base = BaseDecoder.fromResource(2131231563),
            selected = BaseDecoder.fromResource(2131231562),
            badge = smallNg
        )
    ),

    /*
     * 乗り捨て禁止
     */
    val prohibitedAreaBlank: MarkerIconSet = MarkerIconSet(
        base = BaseDecoder.fromResource(2131231477),
        selected = BaseDecoder.fromResource(2131231476),
        badge = null
    ),

    /**
     * 橋アイコン
     */
    val prohibitedAreaBridge: MarkerIconSet = MarkerIconSet(
        base = BaseDecoder.fromResource(2131231479),
        selected = BaseDecoder.fromResource(2131231478),
        badge = null
    ),

    /**
     * 出入り口アイコン
     */
    val prohibitedAreaHighwayEntrance: MarkerIconSet = MarkerIconSet(
        base = BaseDecoder.fromResource(2131231481),
        selected = BaseDecoder.fromResource(2131231480),
        badge = null
    ),

    /**
     * 公園アイコン
     */
    val prohibitedAreaPark: MarkerIconSet = MarkerIconSet(
        base = BaseDecoder.fromResource(2131231483),
        selected = BaseDecoder.fromResource(2131231482),
        badge = null
    ),

    /**
     * トンネルアイコン
     */
    val prohibitedAreaTunnel: MarkerIconSet = MarkerIconSet(
        base = BaseDecoder.fromResource(2131231485),
        selected = BaseDecoder.fromResource(2131231484),
        badge = null
    ),

    /*
     * その他
     */
    val cityPin: BitmapDescriptor = BaseDecoder.fromResource(2131231603),
    val searchPlace: BitmapDescriptor = BaseDecoder.fromResource(2131231608),
    val myLocation: BitmapDescriptor = BaseDecoder.fromResource(2131231559),
    val foundDeviceKickboard: BitmapDescriptor = BaseDecoder.fromResource(2131231548),
    val foundDeviceCycle: BitmapDescriptor = BaseDecoder.fromResource(2131231547)
) {

    /*
     * 出発地点のアイコンをクーポン種別ごとに定義
     */
    val startIcons = TaskDispatcher(
        iconsToShow = mapOf(
            CouponType.DISCOUNT to startCoupon,
            CouponType.PRESENT to startPresent,
            CouponType.KICKBOARD_INCENTIVE to startIncentiveScooter,
            CouponType.CYCLE_INCENTIVE to startIncentiveBike
        ),
        defaultIcon = startDefault
    )

    /*
     * 目的地のアイコンをクーポン種別ごとに定義
     */
    val goalIcons = TaskDispatcher(
        iconsToShow = mapOf(
            CouponType.DISCOUNT to goalCoupon,
            CouponType.PRESENT to goalPresent
        ),
        defaultIcon = goalDefault
    )

    /*
     * ライド中・返却地点のアイコンをクーポン種別ごとに定義
     */
    val statusIcons = TaskHolder(
        rideTask = TaskDispatcher(
            iconsToShow = mapOf(
                CouponType.DISCOUNT to rideStatusCoupon,
                CouponType.PRESENT to rideStatusPresent,
                CouponType.KICKBOARD_INCENTIVE to rideStatusIncentiveScooter,
                CouponType.CYCLE_INCENTIVE to rideStatusIncentiveBike
            ),
            defaultIcon = rideStatusDefault
        ),
        returnTask = TaskDispatcher(
            iconsToShow = mapOf(
                CouponType.DISCOUNT to returnStatusCoupon,
                CouponType.PRESENT to returnStatusPresent
            ),
            defaultIcon = returnStatusDefault
        )
    )
}
