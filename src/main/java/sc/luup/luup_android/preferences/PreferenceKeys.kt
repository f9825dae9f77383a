package sc.luup.luup_android.preferences

/**
 * Each value is the SharedPreferences key the data is stored under, so changing a string leaves
 * data saved under the old key unread. Names may differ from values: the previous-location pair is
 * stored under "last_location_*". AUTHENTICATION_EMAIL is still used to remove its stored entry.
 */
object PreferenceKeys {
    /**
     * Last time the launch message was displayed to the user.
     */
    const val DISPLAYED_LAUNCH_MESSAGE_DATE: String = "displayed_launch_message_date_"

    /**
     * Local IP address of the device.
     */
    const val LOCAL_IP_ADDRESS: String = "local_ip_address"

    /**
     * Whether the user still needs to input profile information.
     */
    const val NEED_PROFILE_INPUT: String = "need_profile_input"

    /**
     * Email address used for authentication.
     */
    @Deprecated("\u904e\u53bb\u306b\u5229\u7528\u3055\u308c\u3066\u3044\u305f")
    const val AUTHENTICATION_EMAIL: String = "authentication_email"

    /**
     * Device filter type.
     */
    const val DEVICE_FILTER_TYPE: String = "device_filter_type"

    /**
     * Port filter type.
     */
    const val PORT_FILTER_TYPE: String = "port_filter_type"

    /**
     * Elapsed time during the ride.
     */
    @Deprecated("\u904e\u53bb\u306b\u5229\u7528\u3055\u308c\u3066\u3044\u305f")
    const val ELAPSED_TIME_DURING_RIDE: String = "elapsed_time_during_ride"

    /**
     * Latitude of the previous location
     */
    const val PREVIOUS_LOCATION_LATITUDE: String = "last_location_latitude"

    /**
     * Longitude of the previous location
     */
    const val PREVIOUS_LOCATION_LONGITUDE: String = "last_location_longitude"

    /**
     * Receipt email address
     */
    const val RECEIPT_EMAIL: String = "receipt_email"

    /**
     * Receipt name
     */
    const val RECEIPT_NAME: String = "receipt_name"

    /**
     * Displayed push zone warning at least once.
     */
    @Deprecated("\u904e\u53bb\u306b\u5229\u7528\u3055\u308c\u3066\u3044\u305f")
    const val DISPLAYED_PUSH_ZONE_WARNING: String = "displayed_push_zone_warning"

    /**
     * Changing this value leaves any saved search history under the old key unread.
     */
    const val SEARCH_HISTORY = "search_history"

    /**
     * Riding color scheme.
     */
    const val RIDING_COLOR_SCHEME: String = "riding_color_scheme"

    /**
     * New feature instruction for BLE smart scan
     */
    const val NewFeatureInstructionBLESmartScan: String = "new_feature_instruction_ble_smart_scan"
}
