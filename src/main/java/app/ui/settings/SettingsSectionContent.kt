/*
 * Builds the settings UI from a single CameraStatus and two toggle actions. CardContent draws
 * three switch rows with dividers between them on the surface colour. invoke draws the screen
 * body: a heading, the email settings section and two description texts. The instance is used like
 * a composable function: call content(innerPadding) inside a scaffold, and call CardContent only
 * where a ColumnScope receiver exists. Both entry points read the same state and pass the same
 * firstAction and secondAction objects on.
 */
package app.ui.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.notifications.SettingToggleAction
import app.shared.util.stringResource
import app.typography.AppTypography
import app.typography.DefaultTokens
import app.util.EmailSettingsSection
import app.util.SettingsDivider
import app.util.SwitchRow

/**
 * Settings content for [state]: the card with three switch rows, and the screen body shown
 * inside the scaffold padding while [CameraStatus.isVisible] is set.
 */
internal class SettingsSectionContent(
    private val state: CameraStatus,
    private val firstAction: SettingToggleAction,
    private val secondAction: SettingToggleAction,
) {
    /**
     * CardContent is an extension on ColumnScope, so a caller must be inside a Column body and
     * bring this instance into scope, for example with(content) { CardContent() }.
     */
    @Composable
    fun ColumnScope.CardContent() {
        Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(DefaultTokens.tokensProvider.current.surface),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
        ) {
            // One shared modifier gives all three rows full width and the same 16dp horizontal
            // inset, so they line up under the dividers.
            val settingItemModifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
            // The first row also passes a description string after its action, unlike the second
            // row.
            SwitchRow(
                    settingItemModifier,
                    stringResource(R.string.settings_card_first_title),
                    state.isFirstEnabled,
                    firstAction,
                    stringResource(R.string.settings_card_first_description),
            )
            SettingsDivider()
            // The second row passes only four arguments, so it relies on SwitchRow accepting this
            // shorter argument list.
            SwitchRow(
                    settingItemModifier,
                    stringResource(R.string.settings_card_second_title),
                    state.isSecondEnabled,
                    secondAction,
            )
            SettingsDivider()
            // The third row has no change handler of its own.
            SwitchRow(
                    settingItemModifier,
                    stringResource(R.string.settings_card_third_title),
                    state.isThirdEnabled,
                    {},
                    stringResource(R.string.settings_card_third_description),
                    stringResource(R.string.settings_card_third_note),
                    false,
            )
        }
    }

    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // When isVisible is false nothing is composed and innerPadding is ignored, so the scaffold
        // shows an empty body.
        if (state.isVisible) {
            // Padding is chained, so the scaffold padding comes first and 16dp is added inside it
            // on each side. A start padding of 0dp gives 16dp, and 8dp gives 24dp.
            Column(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(innerPadding)
                            .padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
            ) {
                Text(
                        text = stringResource(R.string.app_string_debugging),
                        style = AppTypography.typographyProvider.current.title2Bold,
                        color = DefaultTokens.tokensProvider.current.onBackgroundDisabled,
                        modifier = Modifier.padding(top = 32.dp, bottom = 8.dp)
                )
                // This section gets the same state and toggle actions as the card, so a change
                // made here goes through the same handlers as the card's first two rows.
                EmailSettingsSection(Modifier.fillMaxWidth(), state, firstAction, secondAction)
                Text(
                        text = stringResource(R.string.app_string_debugging_description_1),
                        style = AppTypography.typographyProvider.current.bodyRegular,
                        color = DefaultTokens.tokensProvider.current.onBackgroundTertiary,
                        modifier = Modifier.fillMaxWidth().padding(top = 16.dp)
                )
                Text(
                        text = stringResource(R.string.app_string_debugging_description_2),
                        style = AppTypography.typographyProvider.current.bodyRegular,
                        color = DefaultTokens.tokensProvider.current.onBackgroundTertiary,
                        modifier = Modifier.fillMaxWidth().padding(top = 16.dp)
                )
            }
        }
    }
}
