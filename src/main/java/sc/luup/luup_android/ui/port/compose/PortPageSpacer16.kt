/*
 * Supplies a fixed 16 dp vertical gap for use as a lazy list item.
 */
package sc.luup.luup_android.ui.port.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun portPageSpacer16(): Unit = Spacer(modifier = Modifier.height(16.dp))

/**
 * The LazyItemScope receiver goes unused; it lets this value fill an item content slot.
 */
internal val portPageSpacer16: @Composable LazyItemScope.() -> Unit = @Composable { portPageSpacer16() }
