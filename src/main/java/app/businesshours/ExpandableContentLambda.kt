/*
 * Renders one of two composable bodies, chosen by kind, through a three-argument function whose
 * second argument is the Composer. Kind 0 emits a padded column holding a title and a nested list
 * of LabeledItem rows for state.port. Any other kind emits a button row with an icon and a label
 * naming that port. Each layout node is opened with startReusableNode, then created or reused,
 * configured through an Updater, filled with children and closed with endNode, so starts and ends
 * must stay matched in order.
 */
package app.businesshours

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import components.ButtonIcon
import components.ButtonText
import kotlin.jvm.internal.Lambda
import app.port.PortPageUiState
import res.formattedStringResource
import res.stringResourceOf
import theme.LocalAppColors
import theme.LocalAppTypography

@OptIn(InternalComposeApi::class)
class ExpandableContentLambda(
    val state: PortPageUiState,
    val kind: Int
) : Lambda<Any>(3),
    Function3<Any?, Any?, Any?, Any> {

    /**
     * The first argument is never read. A Composer must be passed second, and for kinds other than
     * 0 a Number third, or the casts throw.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any {
        when (kind) {
            0 -> {
                val composer = second as Composer
                val modifier = Modifier
                val paddedModifier = modifier.padding(start = 32.dp)
                val topArrangement = Arrangement.Top
                val startAlignment = Alignment.Start
                // The outer column stacks its children from the top, aligned to the start, and
                // paddedModifier gives it a 32dp start padding.
                val columnPolicy = columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(paddedModifier)
                val nodeFactory = ComposeUiNode.Constructor
                composer.startReusableNode()
                // On first composition the node is created. On recomposition the existing node at
                // this position is reused.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val updater = Updater<ComposeUiNode>(composer)
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                updater.set(columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                updater.set(localMap, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                updater.set(keyHash, setKeyHash)
                val setModifier = ComposeUiNode.SetModifier
                updater.set(materialized, setModifier)
                val title = stringResourceOf(composer, 2131887213)
                val typography = LocalAppTypography
                val titleStyle = composer.consume(typography).sectionTitle
                Text(
                    title, null, composer.consume(LocalAppColors).textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, 0, 0, 65530
                )
                val spacing = 2.dp
                Spacer(modifier.height(spacing), composer)
                // The inner list spaces its items 2dp apart, the same value as the spacer above
                // it.
                val listPolicy = columnMeasurePolicy(Arrangement.spacedBy(spacing), startAlignment, composer, 6)
                val listKeyHash = composer.compoundKeyHash
                val listLocalMap = composer.currentCompositionLocalMap
                val listModifier = composer.materialize(modifier)
                // The Updater built for the outer column is reused here. Its setters act through
                // the composer, so they apply to this newly started inner node.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                updater.set(listPolicy, setMeasurePolicy)
                updater.set(listLocalMap, setLocals)
                updater.set(listKeyHash, setKeyHash)
                updater.set(listModifier, setModifier)
                // The loop runs inside its own replace group, which must be closed before the
                // inner list node ends.
                composer.startReplaceGroup(-682144719)
                // One LabeledItem is emitted for each key/value pair, in iteration order. With no
                // entries, the list node stays empty.
                for ((key, value) in labeledItems) {
                    LabeledItem(state.port, key, value, composer, 8)
                }
                composer.endReplaceGroup()
                // This endNode closes the inner list, so the 16dp spacer after it belongs to the
                // outer column. The next endNode closes the outer column.
                composer.endNode()
                Spacer(modifier.height(16.dp), composer)
                composer.endNode()
            }

            else -> {
                val composer = second as Composer
                val changed = (third as Number).toInt()
                // The row is skipped when the composer allows skipping and changed masked with
                // 0x51 equals 16. For example, changed = 16 gives 16 and skips, while changed = 17
                // gives 17 and recomposes.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val centerVertically = Alignment.CenterVertically
                    val modifier = Modifier
                    // The row lays out the icon, a 4dp gap and the label from left to right,
                    // centred vertically.
                    val rowPolicy = rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(composer)
                    updater.set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    updater.set(keyHash, setKeyHash)
                    updater.set(materialized, ComposeUiNode.SetModifier)
                    ButtonIcon(null, composer, 0)
                    Spacer(modifier.width(4.dp), composer)
                    // The label is a formatted string resource that takes the port name as its
                    // only argument.
                    ButtonText(formattedStringResource(2131887244, arrayOf<Any?>(state.port.name), composer), null, composer, 0)
                    composer.endNode()
                }
            }
        }
        return Unit
    }
}
