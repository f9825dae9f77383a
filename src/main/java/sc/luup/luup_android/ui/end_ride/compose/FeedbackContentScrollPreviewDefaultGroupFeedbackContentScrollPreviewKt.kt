/*
 * Lists the FeedbackContentScrollPreview composable in the Showkase browser under "Default Group".
 */
package sc.luup.luup_android.ui.end_ride.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The key string must stay distinct from the keys of the other preview entries, and the lambda
 * composes the preview on demand.
 */
public val FeedbackContentScrollPreviewDefaultGroupFeedbackContentScrollPreview: ShowkaseBrowserComponent = ShowkaseBrowserComponent("sc.luup.luup_android.ui.end_ride.compose_FeedbackContentScrollPreview_null_DefaultGroup_FeedbackContentScrollPreview_0_null", "Default Group", "FeedbackContentScrollPreview", "", @Composable { FeedbackContentScrollPreview() }, isDefaultStyle = false)
