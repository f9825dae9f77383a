package sc.luup.luup_android.ui.port.compose

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/**
 * Exposes a function to easily implement in-view logging functionality.
 * The function [setInViewLog] extends the [Modifier] for given composable content.
 *
 * You can modify the logging behavior by extending the function.
 * However, ensure that the number of times the modified function is triggered is monitored to avoid significant performance degradation.
 */
fun Modifier.setInViewLog(
   logParam: InViewLogParam,
   logTriggerCondition: InViewLogVisibilityCondition = InViewLogVisibilityCondition.PartialVisible,
   inViewMapState: SnapshotStateMap<Int, Boolean>? = null,
   sendLogAction: (InViewLogParam) -> Unit,
) = composed {
   // Returning a bare Modifier attaches no position callback, so nothing is ever logged in these
   // cases.
   when {
      // Prevents logging when previewing in IDE.
      LocalInspectionMode.current -> return@composed Modifier
      // Prevents logging when ViewModelStoreOwner is null.
      LocalViewModelStoreOwner.current == null -> return@composed Modifier
   }

   // Kept without keys, so the first map is reused. A map from the caller outlives this item, so
   // an index already logged stays logged after the item leaves composition and returns.
   val viewVisibilityMap = remember {
      // Ensures that previously logged content is remembered.
      inViewMapState ?: mutableStateMapOf<Int, Boolean>()
   }
   // Indicates when the content logging is triggered.
   val sendLogState = remember { derivedStateOf { logParam.index !in viewVisibilityMap } }

   // Runs on every layout or position change, including each scroll frame.
   onGloballyPositioned {
      // Checks whether the content has reached the intended on-screen position and whether logging should be performed once.
      if (logTriggerCondition.isTriggered(it.boundsInWindow(), it.size) && sendLogState.value) {
         sendLogAction(logParam)
         // Only the key's presence matters. Content sharing one index logs once in total.
         viewVisibilityMap[logParam.index] = true
      }
   }
}
