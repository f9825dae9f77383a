/*
 * Inline composable that shows DrabeMexContent with fixed sample text and callbacks that do
 * nothing.
 */
package sc.luup.luup_android.ui.rule_test.compose

import androidx.compose.runtime.Composable
import sc.luup.luup_android.core.entity.RevisedDrabeMex
import sc.luup.luup_android.core.entity.RevisedDrabeMexText

@Composable
@Suppress("NOTHING_TO_INLINE")
internal inline fun DrabeMexPageLambda3() {
    // caseTitle embeds a newline, so it spans two lines if shown as-is; all three post-event
    // callbacks are empty, so taps change nothing.
    DrabeMexContent(
        userSelectedDrabeMexText = RevisedDrabeMexText(
            revisedDrabeMex = RevisedDrabeMex(
                caseTitle = "11問全問正解して\n電動キックボードに乗ろう！",
                caseSection = "11問",
                caseMessage = "電動キックボード* を利用するには、交通ルールテストの合格が必要です",
            ),
        ),
        onNavClosePostEvent = { },
        onStartDrabeMexPostEvent = {},
        onCheckRulesAdvancePostEvent = { },
    )
}
