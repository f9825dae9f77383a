package sc.luup.luup_android.ui.port.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import sc.luup.luup_android.R

@Composable
private fun quaroNorProblemDescriptionPreview() {
  // stringResource resolves the text here, so text receives a String; both resources show the
  // device problem entry.
  QuaroNorProblemDescription(
    image = painterResource(id = R.drawable.ic_port_report_device_problem),
    text = stringResource(id = R.string.port_report_device_problem),
    onClick = quaroNorProblemEmptyAction,
  )
}

internal val quaroNorProblemDescriptionPreview: @Composable () -> Unit =
  @Composable { quaroNorProblemDescriptionPreview() }
