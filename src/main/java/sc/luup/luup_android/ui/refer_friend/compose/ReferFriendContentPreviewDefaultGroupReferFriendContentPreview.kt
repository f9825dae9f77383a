/*
 * Registers the ReferFriendContentPreview composable as an entry in the Showkase browser under
 * "Default Group", so the browser can list it and render it on demand.
 */
package sc.luup.luup_android.ui.refer_friend.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The componentKey strings together the package, the component name and the group; componentKDoc
 * is empty, so the browser shows no description, and isDefaultStyle false marks this entry as a
 * plain component rather than a style.
 */
public val ReferFriendContentPreviewDefaultGroupReferFriendContentPreview:
    ShowkaseBrowserComponent = ShowkaseBrowserComponent(
                                                        componentKey = "sc.luup.luup_android.ui.refer_friend.compose_ReferFriendContentPreview_null_DefaultGroup_ReferFriendContentPreview_0_null",
                                                        group = "Default Group",
                                                        componentName = "ReferFriendContentPreview",
                                                        componentKDoc = "",
                                                        component = @Composable { ReferFriendContentPreview() },
                                                        isDefaultStyle = false)
