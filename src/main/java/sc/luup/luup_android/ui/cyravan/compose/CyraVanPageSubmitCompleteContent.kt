/*
 * Builds a fixed-width card with a success icon above a centered bold message, laid out top-down
 * in one Column with spacers for the vertical gaps. It takes no parameters and holds no state, so
 * the caller decides where and how it is shown.
 */
package sc.luup.luup_android.ui.cyravan.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * 나이 인증 제출 완료 dialog.
 */
@Composable
internal fun CyraVanPageSubmitCompleteContent() {
    // Width is fixed at 247dp and the background is drawn with 8dp rounded corners; children stack
    // from the top and are centered horizontally.
    Column(
        modifier = Modifier
            .width(247.dp)
            .background(LuupTheme.colorToken.backgroundPrimary, RoundedCornerShape(8.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.size(32.dp))
        // A 40dp box centers the icon, so the icon's slot stays 40dp whatever the drawable's
        // intrinsic size.
        Column(
            modifier = Modifier.size(40.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Color.Unspecified keeps the drawable's own colors instead of applying a tint.
            Icon(
                painter = painterResource(id = R.drawable.ic_authentication_success),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
        Spacer(modifier = Modifier.size(16.dp))
        Text(
            text = stringResource(R.string.age_proof_liquid_submit_complete_body),
            textAlign = TextAlign.Center,
            style = LuupTheme.typography.calloutBold
        )
        Spacer(modifier = Modifier.size(24.dp))
    }
}
