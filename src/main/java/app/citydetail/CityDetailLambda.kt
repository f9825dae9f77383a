/*
 * Renders city detail content as a callable composable whose layout depends on which constructor
 * built it. The list-item layout draws a padded close header wired to actions, then tag, pricing,
 * returnable area and other info sections read from the ChipController state. The sheet layout
 * hands everything to ProductInfoScreen.
 */
package app.citydetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.bottomsheet.SheetModifiers
import app.ride.ChipController
import app.typography.LocalColorTokens
import app.ui4.SheetComposables

/**
 * Content of the city detail bottom sheet; [kind] selects between the list item
 * with header and info sections and the whole sheet body.
 */
class CityDetailLambda private constructor(
    private val kind: Int,
    private val state: ChipController,
    private val actions: CityDetailBottomSheetActions,
) {
    /** Header and info sections shown as a list item. */
    constructor(actions: CityDetailBottomSheetActions, state: ChipController) : this(0, state, actions)

    /** Body of the bottom sheet. */
    constructor(state: ChipController, actions: CityDetailBottomSheetActions) : this(1, state, actions)

    @Composable
    operator fun invoke() {
        // Kind is fixed at construction: 0 selects the list item, and any other value, 1 from the
        // second constructor, selects the sheet body.
        when (kind) {
            0 -> {
                SheetComposables.CloseHeader(
                    SheetModifiers.withSheetPadding(Modifier.fillMaxWidth())
                        .background(LocalColorTokens.current.backgroundPrimary, RectangleShape),
                    b1.b_2.j,
                    actions.onCloseBottomSheetClick,
                ) {
                    CityDetailHeaderContent(state)
                }
                // Sections read the current values from state, in fixed order beneath the header.
                ProductInfoSections.TagSection(state.tags.value)
                ProductInfoSections.PricingSection(state.pricingItems.value)
                ProductInfoSections.ReturnableAreaSection(state.returnableAreas.value)
                ProductInfoSections.OtherInfoSection(state.otherInfos.value)
                // Adds an 8 dp gap below the last section.
                Spacer(Modifier.height(8.dp))
            }
            else -> {
                // Passes null for the first and last arguments and hands over state and actions
                // whole.
                ProductInfoSections.ProductInfoScreen(null, state, actions, null)
            }
        }
    }
}
