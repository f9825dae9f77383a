package sc.luup.luup_android.ui.port_report.compose.component.category

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

// Sample selected radio button item, used as preview content
internal val radioButtonItemLambda1 = @Composable {
    // selected is fixed at true and onClick does nothing, so clicking never unselects the item.
    QuaroNorRadioButtonItem(
        label = "Option 1",
        selected = true,
        onClick = {}
    )
}

// Wraps the sample radio button item in a surface
internal val radioButtonItemLambda2 = @Composable {
    Surface(content = radioButtonItemLambda1)
}
