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
        iconDefault = BaseDecoder.fromResource(2131231621),
        iconSelected = BaseDecoder.fromResource(2131231620),
        iconDisabled = null
    ),

    val startCoupon: MarkerIconSet = MarkerIconSet(
        iconDefault = BaseDecoder.fromResource(2131231615),
        iconSelected = BaseDecoder.fromResource(2131231614),
        iconDisabled = null
    ),
    val startIncentiveScooter: MarkerIconSet = MarkerIconSet(
        iconDefault = BaseDecoder.fromResource(2131231619),
        iconSelected = BaseDecoder.fromResource(2131231618),
        iconDisabled = null
    ),
    val startIncentiveBike: MarkerIconSet = MarkerIconSet(
        iconDefault = BaseDecoder.fromResource(2131231617),
        iconSelected = BaseDecoder.fromResource(2131231616),
        iconDisabled = null
    ),
    val startPresent: MarkerIconSet = MarkerIconSet(
        iconDefault = BaseDecoder.fromResource(2131231625),
        iconSelected = BaseDecoder.fromResource(2131231624),
        iconDisabled = null
    ),

    /*
     * 目的地
     */
    val goalDefault: MarkerIconSet = MarkerIconSet(
        iconDefault = BaseDecoder.fromResource(2131231554),
        iconSelected = BaseDecoder.fromResource(2131231553),
        iconDisabled = null
    ),
    val goalCoupon: MarkerIconSet = MarkerIconSet(
        iconDefault = BaseDecoder.fromResource(2131231552),
        iconSelected = BaseDecoder.fromResource(2131231551),
        iconDisabled = null
    ),
    val goalPresent: MarkerIconSet = MarkerIconSet(
        iconDefault = BaseDecoder.fromResource(2131231558),
        iconSelected = BaseDecoder.fromResource(2131231557),
        iconDisabled = null
    ),

    /*
     * ライド中
     */
    val rideStatusDefault: MarkerIconPair = MarkerIconPair(
        // 利用可能
        iconOK = MarkerIconSet(
            iconDefault = BaseDecoder.fromResource(2131231603),
            iconSelected = BaseDecoder.fromResource(2131231602),
            iconDisabled = smallOk
        ),
        // 利用不可能
        iconNG = MarkerIconSet(
            iconDefault = BaseDecoder.fromResource(2131231589),
            iconSelected = BaseDecoder.fromResource(2131231588),
            iconDisabled = smallNg
        )
    ),
    val rideStatusCoupon: MarkerIconPair = MarkerIconPair(
        // 利用可能
        iconOK = MarkerIconSet(
            iconDefault = BaseDecoder.fromResource(2131231597),
            iconSelected = BaseDecoder.fromResource(2131231596),
            iconDisabled = smallIncentive
        ),
        // 利用不可能
        iconNG = MarkerIconSet(
            iconDefault = BaseDecoder.fromResource(2131231583),
            iconSelected = BaseDecoder.fromResource(2131231582),
            iconDisabled = smallNg
        )
    ),
    val rideStatusPresent: MarkerIconPair = MarkerIconPair(
        // 利用可能
        iconOK = MarkerIconSet(
            iconDefault = BaseDecoder.fromResource(2131231607),
            iconSelected = BaseDecoder.fromResource(2131231606),
            iconDisabled = smallIncentive
        ),
        // 利用不可能
        iconNG = MarkerIconSet(
            iconDefault = BaseDecoder.fromResource(2131231593),
            iconSelected = BaseDecoder.fromResource(2131231592),
            iconDisabled = smallNg
        )
    ),
    val rideStatusIncentiveScooter: MarkerIconPair = MarkerIconPair(
        // 利用可能
        iconOK = MarkerIconSet(
            iconDefault = BaseDecoder.fromResource(2131231601),
            iconSelected = BaseDecoder.fromResource(2131231600),
            iconDisabled = smallIncentive
        ),
        // 利用不可能
        iconNG = MarkerIconSet(
            iconDefault = BaseDecoder.fromResource(2131231587),
            iconSelected = BaseDecoder.fromResource(2131231586),
            iconDisabled = smallNg
        )
    ),
    val rideStatusIncentiveBike: MarkerIconPair = MarkerIconPair(
        // 利用可能
        iconOK = MarkerIconSet(
            iconDefault = BaseDecoder.fromResource(2131231599),
            iconSelected = BaseDecoder.fromResource(2131231598),
            iconDisabled = smallIncentive
        ),
        // 利用不可能
        iconNG = MarkerIconSet(
            iconDefault = BaseDecoder.fromResource(2131231585),
            iconSelected = BaseDecoder.fromResource(2131231584),
            iconDisabled = smallNg
        )
    ),

    /*
     * 返却地点
     */
    val returnStatusDefault: MarkerIconPair = MarkerIconPair(
        // 利用可能
        iconOK = MarkerIconSet(
            iconDefault = BaseDecoder.fromResource(2131231575),
            iconSelected = BaseDecoder.fromResource(2131231574),
            iconDisabled = smallOk
        ),
        // 利用不可能
        iconNG = MarkerIconSet(
            iconDefault = BaseDecoder.fromResource(2131231565),
            iconSelected = BaseDecoder.fromResource(2131231564),
            iconDisabled = smallNg
        )
    ),
    val returnStatusPresent: MarkerIconPair = MarkerIconPair(
        // 利用可能
        iconOK = MarkerIconSet(
            iconDefault = BaseDecoder.fromResource(2131231579),
            iconSelected = BaseDecoder.fromResource(2131231578),
            iconDisabled = smallIncentive
        ),
        // 利用不可能
        iconNG = MarkerIconSet(
            iconDefault = BaseDecoder.fromResource(2131231569),
            iconSelected = BaseDecoder.fromResource(2131231568),
            iconDisabled = smallNg
        )
    ),
    val returnStatusCoupon: MarkerIconPair = MarkerIconPair(
        // 利用可能
        iconOK = MarkerIconSet(
            iconDefault = BaseDecoder.fromResource(2131231573),
            iconSelected = BaseDecoder.fromResource(2131231572),
            iconDisabled = smallIncentive
        ),
        // 利用不可能
        iconNG = MarkerIconSet(
            iconDefault = BaseDecoder.fromResource(2131231563),
            iconSelected = BaseDecoder.fromResource(2131231562),
            iconDisabled = smallNg
        )
    ),

    /*
     * 乗り捨て禁止
     */
    val prohibitedAreaBlank: MarkerIconSet = MarkerIconSet(
        iconDefault = BaseDecoder.fromResource(2131231477),
        iconSelected = BaseDecoder.fromResource(2131231476),
        iconDisabled = null
    ),

    /**
     * 橋アイコン
     */
    val prohibitedAreaBridge: MarkerIconSet = MarkerIconSet(
        iconDefault = BaseDecoder.fromResource(2131231479),
        iconSelected = BaseDecoder.fromResource(2131231478),
        iconDisabled = null
    ),

    /**
     * 出入り口アイコン
     */
    val prohibitedAreaHighwayEntrance: MarkerIconSet = MarkerIconSet(
        iconDefault = BaseDecoder.fromResource(2131231481),
        iconSelected = BaseDecoder.fromResource(2131231480),
        iconDisabled = null
    ),

    /**
     * 公園アイコン
     */
    val prohibitedAreaPark: MarkerIconSet = MarkerIconSet(
        iconDefault = BaseDecoder.fromResource(2131231483),
        iconSelected = BaseDecoder.fromResource(2131231482),
        iconDisabled = null
    ),

    /**
     * トンネルアイコン
     */
    val prohibitedAreaTunnel: MarkerIconSet = MarkerIconSet(
        iconDefault = BaseDecoder.fromResource(2131231485),
        iconSelected = BaseDecoder.fromResource(2131231484),
        iconDisabled = null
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
