/*
 * Packs five untyped slots and a kind number into one two-argument function; invoke casts the
 * slots to the types that kind expects and forwards them to one composable, or for kind 4 builds a
 * log record and hands it to a batch writer. Each typed constructor fixes the kind and decides
 * which slot each argument lands in, and the matching branch reads them back in that layout, so
 * the two must change together. A slot of the wrong type fails with ClassCastException only when
 * invoke runs, not at construction. No constructor keeps its changed value.
 */
package app.coupon

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import app.buttonstyle.ButtonStyle
import app.couponui.CouponContent
import app.detail.DetailScreen
import app.detailmodel.DetailUiState
import app.dialog.DisposeEffectLambda
import app.entity.EntityItem
import app.form.FormUiState
import app.list.ListActions
import app.list.ListContentLambda
import app.list.ListUiState
import app.main.MainContent
import app.navigation.DestinationContentLambda
import app.panel.PanelCallbacks
import app.panel.PanelRenderer
import app.panel.PanelState
import app.panelmodel.PanelModel
import app.plan.PlanContent
import app.planmodel.PlanModel
import app.planoption.PlanOption
import app.ride.RideButton
import app.ride.RideCallbacks
import app.ride.RideUiModel
import app.rideconfig.RideConfig
import app.rides.RideButtonState
import app.rides.RideContent
import app.routing.RouteState
import app.section.SectionCallbacks
import app.section.SectionRenderer
import app.section.SectionStyle
import app.settings.AppSettings
import app.sheet.FormSheet
import app.sheet.SheetSurface
import app.state.ScreenUiState
import app.style.SurfaceStyle
import app.summary.SummaryUiState
import app.summaryui.SummaryContent
import app.text.TextSpec
import com.datadog.android.api.context.DatadogContext
import com.datadog.android.api.storage.EventBatchWriter
import kotlin.jvm.internal.Lambda

/** Two-argument callback whose [kind] selects which content it draws or which work it runs. */
class ScreenContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /** Name of the thread that built a kind 4 callback, read when the callback is constructed. */
    private val builtThreadName: String? = if (kind == 4) Thread.currentThread().name else null

    /**
     * Generic constructor for kinds without a typed one; kind is taken as given and changed is
     * dropped, so any value can be built here, and values outside 0 to 11 reach the else branch.
     */
    constructor(
        changed: Int,
        kind: Int,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
    ) : this(first = first, second = second, third = third, fourth = fourth, fifth = fifth, kind = kind)

    /**
     * Fixes kind 3, whose branch passes the five values to MainContent in this same order.
     */
    constructor(
        modifier: b1.m_2,
        state: ScreenUiState,
        onFirst: (Any?) -> Unit,
        onSecond: (Any?) -> Unit,
        onDismiss: () -> Unit,
        changed: Int,
    ) : this(first = modifier, second = state, third = onFirst, fourth = onSecond, fifth = onDismiss, kind = 3)

    /**
     * Fixes kind 2; DetailScreen receives the slots in the order given here.
     */
    constructor(
        modifier: Modifier,
        state: DetailUiState,
        onFirst: (Any?) -> Unit,
        onSecond: (Any?) -> Unit,
        onDismiss: () -> Unit,
        changed: Int,
    ) : this(first = modifier, second = state, third = onFirst, fourth = onSecond, fifth = onDismiss, kind = 2)

    /**
     * Fixes kind 10 but stores modifier in first and onClick in second, the reverse of the
     * parameter order; branch 10 reads second before first, so RideButton still gets onClick ahead
     * of modifier.
     */
    constructor(
        onClick: () -> Unit,
        modifier: Modifier,
        style: ButtonStyle,
        state: RideButtonState,
        text: String,
        changed: Int,
    ) : this(first = modifier, second = onClick, third = style, fourth = state, fifth = text, kind = 10)

    /**
     * Fixes kind 11; FormSheet receives the five values in the order given here.
     */
    constructor(
        state: FormUiState,
        onFirst: (Any?) -> Unit,
        onSecond: () -> Unit,
        onThird: () -> Unit,
        onFourth: (Any?) -> Unit,
        changed: Int,
    ) : this(first = state, second = onFirst, third = onSecond, fourth = onThird, fifth = onFourth, kind = 11)

    /**
     * Fixes kind 12, which has no branch of its own and lands in else; modifier is stored in first
     * but passed last to PlanContent.
     */
    constructor(
        plan: PlanModel,
        firstOption: PlanOption,
        secondOption: PlanOption,
        thirdOption: PlanOption,
        modifier: Modifier,
        changed: Int,
    ) : this(first = modifier, second = plan, third = firstOption, fourth = secondOption, fifth = thirdOption, kind = 12)

    /**
     * composerOrContext is a Composer for every kind except 4, where it is a DatadogContext;
     * changedOrWriter is read as a Number by kinds 1 and 8, as an EventBatchWriter by kind 4, and
     * ignored by the rest. Casts to function types and to the kind 4 map check only the outer
     * class because of erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerOrContext: Any?, changedOrWriter: Any?) {
        when (kind) {
            0 -> {
                val composer = composerOrContext as Composer
                CouponContent(
                    first as Modifier,
                    second as SwipeWidget,
                    third as (Any?) -> Unit,
                    fourth as () -> Unit,
                    fifth as () -> Unit,
                    composer,
                    updateChangedFlags(1),
                )
            }

            // The same SurfaceStyle from first goes both to SheetSurface and into the
            // ListContentLambda drawn inside it, while the other four slots feed only that inner
            // lambda.
            1 -> {
                val composer = composerOrContext as Composer
                // Skip when nothing changed and the composer can reuse the previous result.
                if (((changedOrWriter as Number).toInt() and 11) == 2 && composer.skipping) {
                    // Leaves the group's previous output in place; no slot is read on this path.
                    composer.skipToGroupEnd()
                } else {
                    val style = first as SurfaceStyle
                    SheetSurface(
                        0f,
                        0,
                        100663296,
                        7934,
                        X0.b_2.c(
                            1504539809,
                            composer,
                            ListContentLambda(
                                second as ListUiState,
                                third as ListActions,
                                fourth as EntityItem,
                                fifth as AppSettings,
                                style,
                                0,
                            ),
                        ),
                        composer,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        style,
                        null,
                        false,
                    )
                }
            }

            // Like the other plain forwarding branches, this one has no skip check of its own and
            // ignores changedOrWriter.
            2 -> {
                val composer = composerOrContext as Composer
                DetailScreen(
                    first as Modifier,
                    second as DetailUiState,
                    third as (Any?) -> Unit,
                    fourth as (Any?) -> Unit,
                    fifth as () -> Unit,
                    composer,
                    updateChangedFlags(71),
                )
            }

            // Casts first to b1.m_2 rather than Modifier, matching the kind 3 constructor.
            3 -> {
                val composer = composerOrContext as Composer
                MainContent(
                    first as b1.m_2,
                    second as ScreenUiState,
                    third as (Any?) -> Unit,
                    fourth as (Any?) -> Unit,
                    fifth as () -> Unit,
                    composer,
                    updateChangedFlags(1),
                )
            }

            // The only branch outside Compose: it expects first as S6.c_2, second and fifth as
            // Strings, third as a string-keyed map and fourth as a Long, all placed through the
            // generic constructor.
            4 -> {
                val datadogContext = composerOrContext as DatadogContext
                val eventBatchWriter = changedOrWriter as EventBatchWriter
                val feature = first as S6.c_2
                // Read at build time, so the record names the thread that built this callback, not
                // the one that writes the batch.
                val threadName = builtThreadName ?: Thread.currentThread().name
                // fourth must be boxed as a Long: an Int such as 5 in that slot throws
                // ClassCastException here instead of widening.
                val log = L.o.e0(
                    feature.e,
                    2,
                    second as String,
                    third as LinkedHashMap<String, Any?>,
                    emptySet<String>(),
                    fourth as Long,
                    threadName,
                    datadogContext,
                    fifth as String,
                    true,
                    null,
                    null,
                    28672,
                )
                // Every cast happens while the record is built, so a wrong slot type fails before
                // anything is handed to the writer.
                feature.c.i(eventBatchWriter, log)
            }

            // first holds the renderer whose Content is called, and the other four slots become
            // its arguments, with b1.m_2 in second.
            5 -> {
                val composer = composerOrContext as Composer
                (first as SectionRenderer).Content(
                    second as b1.m_2,
                    third as ScreenUiState,
                    fourth as SectionStyle,
                    fifth as SectionCallbacks,
                    composer,
                    updateChangedFlags(24577),
                )
            }

            // The three TextSpec slots, second to fourth, share one type, so mixing up their order
            // in the generic constructor still compiles and runs.
            6 -> {
                val composer = composerOrContext as Composer
                SummaryContent(
                    first as SummaryUiState,
                    second as TextSpec,
                    third as TextSpec,
                    fourth as TextSpec,
                    fifth as b1.m_2,
                    composer,
                    updateChangedFlags(1),
                )
            }

            // Same layout as kind 5, with a PanelRenderer in first and the same
            // updateChangedFlags(24577) argument.
            7 -> {
                val composer = composerOrContext as Composer
                (first as PanelRenderer).Content(
                    second as b1.m_2,
                    third as PanelModel,
                    fourth as PanelState,
                    fifth as PanelCallbacks,
                    composer,
                    updateChangedFlags(24577),
                )
            }

            8 -> {
                val composer = composerOrContext as Composer
                if (((changedOrWriter as Number).toInt() and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The list from third and the navigator from fourth go only into the
                    // DisposeEffectLambda, and the SaveableStateHolder from second only into the
                    // last call.
                    val entry = first as NavBackStackEntry
                    val dialogNavigator = fourth as DialogNavigator
                    val dialogsToDispose = third as SnapshotStateList<NavBackStackEntry>
                    P0.d_2.e(entry, DisposeEffectLambda(dialogsToDispose, entry, dialogNavigator, 17), composer)
                    val destination = fifth as DialogNavigator.Destination
                    // The destination is wrapped with the same entry given to the dispose effect,
                    // so both refer to one back-stack entry.
                    val content = X0.b_2.b(-497631156, composer, DestinationContentLambda(15, destination, entry))
                    c3.o.a(entry, second as SaveableStateHolder, content, composer, 456)
                }
            }

            9 -> {
                val composer = composerOrContext as Composer
                // fourth must be a zero-argument function, because a callback that takes a value
                // fails this Function0 cast.
                RideContent(
                    first as RideUiModel,
                    second as RideConfig,
                    third as RouteState,
                    fourth as () -> Unit,
                    fifth as RideCallbacks,
                    composer,
                    updateChangedFlags(1),
                )
            }

            10 -> {
                val composer = composerOrContext as Composer
                RideButton(
                    second as () -> Unit,
                    first as Modifier,
                    third as ButtonStyle,
                    fourth as RideButtonState,
                    fifth as String,
                    composer,
                    updateChangedFlags(49),
                )
            }

            11 -> {
                val composer = composerOrContext as Composer
                // The value-taking callbacks must sit in second and fifth and the no-argument ones
                // in third and fourth, as the kind 11 constructor places them.
                FormSheet(
                    first as FormUiState,
                    second as (Any?) -> Unit,
                    third as () -> Unit,
                    fourth as () -> Unit,
                    fifth as (Any?) -> Unit,
                    composer,
                    updateChangedFlags(1),
                )
            }

            else -> {
                // Reached for kind 12 and for any kind outside 0 to 11, such as a negative one
                // from the generic constructor, which must then hold the plan slots.
                val composer = composerOrContext as Composer
                PlanContent(
                    second as PlanModel,
                    third as PlanOption,
                    fourth as PlanOption,
                    fifth as PlanOption,
                    first as Modifier,
                    composer,
                    updateChangedFlags(1),
                )
            }
        }
    }
}
