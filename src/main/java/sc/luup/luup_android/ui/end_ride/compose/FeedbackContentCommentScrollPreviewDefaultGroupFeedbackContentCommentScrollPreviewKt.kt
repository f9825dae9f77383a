/*
 * Adds the FeedbackContentCommentScrollPreview composable to the Showkase browser catalogue,
 * listed in "Default Group".
 */
package sc.luup.luup_android.ui.end_ride.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The first string keys this entry, and wrapping the preview in a lambda defers composing it until
 * the browser shows it.
 */
public val FeedbackContentCommentScrollPreviewDefaultGroupFeedbackContentCommentScrollPreview: ShowkaseBrowserComponent = ShowkaseBrowserComponent("sc.luup.luup_android.ui.end_ride.compose_FeedbackContentCommentScrollPreview_null_DefaultGroup_FeedbackContentCommentScrollPreview_0_null", "Default Group", "FeedbackContentCommentScrollPreview", "", @Composable { FeedbackContentCommentScrollPreview() }, isDefaultStyle = false)
