/*
 * Names the two map navigation modes, each paired with a string value that labels it.
 */
package sc.luup.luup_android.core.entity.analytics

/**
 * 地図のナビゲーションモード
 *
 * @see EventSwitchTrigger
 */
enum class EventMapNavigationMode(val value: String) {
    NORMAL("normal_mode"),
    FOLLOWING("following_mode"),
}
