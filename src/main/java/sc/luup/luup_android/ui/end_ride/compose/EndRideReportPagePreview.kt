/*
 * Renders the end-ride report page's sections in Japanese-locale Compose previews, each wrapped in
 * LuupTheme, using a MutableEndRideReportPageUiState built and mutated directly inside the preview
 * body. The preview data is a hard-coded EndRideReportCategories tree of categories that each hold
 * a list of keyed, titled subcategories. Some previews fill the state with categories or a
 * selected flag before passing it to a section; others pass a state with nothing set, to show the
 * empty layout.
 */
package sc.luup.luup_android.ui.end_ride.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.EndRideReportCategories
import sc.luup.luup_android.core.entity.EndRideReportCategory
import sc.luup.luup_android.core.entity.EndRideReportSubCategories
import sc.luup.luup_android.core.entity.EndRideReportSubCategory

/**
 * Full preview tree: two categories, the first with seven subcategories and the second with eight,
 * so the section shows a long list.
 */
private val fakeEndRideReportCategories = EndRideReportCategories(
    categories = listOf(
        EndRideReportCategory(
            key = "kickboard",
            title = "車両が壊れていた",
            subCategories = EndRideReportSubCategories(
                subCategories = listOf(
                    EndRideReportSubCategory(key = "break", title = "ブレーキ"),
                    EndRideReportSubCategory(key = "handle", title = "ハンドル"),
                    EndRideReportSubCategory(key = "light", title = "ライト"),
                    EndRideReportSubCategory(key = "smartphoneHolder", title = "スマートフォンホルダー"),
                    EndRideReportSubCategory(key = "mirror", title = "ミラー"),
                    EndRideReportSubCategory(key = "blinker", title = "ウィンカー"),
                    EndRideReportSubCategory(key = "blinker", title = "タイヤ(パンク、空気が少ない等)")
                )
            )
        ),
        EndRideReportCategory(
            key = "uncategorized",
            title = "その他の問題",
            subCategories = EndRideReportSubCategories(
                subCategories = listOf(
                    EndRideReportSubCategory(key = "xxx", title = "アプリの不具合でライドができなかった"),
                    EndRideReportSubCategory(key = "xxx", title = "車両から異音がする"),
                    EndRideReportSubCategory(key = "xxx", title = "車両の問題でライドができなかった"),
                    EndRideReportSubCategory(key = "xxx", title = "バッテリーが無くライドできなかった"),
                    EndRideReportSubCategory(key = "xxx", title = "鍵が開かなかった"),
                    EndRideReportSubCategory(key = "xxx", title = "車両の不具合により速度が乏しく遅かった"),
                    EndRideReportSubCategory(key = "xxx", title = "アプリのエラーやバグで決済に５分以上時間がかかった"),
                    EndRideReportSubCategory(key = "etc", title = "その他の問題があった")
                )
            )
        )
    )
)

/**
 * Reduced tree with the same two categories but only one subcategory each.
 */
private val fakeEndRideReportCategoriesShort = EndRideReportCategories(
    categories = listOf(
        EndRideReportCategory(
            key = "kickboard",
            title = "車両が壊れていた",
            subCategories = EndRideReportSubCategories(
                subCategories = listOf(
                    EndRideReportSubCategory(key = "blinker", title = "タイヤ(パンク、空気が少ない等)")
                )
            )
        ),
        EndRideReportCategory(
            key = "uncategorized",
            title = "その他の問題",
            subCategories = EndRideReportSubCategories(
                subCategories = listOf(
                    EndRideReportSubCategory(key = "etc", title = "その他の問題があった")
                )
            )
        )
    )
)

@Preview(locale = "ja")
@Composable
private fun ReportCategorySectionPreview() {
    LuupTheme {
        // The state is built straight in the composable with no remember, so it is rebuilt on
        // every recomposition; that is enough for a static preview.
        val state = MutableEndRideReportPageUiState()
        state.setReportCategories(fakeEndRideReportCategories)
        ReportCategorySection(state = state)
    }
}

@Preview(locale = "ja")
@Composable
private fun ReportCategoryContentPreview() {
    LuupTheme {
        // Both sections get a new state on which setReportCategories is never called, so they
        // render whatever the default categories are.
        ReportCategorySection(state = MutableEndRideReportPageUiState())
        ReportCategorySection(state = MutableEndRideReportPageUiState())
    }
}

@Preview(locale = "ja")
@Composable
private fun EndRideReportContentBottomPreview() {
    LuupTheme {
        val state = MutableEndRideReportPageUiState()
        // Passes bit position 1 to the selection flags before the categories are set; the two
        // calls do not depend on each other here.
        state.updateSelectedFlags(1)
        state.setReportCategories(fakeEndRideReportCategories)
        // The two trailing lambdas fill the section's callback parameters with no-ops.
        EndRideReportContentBottom(state = state, { }, {})
    }
}

/**
 * Unlike the other previews this one is public, and its state gets no categories or flags.
 */
@Preview(locale = "ja")
@Composable
fun EndRideReportContentScrollPreview() {
    LuupTheme {
        val state = MutableEndRideReportPageUiState()
        EndRideReportContentScroll(state = state, {}, {})
    }
}
