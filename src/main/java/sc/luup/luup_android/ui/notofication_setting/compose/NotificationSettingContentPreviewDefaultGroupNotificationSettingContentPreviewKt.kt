package sc.luup.luup_android.ui.notofication_setting.compose

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Lists NotificationSettingContentPreview in the Showkase browser under "Default Group", keyed by
 * the first string and drawn by the shared preview.
 */
public val NotificationSettingContentPreviewDefaultGroupNotificationSettingContentPreview:
    ShowkaseBrowserComponent =
    ShowkaseBrowserComponent("sc.luup.luup_android.ui.notofication_setting.compose_NotificationSettingContentPreview_null_DefaultGroup_NotificationSettingContentPreview_0_null",
    "Default Group", "NotificationSettingContentPreview", "",
    component =
    ComposableSingletonsNotificationSettingContentPreviewDefaultGroupNotificationSettingContentPreviewKt.preview,
    isDefaultStyle = false)
