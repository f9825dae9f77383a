/*
 * Holds a stored composable lambda that renders the multiple-answer scroll feedback preview.
 */
package sc.luup.luup_android.ui.end_ride.compose

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$FeedbackContentCommentMultipleAnswerScrollPreviewDefaultGroupFeedbackContentCommentMultipleAnswerScrollPreviewKt` {
    /**
     * Passes no arguments, so the preview function decides what it shows.
     */
    internal val lambda_1: @Composable () -> Unit = {
        FeedbackContentCommentMultipleAnswerScrollPreview()
    }
}
