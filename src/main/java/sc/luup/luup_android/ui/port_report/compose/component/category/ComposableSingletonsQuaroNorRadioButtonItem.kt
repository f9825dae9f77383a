package sc.luup.luup_android.ui.port_report.compose.component.category

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

// Sample selected radio button item, used as preview content
internal val radioButtonItemLambda1 = @Composable {
    // isSelected is fixed at true and onOptionSelected does nothing, so clicking never unselects
    // the item.
    QuaroNorRadioButtonItem(
        label = "Option 1",
        isSelected = true,
        onOptionSelected = {}
    )
}

// Wraps the sample radio button item in a surface
internal val radioButtonItemLambda2 = @Composable {
    Surface(content = radioButtonItemLambda1)
}
