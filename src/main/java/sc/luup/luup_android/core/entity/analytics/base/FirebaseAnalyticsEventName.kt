/*
 * Maps each analytics event to the exact string sent to Firebase Analytics, plus a per-event
 * withActivityLog flag that code outside this enum reads. Callers pick a constant, and the logged
 * name comes from eventName, not from the constant's name. ScreenViewEvent, in this package,
 * returns SCREEN_VIEW as its name and builds the parameter bundle that goes with it. Nothing here
 * sends events or checks the flag.
 */
package sc.luup.luup_android.core.entity.analytics.base

/**
 * eventName is the logged string, and it can differ from the constant's name, so renaming a
 * constant keeps the logged name but editing the string logs under a new name. Firebase limits
 * event names to 40 characters of letters, digits and underscores, starting with a letter;
 * "start_ride_set_destination_port_first" is 37. Keep every string distinct, since two constants
 * with one string would be counted as one event. withActivityLog defaults to true unless an entry
 * passes a second argument.
 */
enum class FirebaseAnalyticsEventName(
    val eventName: String,
    val withActivityLog: Boolean = true
) {
    /**
     * Every entry from here down to SCREEN_VIEW passes only the event string, so withActivityLog
     * takes its default of true.
     */
    RIDE_START("ride_start"),
    RESERVE_CANCEL("reserve_cancel"),
    RIDE_END("ride_end"),
    FIRST_RIDE_START("first_ride_start"),
    REGISTER_COUPON("register_coupon"),
    CHANGE_PORT_FILTER("change_port_filter"),
    TAP_DEVICE_FILTER_TURN_OFF_KICKBOARD("tap_device_filter_turn_off_kickboard"),
    TAP_DEVICE_FILTER_TURN_OFF_CYCLE("tap_device_filter_turn_off_cycle"),
    TAP_DEVICE_FILTER_TURN_ON_ALL("tap_device_filter_turn_on_all"),
    PROCESS_TIME("process_time"),
    COMPLETE_REGISTRATION("complete_registration"),
    TAP_PORT_PIN("tap_port_pin"),
    ADD_PAYMENT_INFO("add_payment_info"),
    START_RIDE_SET_DESTINATION_PORT_FIRST("start_ride_set_destination_port_first"),
    OPEN_DESTINATION_SELECT_VIEW("open_destination_select_view"),
    MOVE_MAP_IN_DESTINATION_SELECT_MODE("move_map_in_destination_select_mode"),
    PURCHASE("purchase"),
    UPDATE_PAYMENT_INFO("update_payment_info"),
    INPUT_PHONE_NUMBER("input_phone_number"),

    KICKBOARD_PREPARATION("kickboard_preparation"),
    OPEN_TOP_MAP("open_top_map"),
    OPEN_TOP_MAP_WITH_LOCATION("open_top_map_with_location"),
    SEARCH_BY_KEYWORD("search_by_keyword"),
    SEARCH_RESULT_SELECTION("search_result_selection"),
    TAP_MAP_BANNER("tap_map_banner"),
    TAP_DEVICE_BUTTON("tap_device_button"),
    SELECT_RETURN_PORT("select_return_port"),
    RELEASE_PORT_SETTINGS("release_port_settings"),
    TAP_QRCODE_SCAN_START("tap_qrcode_scan_start"),
    LAUNCH_POPUP_ACTION("launch_popup_action"),
    TAP_JALTAREX_NOTICE("tap_jaltarex_notice"),
    SHOW_DIALOG_LOCK_ERROR("show_dialog_lock_error"),
    MAP_AUTO_MOVES_TO_CURRENTLOCATION("map_auto_moves_to_currentlocation"),

    /**
     * 招待画面
     */
    TAP_INVITATION_SHARE_TWITTER("tap_invitation_share_twitter"),
    TAP_INVITATION_SHARE_LINE("tap_invitation_share_line"),

    /**
     * メニュー画面でソーシャルメディアのアカウントを開いた時
     */
    TAP_MENU_TWITTER("tap_menu_twitter"),
    TAP_MENU_LINE("tap_menu_line"),
    TAP_MENU_INSTAGRAM("tap_menu_instagram"),
    TAP_MENU_TIKTOK("tap_menu_tiktok"),
    TAP_MENU_LUUPLETTER("tap_menu_luupletter"),

    /**
     * アクティビティログ送信
     */
    ACTIVITY_LOG("activity_log"),

    /**
     * アンケート送信
     */
    SURVEY("survey"),

    /**
     * 一時ピン
     */
    DROP_TEMPORARY_PIN("drop_temporary_pin"),
    TAP_TEMPORARY_PIN("tap_temporary_pin"),
    TAP_CHECK_RULES("tap_check_rules"),
    TAP_START_TEST("tap_start_test"),
    COMPLETE_TRAFFIC_RULES_TEST("complete_traffic_rules_test"),
    TAP_MAPAPP_OPEN("tap_mapapp_open"),
    TAP_PORTADDRESS_OPEN("tap_portaddress_open"),

    TAP_PORT_IMAGE("tap_port_image"),
    VIEW_PORT_FULLIMAGE("view_port_fullimage"),
    SWIPE_PORT_IMAGE("swipe_port_image"),

    TAP_AGE_PROOF_DOC("tap_age_proof_doc"),
    TAP_CITY_PIN("tap_city_pin"),

    // 出発点・終了点が選択された
    DID_SELECT_START_AND_END_PORT("did_select_start_and_end_port"),
    TAP_PORTLESS_DEVICE_PIN("tap_portless_device_pin"),
    TAP_QRCODE_SCAN_START_WITH_END_PORT("tap_qrcode_scan_start_with_end_port"),

    // ---- riding questionnaire
    OPEN_AFTER_RIDING_QUESTIONNAIRE("open_after_riding_questionnaire"),
    SEND_AFTER_RIDING_QUESTIONNAIRE("send_after_riding_questionnaire"),

    // ---- review

    TAP_THANKS_PAGE_BANNER("tap_thankspage_banner"),

    // メニュー画面で各項目を開いた時
    TAP_MENU_REQUEST_PORT("tap_menu_request_port"),
    TAP_INQUIRY_FORM("tap_inquiry_form"),

    TAP_MENU_REGULAR_PRICE("tap_menu_regular_price"),
    TAP_MENU_LONGTIME_PASS("tap_menu_longtime_pass"),
    TAP_MENU_SUBSCRIPTION_PLAN("tap_menu_subscription_plan"),

    /**
     * Several events come in pairs that share a suffix and differ in an imp_ or tap_ prefix, as
     * here, with the port distant alert, the map banner and the subscription info pairs. Keep each
     * pair's suffix identical so the two can be matched up.
     */
    IMP_THANKSPAGE_BANNER("imp_thankspage_banner"),

    TAP_UNLOCK("tap_unlock"),
    TAP_LOCK("tap_lock"),
    TAP_END_RIDE_WITH_REPORT("tap_end_ride_with_report"),

    TAP_INVITATION_CODE("tap_invitation_code"),

    TAP_INVITATION_SHARE_BUTTON("tap_invitation_share_button"),

    TAP_SHARE_PORT_LINK("tap_share_port_link"),
    TAP_CURRENT_LOCATION_BUTTON("tap_current_location_button"),

    APP_ENTER_BACKGROUND("app_enter_background"),
    APP_ENTER_FOREGROUND("app_enter_foreground"),

    RIDE_RESTORED_ON_APP_START("ride_restored_on_app_start"),

    IMP_PORT_DISTANT_ALERT("imp_port_distant_alert"),
    TAP_PORT_DISTANT_ALERT("tap_port_distant_alert"),
    TAP_PORT_DISTANT_CONFIRM("tap_port_distant_confirm"),

    // マップ切り替え
    // 通常モード or ポート一覧モード
    SWITCH_MAP_MODE("switch_map_mode"),
    // 2D or 3D
    SWITCH_MAP_ANGLE("switch_map_angle"),
    // ポートにあるキックボード(機能として存在するもの)をタップした
    TAP_PORT_KICKBOARD_ICON("tap_port_kickboard_icon"),
    // ポートにある自転車(機能として存在するもの)をタップした
    TAP_PORT_CYCLE_ICON("tap_port_cycle_icon"),
    // ポートの営業時間ボタンをタップした
    TAP_PORT_BUSINESS_HOURS("tap_port_business_hours"),
    // ポートの故障・イタズラを報告をタップした
    TAP_PORT_PROBLEM_REPORT("tap_port_problem_report"),
    // ポートのインセンティブ乗車ボタンをタップした
    TAP_PORT_INCENTIVE_RIDE("tap_port_incentive_ride"),

    // 駐車場撮影画面の「撮影ボタン」
    TAKE_PHOTO_FINISH_RIDE_SCREEN_BUTTON("take_photo_finish_ride_screen_button"),

    // 駐車場撮影画面の音量ボタン
    TAKE_PHOTO_FINISH_RIDE_VOLUME_BUTTON("take_photo_finish_ride_volume_button"),

    COMPLETE_RIDE_RESERVATION("complete_ride_reservation"),

    TAP_RESERVATION_SUPPORT_SHEET("tap_reservation_support_sheet"),

    TAP_START_PORT_NAME_RESERVATION("tap_start_port_name_reservation"),

    TAP_END_PORT_NAME_RESERVATION("tap_end_port_name_reservation"),

    TAP_CANCEL_RESERVATION("tap_cancel_reservation"),

    TAP_DESELECT_RESERVATION("tap_deselect_reservation"),

    DID_CHANGE_RESERVATION_SHEET_STATE("did_change_reservation_sheet_state"),

    START_RIDE_FLOW("start_ride_flow"),

    TAP_RESERVE_AGAIN("tap_reserve_again"),

    QR_READ("qr_read"),

    IMP_BLE_SUCCESS_SHEET("imp_ble_success_sheet"),
    TAP_DELETE_BLE_SUCCESS_SHEET("tap_delete_ble_success_sheet"),

    RIDE_DEVICE_DECIDED("ride_device_decided"),

    /**
     * The logged string drops the constant's trailing _EVENT and is just
     * "bluetooth_permission_dialog".
     */
    BLUETOOTH_PERMISSION_DIALOG_EVENT("bluetooth_permission_dialog"),

    BLUETOOTH_STATUS("bluetooth_status"),

    SEARCH_VEHICLE("search_vehicle"),

    TAP_NEXT_LOCATION_DESCRIPTION("tap_next_location_description"),

    TAP_CLOSE_LOCATION_DESCRIPTION("tap_close_location_description"),

    TAP_RIDE_START_SEARCH_VEHICLE("tap_ride_start_search_vehicle"),

    TAP_NOT_FOUND_SEARCH_VEHICLE("tap_not_found_search_vehicle"),

    TAP_CLOSE_SEARCH_VEHICLE("tap_close_search_vehicle"),

    TAP_CLOSE_NOT_FOUND("tap_close_not_found"),

    TAP_GUIDE_DEVICE("tap_guide_device"),

    TAP_GUIDE_PRICE("tap_guide_price"),

    TAP_GUIDE_ROADWAYS("tap_guide_roadways"),

    TAP_GUIDE_HOW_TO_TURN("tap_guide_how_to_turn"),

    TAP_GUIDE_TRAFFIC_SIGN("tap_guide_traffic_sign"),

    TAP_GUIDE_NOTES("tap_guide_notes"),

    TAP_GUIDE_HOW_TO_USE("tap_guide_how_to_use"),

    IMP_NOT_FOUND_VEHICLE("imp_not_found_vehicle"),

    TAP_CANCEL_ON_NOT_FOUND("tap_cancel_on_not_found"),

    TAP_CLOSE_ON_NOT_FOUND("tap_close_on_not_found"),

    IMP_MAP_BANNER("imp_map_banner"),

    TAP_MENU_RECRUIT("tap_menu_recruit"),

    TAP_RESEND_SMS_CODE("tap_resend_sms_code"),

    TAP_AWARENESS_SURVEY_SKIP("tap_awareness_survey_skip"),

    TAP_SKIP_SIGNIN_CREDITCARD("tap_skip_signin_creditcard"),

    TAP_SKIP_SIGNIN_COUPON("tap_skip_signin_coupon"),

    /**
     * The string reads "subsc_dynamic", not "subscription", so searching the logged data for the
     * constant's name finds nothing. TAP_SUBSCRIPTION_INFO_IN_PRICE below follows the same
     * pattern.
     */
    IMP_SUBSCRIPTION_INFO_IN_PRICE("imp_subsc_dynamic_info_in_price"),

    TAP_SUBSCRIPTION_INFO_IN_PRICE("tap_subsc_dynamic_info_in_price"),

    /**
     * This is the only entry that passes false for withActivityLog. Its string equals the value of
     * FirebaseAnalytics.Event.SCREEN_VIEW. ScreenViewEvent sends it with SCREEN_NAME and
     * SCREEN_CLASS both set to Screen.name. That name is the object's simple class name unless a
     * customName is given, so ConfirmCapturedImagePage logs "ConfirmCapturedImagePage" for both
     * parameters.
     */
    SCREEN_VIEW("screen_view", false),
}
