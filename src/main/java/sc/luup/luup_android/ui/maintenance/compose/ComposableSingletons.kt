/*
 * Holds the maintenance screen's fixed composable pieces as values in nested objects, so each
 * lambda is created once when its object is first used and the same instance is returned on every
 * later access. MaintenancePageKt supplies four of them: an empty title slot, a top bar that uses
 * that slot, the static instruction text, and a MaintenanceContent call with a do-nothing
 * callback. The second nested object only wraps MaintenanceContentPreview. None of the lambdas
 * take parameters or read state, so what they draw depends only on theme tokens and string
 * resources.
 */
package sc.luup.luup_android.ui.maintenance.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.topappbar.LuupCenterAlignedTopAppBar
import sc.luup.luup_android.core.designsystem.compose.component.topappbar.LuupTopAppBarDefaults
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

/**
 * Members are reached as ComposableSingletons.<nested object>.lambdaN. The lambda names repeat in
 * each nested object, so the object name is what tells them apart.
 */
internal object ComposableSingletons {
    internal object MaintenancePageKt {
        /**
         * Draws nothing. lambda2 passes it as the top bar's title, so the bar shows no title text.
         */
        internal val lambda1: @Composable (() -> Unit) = @Composable {}

        internal val lambda2: @Composable (() -> Unit) = @Composable {
            // Centered top bar that uses lambda1 as its title and the backgroundSecondary token as
            // its container color; every other bar setting is left at its default.
            LuupCenterAlignedTopAppBar(
                title = lambda1,
                colors = LuupTopAppBarDefaults.centerAlignedTopAppBarColors(
                    containerColor = LuupTheme.colorToken.backgroundSecondary
                )
            )
        }

        /**
         * Static instruction body with a centered red headline, then three sections. Each section
         * has a bold footnote heading and a caption description, and the third section is followed
         * by three bulleted caption lines. Padding is 16dp on the sides and 24dp at top and
         * bottom. Nothing here adds scrolling, so long text scrolls only if the caller provides
         * it.
         */
        internal val lambda3: @Composable (() -> Unit) = @Composable {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp)
            ) {
                // The only centered, accentRed text in the column; every later Text is
                // start-aligned and uses onBackgroundPrimary.
                Text(
                    text = stringResource(R.string.maintenance_ride_in_progress_title),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    color = LuupTheme.colorToken.accentRed,
                    style = LuupTheme.typography.bodyBold
                )

                // Spacing rhythm for the whole column: 16dp before each section heading, 4dp
                // between a heading and its description, and 4dp again before the bullet rows.
                Spacer(modifier = Modifier.size(16.dp))

                Text(
                    text = stringResource(R.string.maintenance_for_riding_first_label),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Start,
                    color = LuupTheme.colorToken.onBackgroundPrimary,
                    style = LuupTheme.typography.footnoteBold
                )
                Spacer(modifier = Modifier.size(4.dp))
                Text(
                    text = stringResource(R.string.maintenance_for_riding_first_description_label),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Start,
                    color = LuupTheme.colorToken.onBackgroundPrimary,
                    style = LuupTheme.typography.caption1Regular
                )

                Spacer(modifier = Modifier.size(16.dp))

                // Second section. It has the same heading and description pairing and styles as
                // the first; only the string resources differ.
                Text(
                    text = stringResource(R.string.maintenance_for_riding_second_label),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Start,
                    color = LuupTheme.colorToken.onBackgroundPrimary,
                    style = LuupTheme.typography.footnoteBold
                )
                Spacer(modifier = Modifier.size(4.dp))
                Text(
                    text = stringResource(R.string.maintenance_for_riding_second_description_label),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Start,
                    color = LuupTheme.colorToken.onBackgroundPrimary,
                    style = LuupTheme.typography.caption1Regular
                )

                Spacer(modifier = Modifier.size(16.dp))

                // Third section, which unlike the first two is followed by bullet rows instead of
                // going straight to the next 16dp gap.
                Text(
                    text = stringResource(R.string.maintenance_for_riding_third_label),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Start,
                    color = LuupTheme.colorToken.onBackgroundPrimary,
                    style = LuupTheme.typography.footnoteBold
                )
                Spacer(modifier = Modifier.size(4.dp))
                Text(
                    text = stringResource(R.string.maintenance_for_riding_third_description_label),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Start,
                    color = LuupTheme.colorToken.onBackgroundPrimary,
                    style = LuupTheme.typography.caption1Regular
                )
                // The only 4dp gap that is not between a heading and its description; it separates
                // the third description from the first bullet row.
                Spacer(modifier = Modifier.size(4.dp))

                // Each bullet row puts a fixed "・" mark before the item text. Top alignment keeps
                // the mark level with the item's first line when that item wraps onto several
                // lines.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Has no width modifier, so the mark takes only its own width and the item
                    // text gets the rest of the row.
                    Text(
                        text = "・",
                        textAlign = TextAlign.Start,
                        color = LuupTheme.colorToken.onBackgroundPrimary,
                        style = LuupTheme.typography.caption1Regular
                    )
                    // fillMaxWidth here fills only the space left after the mark, so a long item
                    // wraps under its own start rather than under the bullet.
                    Text(
                        text = stringResource(R.string.maintenance_for_riding_third_item1_label),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Start,
                        color = LuupTheme.colorToken.onBackgroundPrimary,
                        style = LuupTheme.typography.caption1Regular
                    )
                }

                // Same row pattern for item2 and item3; adding another item means adding another
                // Row built like this one.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "・",
                        textAlign = TextAlign.Start,
                        color = LuupTheme.colorToken.onBackgroundPrimary,
                        style = LuupTheme.typography.caption1Regular
                    )
                    Text(
                        text = stringResource(R.string.maintenance_for_riding_third_item2_label),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Start,
                        color = LuupTheme.colorToken.onBackgroundPrimary,
                        style = LuupTheme.typography.caption1Regular
                    )
                }

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "・",
                        textAlign = TextAlign.Start,
                        color = LuupTheme.colorToken.onBackgroundPrimary,
                        style = LuupTheme.typography.caption1Regular
                    )
                    Text(
                        text = stringResource(R.string.maintenance_for_riding_third_item3_label),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Start,
                        color = LuupTheme.colorToken.onBackgroundPrimary,
                        style = LuupTheme.typography.caption1Regular
                    )
                }
            }
        }

        /**
         * Renders MaintenanceContent with an empty lambda as its only argument, so anything that
         * calls that callback from inside has no effect here.
         */
        internal val lambda4: @Composable (() -> Unit) = @Composable {
            MaintenanceContent({})
        }
    }

    internal object MaintenanceContentPreviewDefaultGroupMaintenanceContentPreviewKt {
        /**
         * Calls MaintenanceContentPreview with no arguments. It is kept in its own nested object,
         * apart from the page lambdas.
         */
        internal val lambda1: @Composable (() -> Unit) = @Composable {
            MaintenanceContentPreview()
        }
    }
}
