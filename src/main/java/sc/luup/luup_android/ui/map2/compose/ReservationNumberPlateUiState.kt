/*
 * Contract for UI state exposing a number plate's number and kana, both nullable.
 */
package sc.luup.luup_android.ui.map2.compose

interface ReservationNumberPlateUiState {
    val numberPlateNumber: String?
    val numberPlateKana: String?
}
