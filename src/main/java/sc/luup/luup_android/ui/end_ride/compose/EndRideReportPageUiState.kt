/*
 * Lists the read-only page state that the report screen reads: the categories, the selected flags
 * as an Int, the comment, and whether to enable sending and show a comment error.
 */
package sc.luup.luup_android.ui.end_ride.compose

import androidx.compose.runtime.Stable
import sc.luup.luup_android.core.entity.EndRideReportCategories

@Stable
interface EndRideReportPageUiState {
    /**
     * 通報カテゴリ
     */
    val reportCategories: EndRideReportCategories
    /**
     * 選択されたコンテント
     */
    val selectedFlags: Int

    /**
     * コメント
     */
    val comment: String

    /**
     * 送信ボタンがタップ出来る状態か
     */
    val canClickReportButton: Boolean

    /**
     * コメントのエラー表示を出すかどうか
     */
    val showCommentError: Boolean
}
