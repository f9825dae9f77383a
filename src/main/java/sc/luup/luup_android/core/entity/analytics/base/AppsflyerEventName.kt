/*
 * Enumerates the event names used for Appsflyer, each constant carrying in eventName the string
 * that AppsflyerEvent implementations expose through appsflyerEventName. It holds every entry of
 * AppEventsEventName with identical strings, plus RIDE_END, FIRST_RIDE_START and PURCHASE, which
 * that enum lacks. The declaration order differs between the two enums, so ordinal values cannot
 * be used to convert one into the other.
 */
package sc.luup.luup_android.core.entity.analytics.base

/**
 * appseflyer向けに送付するイベント名
 */
enum class AppsflyerEventName constructor(val eventName: String) {
    /**
     * Converting by constant name, as with AppEventsEventName.valueOf(name), works for every
     * shared entry but throws IllegalArgumentException for RIDE_END, FIRST_RIDE_START and
     * PURCHASE.
     */
    RIDE_START(eventName = "ride_start"),
    RESERVE_CANCEL(eventName = "reserve_cancel"),
    /**
     * RIDE_END, and FIRST_RIDE_START and PURCHASE below, have no App Events counterpart constant,
     * so they can only be named through this enum.
     */
    RIDE_END(eventName = "ride_end"),
    FIRST_RIDE_START(eventName = "first_ride_start"),
    COMPLETE_REGISTRATION(eventName = "complete_registration"),
    ADD_PAYMENT_INFO(eventName = "add_payment_info"),
    START_RIDE_SET_DESTINATION_PORT_FIRST(eventName = "start_ride_set_destination_port_first"),
    PURCHASE(eventName = "purchase"),
    UPDATE_PAYMENT_INFO(eventName = "update_payment_info"),
    INPUT_PHONE_NUMBER(eventName = "input_phone_number"),
    KICKBOARD_PREPARATION(eventName = "kickboard_preparation"),
    /**
     * As in AppEventsEventName, OPEN_TOP_MAP and OPEN_TOP_MAP_WITH_LOCATION are separate strings,
     * counted as distinct events.
     */
    OPEN_TOP_MAP(eventName = "open_top_map"),
    OPEN_TOP_MAP_WITH_LOCATION(eventName = "open_top_map_with_location"),
    TAP_MAP_BANNER(eventName = "tap_map_banner"),
    TAP_DEVICE_BUTTON(eventName = "tap_device_button"),
    SELECT_RETURN_PORT(eventName = "select_return_port"),
    RELEASE_PORT_SETTINGS(eventName = "release_port_settings"),
    TAP_QRCODE_SCAN_START(eventName = "tap_qrcode_scan_start"),
    LAUNCH_POPUP_ACTION(eventName = "launch_popup_action"),
    TAP_JALTAREX_NOTICE(eventName = "tap_jaltarex_notice"),
    OPEN_AFTER_RIDING_QUESTIONNAIRE(eventName = "open_after_riding_questionnaire"),
    SEND_AFTER_RIDING_QUESTIONNAIRE(eventName = "send_after_riding_questionnaire"),
    /**
     * The string drops the underscore between thanks and page, so it is not the constant name
     * lowercased.
     */
    TAP_THANKS_PAGE_BANNER(eventName = "tap_thankspage_banner"),
    TAP_INQUIRY_FORM(eventName = "tap_inquiry_form"),
    TAP_UNLOCK(eventName = "tap_unlock"),
    TAP_LOCK(eventName = "tap_lock"),
    TAP_END_RIDE_WITH_REPORT(eventName = "tap_end_ride_with_report"),
    TAP_SHARE_PORT_LINK(eventName = "tap_share_port_link"),
    TAP_CURRENT_LOCATION_BUTTON(eventName = "tap_current_location_button"),
    APP_ENTER_BACKGROUND(eventName = "app_enter_background"),
    APP_ENTER_FOREGROUND(eventName = "app_enter_foreground"),
    RIDE_RESTORED_ON_APP_START(eventName = "ride_restored_on_app_start"),
    /**
     * IMP_ and TAP_ versions of the same subject, such as the port distant alert here, are
     * separate constants with separate strings.
     */
    IMP_PORT_DISTANT_ALERT(eventName = "imp_port_distant_alert"),
    TAP_PORT_DISTANT_ALERT(eventName = "tap_port_distant_alert"),
    TAP_PORT_DISTANT_CONFIRM(eventName = "tap_port_distant_confirm"),
    SWITCH_MAP_MODE(eventName = "switch_map_mode"),
    SWITCH_MAP_ANGLE(eventName = "switch_map_angle"),
    TAP_PORT_KICKBOARD_ICON(eventName = "tap_port_kickboard_icon"),
    TAP_PORT_CYCLE_ICON(eventName = "tap_port_cycle_icon"),
    TAP_PORT_BUSINESS_HOURS(eventName = "tap_port_business_hours"),
    TAP_PORT_PROBLEM_REPORT(eventName = "tap_port_problem_report"),
    TAP_PORT_INCENTIVE_RIDE(eventName = "tap_port_incentive_ride"),
    TAKE_PHOTO_FINISH_RIDE_SCREEN_BUTTON(eventName = "take_photo_finish_ride_screen_button"),
    TAKE_PHOTO_FINISH_RIDE_VOLUME_BUTTON(eventName = "take_photo_finish_ride_volume_button"),

    /**
     * These search entries come before the reservation block here, whereas AppEventsEventName
     * lists them after it; the order only affects ordinals.
     */
    SEARCH_VEHICLE(eventName = "search_vehicle"),
    TAP_NEXT_LOCATION_DESCRIPTION(eventName = "tap_next_location_description"),
    TAP_CLOSE_LOCATION_DESCRIPTION(eventName = "tap_close_location_description"),
    TAP_RIDE_START_SEARCH_VEHICLE(eventName = "tap_ride_start_search_vehicle"),
    TAP_NOT_FOUND_SEARCH_VEHICLE(eventName = "tap_not_found_search_vehicle"),

    /**
     * The reservation block has no blank line before START_RIDE_FLOW here, unlike
     * AppEventsEventName; blank lines carry no meaning in the enum.
     */
    COMPLETE_RIDE_RESERVATION(eventName = "complete_ride_reservation"),
    TAP_RESERVATION_SUPPORT_SHEET(eventName = "tap_reservation_support_sheet"),
    TAP_START_PORT_NAME_RESERVATION(eventName = "tap_start_port_name_reservation"),
    TAP_END_PORT_NAME_RESERVATION(eventName = "tap_end_port_name_reservation"),
    TAP_CANCEL_RESERVATION(eventName = "tap_cancel_reservation"),
    TAP_DESELECT_RESERVATION(eventName = "tap_deselect_reservation"),
    DID_CHANGE_RESERVATION_SHEET_STATE(eventName = "did_change_reservation_sheet_state"),
    START_RIDE_FLOW(eventName = "start_ride_flow"),
    TAP_RESERVE_AGAIN(eventName = "tap_reserve_again"),
    QR_READ(eventName = "qr_read"),

    IMP_BLE_SUCCESS_SHEET(eventName = "imp_ble_success_sheet"),
    TAP_DELETE_BLE_SUCCESS_SHEET(eventName = "tap_delete_ble_success_sheet"),
    RIDE_DEVICE_DECIDED(eventName = "ride_device_decided"),

    /**
     * The string omits the _EVENT suffix of the constant name.
     */
    BLUETOOTH_PERMISSION_DIALOG_EVENT(eventName = "bluetooth_permission_dialog"),
    BLUETOOTH_STATUS(eventName = "bluetooth_status"),

    TAP_CLOSE_SEARCH_VEHICLE(eventName = "tap_close_search_vehicle"),
    /**
     * TAP_CLOSE_NOT_FOUND and TAP_CLOSE_ON_NOT_FOUND at the end of this block carry different
     * strings and stay separate events.
     */
    TAP_CLOSE_NOT_FOUND(eventName = "tap_close_not_found"),
    TAP_GUIDE_DEVICE(eventName = "tap_guide_device"),
    TAP_GUIDE_PRICE(eventName = "tap_guide_price"),
    TAP_GUIDE_ROADWAYS(eventName = "tap_guide_roadways"),
    TAP_GUIDE_HOW_TO_TURN(eventName = "tap_guide_how_to_turn"),
    TAP_GUIDE_TRAFFIC_SIGN(eventName = "tap_guide_traffic_sign"),
    TAP_GUIDE_NOTES(eventName = "tap_guide_notes"),
    TAP_GUIDE_HOW_TO_USE(eventName = "tap_guide_how_to_use"),
    IMP_NOT_FOUND_VEHICLE(eventName = "imp_not_found_vehicle"),
    TAP_CANCEL_ON_NOT_FOUND(eventName = "tap_cancel_on_not_found"),
    TAP_CLOSE_ON_NOT_FOUND(eventName = "tap_close_on_not_found"),

    IMP_MAP_BANNER(eventName = "imp_map_banner"),
    TAP_MENU_RECRUIT(eventName = "tap_menu_recruit"),

    /**
     * Both subscription strings use subsc_dynamic, which does not appear in the constant names.
     */
    IMP_SUBSCRIPTION_INFO_IN_PRICE(eventName = "imp_subsc_dynamic_info_in_price"),
    TAP_SUBSCRIPTION_INFO_IN_PRICE(eventName = "tap_subsc_dynamic_info_in_price"),
    TAP_RESEND_SMS_CODE(eventName = "tap_resend_sms_code"),

    TAP_AWARENESS_SURVEY_SKIP(eventName = "tap_awareness_survey_skip"),

    TAP_SKIP_SIGNIN_CREDITCARD(eventName = "tap_skip_signin_creditcard"),
    /**
     * Kotlin accepts the trailing comma after the final entry.
     */
    TAP_SKIP_SIGNIN_COUPON(eventName = "tap_skip_signin_coupon"),
}
