/*
 * Registers AccountSettingPreview with the Showkase browser under "Default Group". The composable
 * lambda draws it, and the first string is the key that identifies this entry.
 */
package sc.luup.luup_android.ui.account.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val AccountSettingPreviewDefaultGroupAccountSettingPreview: ShowkaseBrowserComponent =
    ShowkaseBrowserComponent(
        "sc.luup.luup_android.ui.account.compose_AccountSettingPreview_null_DefaultGroup_AccountSettingPreview_0_null",
        "Default Group",
        "AccountSettingPreview",
        "",
        @Composable { AccountSettingPreview() },
        isDefaultStyle = false
    )
