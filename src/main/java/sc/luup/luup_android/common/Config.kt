/*
 * Holds tuning values for the map and ride screens: camera timing and zoom thresholds, marker draw
 * order, location polling interval, nearby-port search limits, performance trace names and the
 * pieces of the support request URL. Every value is a const in the companion object, so callers
 * read it as Config.NAME without creating an instance.
 */
package sc.luup.luup_android.common

@Suppress("PropertyName","unused")
class Config {

    companion object {

        const val BASE_MAP_LOAD_LOCATION_DELAY: Long = 500L

        /**
         * カメラアニメーション速度.
         */
        const val CAMERA_ANIMATION_SPEED: Long = 200

        /**
         * カメラズームレベル選択ライン.
         */
        const val CAMERA_ZOOM_SELECTION_PORT = 17.0f

        /**
         * クラスタリング閾値のズームレベル.
         */
        const val CLUSTERING_THRESHOLD_ZOOM_LEVEL = 10.8f

        const val ISSUE_SMS_TIME_OUT: Long = 60

        const val LOCATION_FLOW_INTERVAL_TIME: Long = 5_000

        /**
         * Ends with q=, so a place query is concatenated directly after it to form a map link.
         */
        const val LOCATION_PAGE_LINK = "http://maps.google.co.in/maps?q="

        const val LOCK_PAGE_LINK = "https://unlock.mobility.example/"

        const val MAP_RIDE_END_DISTANCE_RANGE = 100L

        /**
         * 乗車中ゴールマーカーのz-index.
         */
        const val MARKER_GOAL_RIDING_Z_INDEX = 7f

        /**
         * 非乗車中ゴールマーカーのz-index.
         */
        const val MARKER_GOAL_NOT_RIDING_Z_INDEX = 6f

        /**
         * 非乗車中スタートマーカーのz-index.
         */
        const val MARKER_START_NOT_RIDING_Z_INDEX = 7f

        /**
         * 乗車中スタートマーカーのz-index.
         */
        const val MARKER_START_RIDING_Z_INDEX = 6f

        /**
         * 自分の位置情報マーカーのz-index.
         */
        const val MARKER_MY_LOCATION_Z_INDEX = 999f

        /**
         * インセンティブピンのz-index.
         */
        const val MARKER_INCENTIVE_Z_INDEX = 3f

        /**
         * Marker z-indices stack from lowest to highest: status markers 0 to 2, incentive 3, this
         * one 4, search place 5, start and goal 6 to 7, selected 100, own location 999. A higher
         * value draws on top.
         */
        const val MARKER_PORT_LESS_Z_INDEX = 4f

        const val MARKER_SEARCH_PLACE_Z_INDEX = 5f

        const val MARKER_SELECTED_Z_INDEX = 100f

        // MARKER_STATUS_NG_Z_INDEX < MARKER_STATUS_NG_BADGE_Z_INDEX < MARKER_STATUS_OK_Z_INDEX となるように
        const val MARKER_STATUS_NG_BADGE_Z_INDEX = 1f
        const val MARKER_STATUS_NG_Z_INDEX = 0f
        const val MARKER_STATUS_OK_Z_INDEX = 2f

        // firebase remote config の最短の取得時間
        const val MINIMUM_FETCH_INTERVAL_IN_SECONDS_TIME = 120L

        /**
         * ベストポジションへカメラが動き切るまでのdelay.
         */
        const val MOVE_CAMERA_DELAY = 300

        /**
         * 近くのポート検索の最大数.
         */
        const val NEARBY_PORT_MAX_COUNT = 20

        /**
         * 近くのポート検索の最大距離.
         */
        const val NEARBY_PORT_MAX_DISTANCE = 500.0

        // PerformanceのCustom Trace
        const val PERFORMANCE_ALL_PORT_MARKER_DRAW = "all_port_marker_draw"
        /**
         * Metric name recorded under the custom trace named above.
         */
        const val PERFORMANCE_METRIC_DRAW_COUNT = "draw_count"

        /**
         * 乗車中の記録更新の移動距離.
         */
        const val RECORD_ROUTE_UPDATE_DISTANCE_METER = 5.0f

        /**
         * These four pieces compose support request URLs in LinkUrls: the base, then
         * ?ticket_form_id=, then a form number such as REQUESTS_NEW_RIDE_END.
         */
        const val REQUESTS_NEW = "https://support.mobility.example/hc/requests/new"
        const val REQUESTS_NEW_PARAM_SERIAL_NUMBER = "tf_360045420033"
        const val REQUESTS_NEW_RIDE_END = "1500000412301"
        const val REQUESTS_NEW_TICKET_FORM_ID = "ticket_form_id"

        /**
         * クラスタリングでマーカー群を縮小する閾値のズームレベル.
         */
        const val SHRINK_THRESHOLD_ZOOM_LEVEL = 15.0f
    }
}
