/*
 * Registers the FeedbackContentCommentMultipleAnswerScrollPreview composable with the Showkase
 * browser as a single entry under the "Default Group" heading.
 */
package sc.luup.luup_android.ui.end_ride.compose

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The long first argument is this entry's key, so it must not clash with other entries; the
 * composable lambda runs only when the browser draws the entry.
 */
public val FeedbackContentCommentMultipleAnswerScrollPreviewDefaultGroupFeedbackContentCommentMultipleAnswerScrollPreview: ShowkaseBrowserComponent = ShowkaseBrowserComponent("sc.luup.luup_android.ui.end_ride.compose_FeedbackContentCommentMultipleAnswerScrollPreview_null_DefaultGroup_FeedbackContentCommentMultipleAnswerScrollPreview_0_null", "Default Group", "FeedbackContentCommentMultipleAnswerScrollPreview", "", @Composable { FeedbackContentCommentMultipleAnswerScrollPreview() }, isDefaultStyle = false)
