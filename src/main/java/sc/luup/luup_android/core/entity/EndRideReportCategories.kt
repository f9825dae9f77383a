/*
 * Wraps the end-ride report categories read from the "categories" key and gives list-like access
 * to them. Each category holds its own sub-categories. getFlattenIndex turns a (category,
 * sub-category) pair into a position in the list of all sub-categories joined in category order.
 */
package sc.luup.luup_android.core.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EndRideReportCategories(
    @SerialName("categories")
    private val elements: List<EndRideReportCategory> = listOf(),
) {
    val size: Int = elements.size

    /**
     * The iterator and get operators let callers use for-loops and bracket indexing without
     * touching the private list.
     */
    operator fun iterator(): Iterator<EndRideReportCategory> = elements.iterator()
    operator fun get(index: Int): EndRideReportCategory = elements[index]
    fun getOrNull(index: Int): EndRideReportCategory? = elements.getOrNull(index)

    /**
     * トップレベルの親カテゴリーのインデックス(`mainCategoryIndex`)と、
     * そのグループ内のサブカテゴリーのインデックス(`subCategoryIndex`)から、
     * 全サブカテゴリーを平坦化した際のインデックスを計算して取得する。
     *
     * 計算式：(現在のトップレベルカテゴリーより前のサブカテゴリーの総数) + 現在のサブカテゴリーのインデックス
     *
     * @param mainCategoryIndex 選択されたトップレベルの親カテゴリーのインデックス
     * @param subCategoryIndex 選択された親カテゴリー内のサブカテゴリーのインデックス
     * @return 平坦化されたインデックス
     * @throws IllegalArgumentException mainCategoryIndexが範囲外の場合
     */
    fun getFlattenIndex(mainCategoryIndex: Int, subCategoryIndex: Int): Int {
        // With sub-category counts [3, 2, 4], mainCategoryIndex 2 and subCategoryIndex 1 give an
        // offset of 3 + 2 = 5, so the result is 6.
        require(mainCategoryIndex in elements.indices) {
            "Invalid mainCategoryIndex: $mainCategoryIndex"
        }

        // 1. 指定されたトップレベルカテゴリー直前までのサブカテゴリー総数を計算
        var errorCodeOffset = 0
        // take()で対象カテゴリーより前の要素を取得して合計
        elements.take(mainCategoryIndex).forEach { category ->
            errorCodeOffset += category.subCategories.size
        }

        // 2. オフセットに索引を足して平坦化インデックスを算出
        return errorCodeOffset + subCategoryIndex
    }
}
