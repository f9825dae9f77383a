/*
 * Registers the AccountEditPagePreview composable with Showkase as one browser component, under
 * the group "Default Group" with an empty description.
 */
@file:JvmName("AccountEditPagePreviewDefaultGroupAccountEditPagePreviewKt")

package sc.luup.luup_android.ui.account.compose.edit

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The first string is the component's key, built from package, function and group names;
 * isDefaultStyle is false, so this entry is not the default style.
 */
public val AccountEditPagePreviewDefaultGroupAccountEditPagePreview: ShowkaseBrowserComponent =
  ShowkaseBrowserComponent(
    "sc.luup.luup_android.ui.account.compose.edit_AccountEditPagePreview_null_DefaultGroup_AccountEditPagePreview_0_null",
    "Default Group",
    "AccountEditPagePreview",
    "",
    @Composable { AccountEditPagePreview() },
    isDefaultStyle = false,
  )
