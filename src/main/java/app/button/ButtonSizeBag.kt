package app.button

data class ButtonSizeBag(val maxWidth: Int, val dp: Float, val definedSize: GridMetrics) {
    val itemSize: Int
    val gap: Int
    val totalSize: Int

    init {
        // n items of width x and n - 1 gaps of width y share 95% of maxWidth
        val scaledDp = definedSize.spacing * 1f / 44 // spacing relative to a 44 wide item
        // Example: maxWidth 700, 4 columns, spacing 44 give scaledDp 1, x = 665 / 7 = 95.
        val x = maxWidth * 0.95f / (definedSize.columnCount + (definedSize.columnCount - 1) * scaledDp)
        val y = x * scaledDp
        // Pixel sizes are divided by dp and truncated.
        itemSize = if (maxWidth == 0) 44 /* fallback while no width is known */ else (x / dp).toInt()
        gap = if (maxWidth == 0) definedSize.spacing /* fallback while no width is known */ else ((y / dp)).toInt()
        totalSize = definedSize.columnCount * itemSize + (definedSize.columnCount - 1) * gap
    }
}
