/*
 * Holds a bottom sheet's UI state in Compose snapshot state. Composables that read a property
 * recompose when it is written. The state starts in MAIN mode, hidden, with no dialogState and the
 * Default selection.
 */
package app.ui.luup

import activity.DefaultSelection
import app.model.User
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

public class BottomSheetState {
  public var mode: UiStatus by mutableStateOf(UiStatus.MAIN)

  /**
   * Nullable; it starts as null until assigned.
   */
  public var dialogState: User? by mutableStateOf(null)

  public var visible: Boolean by mutableStateOf(false)

  public var selection: DefaultSelection by mutableStateOf(DefaultSelection.Default)
}
