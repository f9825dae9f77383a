/*
 * Holds composable lambdas that are created once and kept as fields of this object, so the search
 * screen can reuse them. They provide two section headings (one for results, one for history), an
 * empty-state item, a styled hint text, and a sample search screen filled with fixed data. The
 * first three have LazyItemScope as receiver, so they can only run as lazy list items; the last
 * two take no receiver. All fields are mutable vars, so assigning one replaces the lambda for
 * every caller that reads it later.
 */
package sc.luup.luup_android.ui.map2.search.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.search.SearchAddress

@Suppress("ktlint:standard:function-naming")
object `ComposableSingletons$SearchPageKt` {
    //region Default group SearchContent

    internal var lambda_1: @Composable LazyItemScope.() -> Unit =
        {
            SearchTitleContent(R.string.search_title_result)
        }

    /**
     * Section heading for the history list. The results heading just above is built the same way,
     * with search_title_result.
     */
    internal var lambda_2: @Composable LazyItemScope.() -> Unit =
        {
            SearchTitleContent(R.string.search_title_history)
        }

    /**
     * Empty-state item, called with no arguments. The LazyItemScope receiver goes unused, but it
     * still restricts this lambda to lazy item slots.
     */
    internal var lambda_3: @Composable LazyItemScope.() -> Unit =
        {
            SearchEmptyContent()
        }

    /**
     * Reads the hint string resource and styles it with LuupTheme's footnoteRegular typography and
     * onBackgroundTertiary colour token.
     */
    internal var lambda_4: @Composable () -> Unit =
        {
            Text(
                text = stringResource(R.string.search_text_hint),
                style = LuupTheme.typography.footnoteRegular,
                color = LuupTheme.colorToken.onBackgroundTertiary,
            )
        }

    /**
     * Sample screen with three results and three history entries. Each list's identifiers run "1"
     * to "3", so the same ids appear in both lists. Some entries have an empty subtitle. History
     * searchAt rises 0, 1, 2. The seven empty callbacks are passed by position, so their order
     * must match SearchContent's parameters, and every interaction does nothing.
     */
    internal var lambda_5: @Composable () -> Unit =
        {
            val addressList =
                listOf(
                    SearchAddress.Result(
                        identifier = "1",
                        title = "日本、東京都渋谷区渋谷２丁目２４ー１２",
                        subtitle = "",
                    ),
                    SearchAddress.Result(
                        identifier = "2",
                        title = "渋谷スクランブルスクエア",
                        subtitle = "日本、東京都渋谷区渋谷２丁目２４ー１２",
                    ),
                    SearchAddress.Result(
                        identifier = "3",
                        title = "渋谷スクランブルスクエア",
                        subtitle = "日本、東京都渋谷区渋谷２丁目２４ー１２",
                    ),
                )
            val historyList =
                listOf(
                    SearchAddress.History(
                        identifier = "1",
                        title = "渋谷スクランブルスクエア",
                        subtitle = "日本、東京都渋谷区渋谷２丁目２４ー１２",
                        searchAt = 0,
                    ),
                    SearchAddress.History(
                        identifier = "2",
                        title = "日本、東京都渋谷区渋谷２丁目２４ー１２",
                        subtitle = "",
                        searchAt = 1,
                    ),
                    SearchAddress.History(
                        identifier = "3",
                        title = "渋谷スクランブルスクエア",
                        subtitle = "日本、東京都渋谷区渋谷２丁目２４ー１２",
                        searchAt = 2,
                    ),
                )
            SearchContent(
                SearchUiState(
                    result = addressList,
                    history = historyList,
                ),
                { },
                { },
                { },
                { },
                { },
                { },
                { },
            )
        }

    //endregion
}
