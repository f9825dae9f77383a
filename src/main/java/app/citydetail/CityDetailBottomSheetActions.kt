/*
 * Holds the close callback for the city detail bottom sheet.
 */
package app.citydetail

data class CityDetailBottomSheetActions(
    val onCloseBottomSheetClick: () -> Unit,
)
