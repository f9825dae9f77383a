/*
 * Implements many small composable bodies and one saver check behind a single two-argument lambda
 * class, picking the body by an integer `kind` fixed at construction. Each composable branch
 * treats the first argument as the composer and the second as changed flags; most branches skip
 * their work when the flags and the composer allow it, then render buttons, scaffolds, icons or a
 * whole row and box layout built node by node. Some branches wrap the stored callback in a
 * remembered `DispatchFunction0` so that the same wrapper is reused until the callback changes.
 * The scaffold branches (4, 6, 10) build a new `MultiCaseLambda` with the marker constructor so
 * that their content runs another branch (3, 5 or 9) of this same class. Branch 7 checks and
 * copies a list produced by the stored function.
 */
package app.compose.layout

import account.AccountItems
import agreement.AgreementLambdas
import app.ui.terms.AgreementScreen
import androidx.compose.runtime.Composer
import api.ApiContentHost
import buttoncontent.ButtonContentDefaults
import buttoncontent.ButtonIconLambdas
import app.ui.components3.ButtonComposables
import app.nfc.ComposableLambdaCache
import app.search.DispatchFunction0
import kotlin.jvm.internal.Lambda
import graphics.ColorConstants
import graphics.Shapes
import app.util2.AppHelpers
import icons.IconContent
import interaction.InteractionHandle
import interactions.InteractionSources
import keys.KeyHashes
import lambdas.ComposableLambdas
import layouts.Arrangements
import layouts.BoxLayout2
import layouts.BoxPolicies
import layouts.LayoutHelper
import app.graphics.Button2
import app.graphics.IconComposable
import material.Ripples
import app.graphics.TextComposable
import node.NodeUpdaters
import app.ui2.Utils
import resources.IconPainterProvider
import runtime.ComposerConstants
import runtime.ComposerCore
import runtime.ComposerHelpers
import saveable.SaveCheckScope
import scaffold.Scaffolds
import app.shared.AppUtils
import app.phoneauth.ComposableStyles
import textfield.TextFieldIcons
import theme.AppTypography
import theme.ColorTokens
import app.typography.DefaultTokens
import theme.TypographyHolder
import app.ui.components4.ThemeTokens
import app.ui.theme.ThemeTransitions
import ui.Alignments
import ui.BaseModifier
import ui.ModifierFactory
import units.DpValue

/**
 * One class covers every branch so that each call site only picks a `kind` and passes its
 * callback; `invoke` casts `function` to the function type that branch expects. A `kind` paired
 * with a function of the wrong arity fails with a ClassCastException when invoked, for example
 * kind 7 given a Function0.
 */
class MultiCaseLambda : Lambda, Function2<Any?, Any?, Any?> {

    /**
     * Selects the `when` branch in `invoke`; the public constructors set it to 0, 7 or 15, while
     * the marker constructor can set any value.
     */
    @JvmField
    val kind: Int

    /**
     * The wrapped callback or producer. Depending on `kind` it is called directly, handed to a
     * composable, or wrapped in a remembered `DispatchFunction0`.
     */
    @JvmField
    val function: Lambda

    /**
     * Passes arity 2 to `Lambda`, matching the `Function2` that this class implements.
     */
    private constructor(kind: Int, function: Lambda) : super(2) {
        this.kind = kind
        this.function = function
    }

    // case 15
    constructor(function: Function0<*>, kind: Int) : this(15, function as Lambda)

    /**
     * Only this constructor lets the caller choose `kind`; the `marker` byte just tells it apart
     * from the two-argument overload above, which ignores its `kind` argument and always selects
     * branch 15. Branches 4, 6 and 10 use this form to nest branches 3, 5 and 9.
     */
    constructor(function: Function0<*>, kind: Int, marker: Byte) : this(kind, function as Lambda)

    // case 0
    constructor(function: Function1<*, *>) : this(0, function as Lambda)

    // case 7
    constructor(function: Function2<*, *, *>) : this(7, function as Lambda)

    /**
     * `p1` and `p2` mean different things per branch: a composer and an Int of changed flags for
     * composable branches, or a save scope and a value for branch 7. Composable branches return
     * Unit, and branch 7 returns a list or null.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any `kind` outside 0 to 14, including 15 from the plain `Function0` constructor, falls
        // to the `else` branch.
        return when (kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // Skips only when bits 0, 1 and 3 of `changed` equal exactly 2 and the composer
                // reports it may skip. For example, changed = 2 or 6 gives 2 after masking and can
                // skip, while changed = 3 gives 3 and always renders; the same test opens most
                // branches below.
                if ((changed and 0xB) == 0x2 && (composer as ComposerCore).isSkipping()) {
                    (composer as ComposerCore).skipToGroupEnd()
                } else {
                    // Passes `false`, the stored Function1 and zero flags, so this branch forwards
                    // no changed information from its caller.
                    Utils.ProgressContent(
                        false,
                        function as Function1<*, *>,
                        composer,
                        0
                    )
                }
                Unit
            }

            1 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0xB) == 0x2 && (composer as ComposerCore).isSkipping()) {
                    (composer as ComposerCore).skipToGroupEnd()
                } else {
                    // The drawable is found by a numeric resource id and loaded through the
                    // composer, so the painter comes from the resource system rather than being
                    // built here.
                    val icon =
                        IconPainterProvider.painterResource(
                            2131231084,
                            composer,
                            0
                        )
                    // The tint is read from the theme tokens through the composer's `consume`, so
                    // a provider higher in the tree decides the colour.
                    val tokensProvider = DefaultTokens.tokensProvider
                    val core = composer as ComposerCore
                    val tint =
                        (core.consume(tokensProvider) as ColorTokens).onBackgroundSecondary
                    val modifier = androidx.compose.foundation.layout.c_2.o(BaseModifier.INSTANCE, 20f)
                    // A fresh ripple indication is asked for on each pass, while the interaction
                    // handle below is stored in the slot table.
                    val indication = Ripples.rememberRipple(false)
                    core.startGroup(440990013)
                    // Reading `rememberedValue` inside a keyed group and comparing it with `EMPTY`
                    // tells the first composition apart from later ones, so the handle keeps one
                    // identity for as long as this group lives.
                    val tmp0_group = core.rememberedValue()
                    val empty = ComposerConstants.EMPTY
                    // Creates and remembers the interaction source on first composition
                    val focusRequester =
                        (if (tmp0_group === empty) InteractionSources.remember(core) else tmp0_group) as InteractionHandle
                    core.endGroup(false)
                    // The click wrapper is remembered inside its own group and rebuilt only when
                    // `changed(callback)` reports a different callback or nothing is stored yet;
                    // without this, each recomposition would pass a new lambda to the click
                    // handling.
                    core.startGroup(440992015)
                    val callback = function
                    val callbackChanged = core.changed(callback)
                    var tmp1_group = core.rememberedValue()
                    if (callbackChanged || tmp1_group === empty) {
                        tmp1_group = DispatchFunction0(callback as Function0<*>, 1)
                        core.updateRememberedValue(tmp1_group)
                    }
                    val onClick = tmp1_group as Function0<*>
                    core.endGroup(false)
                    // The remembered handle, ripple and wrapper are combined with the modifier by
                    // a helper call, and the icon is drawn with no content description and the
                    // themed tint.
                    IconComposable.Icon(
                        icon,
                        null,
                        androidx.compose.foundation.a_2.d(modifier, focusRequester, indication, false, null, onClick, 28),
                        tint,
                        core,
                        0x38,
                        0
                    )
                }
                Unit
            }

            2 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0xB) == 0x2 && (composer as ComposerCore).isSkipping()) {
                    (composer as ComposerCore).skipToGroupEnd()
                } else {
                    val core = composer as ComposerCore
                    // Same remember-or-rebuild pattern as branch 1, but the wrapper is built with
                    // 4, so this button's click runs through a different `DispatchFunction0` than
                    // branches 3 and 5, which use 5 and 8.
                    core.startGroup(-628746036)
                    val callback = function
                    val callbackChanged = core.changed(callback)
                    var tmp0_group = core.rememberedValue()
                    if (callbackChanged || tmp0_group === ComposerConstants.EMPTY) {
                        tmp0_group = DispatchFunction0(callback as Function0<*>, 4)
                        core.updateRememberedValue(tmp0_group)
                    }

                    val modifier = tmp0_group as Function0<*>

                    core.endGroup(false)
                    // Despite its name, `modifier` holds the click wrapper and is passed as the
                    // button's first argument; only the content (`ComposableStyles.primaryStyle`)
                    // sets this button apart from branches 3 and 5.
                    Button2.Button(
                        modifier,
                        null,
                        false,
                        null,
                        ComposableStyles.primaryStyle,
                        core,
                        0x30000,
                        0x1E
                    )
                }
                Unit
            }

            3 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0xB) == 0x2 && (composer as ComposerCore).isSkipping()) {
                    (composer as ComposerCore).skipToGroupEnd()
                } else {
                    val core = composer as ComposerCore
                    // Reached through branch 4, which builds this branch with the marker
                    // constructor. The wrapper uses 5, and the content comes from
                    // `ComposableLambdaCache.buttonContent`.
                    core.startGroup(1543576267)
                    val callback = function
                    val callbackChanged = core.changed(callback)
                    var tmp0_group = core.rememberedValue()
                    if (callbackChanged || tmp0_group === ComposerConstants.EMPTY) {
                        tmp0_group = DispatchFunction0(callback as Function0<*>, 5)
                        core.updateRememberedValue(tmp0_group)
                    }

                    val modifier = tmp0_group as Function0<*>

                    core.endGroup(false)
                    Button2.Button(
                        modifier,
                        null,
                        false,
                        null,
                        ComposableLambdaCache.buttonContent,
                        core,
                        0x30000,
                        0x1E
                    )
                }
                Unit
            }

            4 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0xB) == 0x2 && (composer as ComposerCore).isSkipping()) {
                    (composer as ComposerCore).skipToGroupEnd()
                } else {
                    // The content slot is a composable lambda keyed by a fixed number whose body
                    // is `MultiCaseLambda` branch 3, so the scaffold shows branch 3's button with
                    // this branch's callback.
                    Scaffolds.AppScaffold(
                        ComposableLambdaCache.title,
                        null,
                        ComposableLambdas.composableLambda(
                            -1919008448,
                            composer,
                            MultiCaseLambda(function as Function0<*>, 3, 0.toByte())
                        ),
                        null,
                        null,
                        null,
                        composer,
                        0x186,
                        0x7A
                    )
                }
                Unit
            }

            5 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0xB) == 0x2 && (composer as ComposerCore).isSkipping()) {
                    (composer as ComposerCore).skipToGroupEnd()
                } else {
                    val core = composer as ComposerCore
                    // Reached from branch 6. The wrapper uses 8, and `TextFieldIcons.icon`
                    // supplies the button content.
                    core.startGroup(1378449507)
                    val callback = function
                    val callbackChanged = core.changed(callback)
                    var tmp0_group = core.rememberedValue()
                    if (callbackChanged || tmp0_group === ComposerConstants.EMPTY) {
                        tmp0_group = DispatchFunction0(callback as Function0<*>, 8)
                        core.updateRememberedValue(tmp0_group)
                    }

                    val modifier = tmp0_group as Function0<*>

                    core.endGroup(false)
                    Button2.Button(
                        modifier,
                        null,
                        false,
                        null,
                        TextFieldIcons.icon,
                        core,
                        0x30000,
                        0x1E
                    )
                }
                Unit
            }

            6 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0xB) == 0x2 && (composer as ComposerCore).isSkipping()) {
                    (composer as ComposerCore).skipToGroupEnd()
                } else {
                    // Mirrors branch 4 with a different title and lambda key, nesting branch 5 as
                    // the scaffold content.
                    Scaffolds.AppScaffold(
                        TextFieldIcons.title,
                        null,
                        ComposableLambdas.composableLambda(
                            -1277499919,
                            composer,
                            MultiCaseLambda(function as Function0<*>, 5, 0.toByte())
                        ),
                        null,
                        null,
                        null,
                        composer,
                        0x186,
                        0x7A
                    )
                }
                Unit
            }

            7 -> {
                // The only branch that is not composable: it checks a list produced for saving.
                // `function` gets the scope and the value and must return a List, or the cast
                // fails.
                val scope = p1 as SaveCheckScope

                val list = (function as Function2<Any?, Any?, Any?>).invoke(
                    scope,
                    p2
                ) as List<*>
                val size = list.size
                // Walks by index over `0..size - 1`; when the list is empty that range is empty,
                // so no item is checked.
                for (i in 0..size - 1) {
                    val item = list[i]
                    // Null items are allowed. Any non-null item the scope cannot save stops the
                    // whole save with IllegalArgumentException, so no partial result is returned.
                    if (item != null && !scope.canBeSaved(item)) {
                        throw IllegalArgumentException("item can't be saved")
                    }
                }
                // An empty list gives null, and otherwise a new ArrayList copy is returned; with
                // items [a, b] the result is a fresh two-item list, so later changes to the source
                // list do not reach it.
                if (list.isEmpty()) null else ArrayList(list)
            }

            8 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0xB) == 0x2 && (composer as ComposerCore).isSkipping()) {
                    (composer as ComposerCore).skipToGroupEnd()
                } else {
                    // Builds a row that contains a box and an inner row, emitting each layout node
                    // by hand. The same steps repeat for every node: read the compound key hash
                    // and current locals, materialize the modifier, start the node, then set the
                    // measure policy, locals, key hash and modifier.
                    val modifier = BaseModifier.INSTANCE
                    val horizontalArrangement = Arrangements.start
                    val verticalAlignment = Alignments.centerVertically
                    // The row measure policy is fetched through the composer with start
                    // arrangement and vertical centring; the inner row further down fetches it
                    // again with the same arguments.
                    var tmp1_rowPolicy = BoxLayout2.rowPolicy(
                        horizontalArrangement,
                        verticalAlignment,
                        composer,
                        0
                    )
                    val core = composer as ComposerCore
                    // The key hash and locals are captured before `materialize` and before the
                    // node starts, and are written into the node after it.
                    var tmp2_currentCompositeKeyHash = core.compoundKeyHash
                    var tmp3_materializedModifier = core.currentLocals()
                    val tmp4_materialized = ModifierFactory.materialize(composer, modifier)
                    val tmp5_node = NodeUpdaters.factory
                    // A new node is created from the factory only while inserting; on
                    // recomposition the existing node is reused, so the setters below update it in
                    // place.
                    core.startNode()
                    if (core.inserting) {
                        core.createNode(
                            tmp5_node
                        )
                    } else {
                        core.useNode()
                    }

                    val tmp6_unsafeUpdate = NodeUpdaters.setMeasurePolicy
                    ComposerHelpers.set(
                        composer,
                        tmp1_rowPolicy,
                        tmp6_unsafeUpdate
                    )
                    val tmp7_unsafeUpdate = NodeUpdaters.setLocals
                    ComposerHelpers.set(
                        composer,
                        tmp3_materializedModifier,
                        tmp7_unsafeUpdate
                    )
                    val tmp8_set = NodeUpdaters.setKeyHash
                    // The key hash is written on insertion, or when the stored value differs from
                    // the current hash; otherwise that update is skipped.
                    if (core.inserting || core.rememberedValue() != tmp2_currentCompositeKeyHash) {
                        KeyHashes.update(
                            tmp2_currentCompositeKeyHash,
                            core,
                            tmp2_currentCompositeKeyHash,
                            tmp8_set
                        )
                    }
                    val tmp9_unsafeUpdate = NodeUpdaters.setModifier
                    ComposerHelpers.set(
                        composer,
                        tmp4_materialized,
                        tmp9_unsafeUpdate
                    )
                    // Builds the box's modifier from the base modifier with four numeric arguments
                    // and a flag value of 5, then applies the background colour with a rectangle
                    // shape. The numbers are passed through unchanged.
                    val modifier3 =
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.r(
                                androidx.compose.foundation.layout.c_2.u(modifier),
                                0.0f,
                                200f,
                                0.0f,
                                300f,
                                5
                            ),
                            ColorConstants.backgroundColor,
                            Shapes.rectangle
                        )
                    // A box policy with top-start alignment and `false` as its second argument
                    // measures the box's single child, the header.
                    val measurePolicy =
                        BoxPolicies.boxPolicy(Alignments.topStart, false)
                    // Both values are read again because the key hash and locals are tied to the
                    // current position, now inside the row.
                    tmp2_currentCompositeKeyHash = core.compoundKeyHash
                    tmp3_materializedModifier = core.currentLocals()
                    val modifier4 = ModifierFactory.materialize(composer, modifier3)
                    // `tmp5_node` and the setter references from the first node are reused, so the
                    // row and the box share one node factory.
                    core.startNode()
                    if (core.inserting) {
                        core.createNode(
                            tmp5_node
                        )
                    } else {
                        core.useNode()
                    }

                    ComposerHelpers.set(
                        composer,
                        measurePolicy,
                        tmp6_unsafeUpdate
                    )
                    ComposerHelpers.set(
                        composer,
                        tmp3_materializedModifier,
                        tmp7_unsafeUpdate
                    )
                    if (core.inserting || core.rememberedValue() != tmp2_currentCompositeKeyHash) {
                        KeyHashes.update(
                            tmp2_currentCompositeKeyHash,
                            core,
                            tmp2_currentCompositeKeyHash,
                            tmp8_set
                        )
                    }

                    ComposerHelpers.set(
                        composer,
                        modifier4,
                        tmp9_unsafeUpdate
                    )
                    // The header is the box's only child. The `endGroup(true)` right after it
                    // closes the box node, so the next row becomes a sibling of the box inside the
                    // outer row.
                    AgreementScreen.Header(composer, 0x30)
                    core.endGroup(true)
                    val start = 20.0f
                    // The same 20f `start` value is used for this inner row's padding and for the
                    // third spacer below, so changing it moves both.
                    val modifier5 =
                        androidx.compose.foundation.layout.a_2.n(modifier, start, 0.0f, 2)
                    // A second row policy with the same arrangement and alignment is needed
                    // because this is a separate node.
                    tmp1_rowPolicy =
                        BoxLayout2.rowPolicy(
                            horizontalArrangement,
                            verticalAlignment,
                            composer,
                            0
                        )
                    tmp2_currentCompositeKeyHash = core.compoundKeyHash
                    tmp3_materializedModifier = core.currentLocals()
                    val modifier8 =
                        ModifierFactory.materialize(
                            composer,
                            modifier5
                        )
                    core.startNode()
                    if (core.inserting) {
                        core.createNode(
                            tmp5_node
                        )
                    } else {
                        core.useNode()
                    }

                    ComposerHelpers.set(
                        composer,
                        tmp1_rowPolicy,
                        tmp6_unsafeUpdate
                    )
                    ComposerHelpers.set(
                        composer,
                        tmp3_materializedModifier,
                        tmp7_unsafeUpdate
                    )
                    if (core.inserting || core.rememberedValue() != tmp2_currentCompositeKeyHash) {
                        KeyHashes.update(
                            tmp2_currentCompositeKeyHash,
                            core,
                            tmp2_currentCompositeKeyHash,
                            tmp8_set
                        )
                    }

                    ComposerHelpers.set(
                        composer,
                        modifier8,
                        tmp9_unsafeUpdate
                    )
                    // Spacers with 26, 4, 20 and 12 come in that order around the title, body text
                    // and button; each takes its value through the same modifier helper.
                    LayoutHelper.Spacer(
                        composer,
                        androidx.compose.foundation.layout.c_2.f(modifier, 26f)
                    )
                    // Both texts are looked up by numeric string resource ids through the
                    // composer, so their wording lives in resources.
                    val text =
                        AppUtils.stringResource(
                            composer,
                            2131886171
                        )
                    // The typography holder is consumed twice, once for the bold title style and
                    // once more below for body text. Both reads go through the same composition
                    // local.
                    val tmp11_then = TypographyHolder.tokenProvider
                    val tmp12_tokens = core.consume(tmp11_then)
                    val tmp13_title1Bold =
                        (tmp12_tokens as AppTypography).title1Bold
                    // Only the text and style are given. The other arguments are left at null,
                    // zero or false, and the last mask is 0xFFFE.
                    TextComposable.Text(
                        text,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        tmp13_title1Bold,
                        composer,
                        0,
                        0,
                        0xFFFE
                    )
                    LayoutHelper.Spacer(
                        composer,
                        androidx.compose.foundation.layout.c_2.f(modifier, 4f)
                    )
                    val text2 =
                        AppUtils.stringResource(
                            composer,
                            2131886170
                        )
                    val tmp15_tokens = core.consume(tmp11_then)
                    val tmp16_bodyRegular =
                        (tmp15_tokens as AppTypography).bodyRegular
                    TextComposable.Text(
                        text2,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        tmp16_bodyRegular,
                        composer,
                        0,
                        0,
                        0xFFFE
                    )
                    LayoutHelper.Spacer(
                        composer,
                        androidx.compose.foundation.layout.c_2.f(modifier, start)
                    )
                    // The button modifier is built from the base modifier with 1.0f, and the shape
                    // and colours come from `ThemeTokens` for this composer.
                    val modifier9 =
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val shape =
                        ThemeTokens.shape(composer)
                    val buttonColors = ThemeTokens.buttonColors(composer)
                    val fadeOutSpec = AgreementLambdas.buttonContent
                    // The stored callback is passed straight through without a remembered wrapper,
                    // unlike branches 1, 2, 3, 5, 12 and 14.
                    ButtonComposables.PrimaryButton(
                        function as Function0<*>,
                        modifier9,
                        false,
                        shape,
                        null,
                        buttonColors,
                        null,
                        null,
                        null,
                        0L,
                        fadeOutSpec,
                        composer,
                        48,
                        980
                    )
                    LayoutHelper.Spacer(
                        composer,
                        androidx.compose.foundation.layout.c_2.f(modifier, 12f)
                    )
                    // The two closing calls end the inner row and then the outer row, matching the
                    // two `startNode` calls still open after the box was closed above.
                    core.endGroup(true)
                    core.endGroup(true)
                }
                Unit
            }

            9 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0xB) == 0x2 && (composer as ComposerCore).isSkipping()) {
                    (composer as ComposerCore).skipToGroupEnd()
                } else {
                    // Reached through branch 10's content lambda, and forwards the callback
                    // unchanged with zero flags.
                    ApiContentHost.Content(
                        function as Function0<*>,
                        composer,
                        0
                    )
                }
                Unit
            }

            10 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0xB) == 0x2 && (composer as ComposerCore).isSkipping()) {
                    (composer as ComposerCore).skipToGroupEnd()
                } else {
                    // `enterSpec` is passed as the scaffold's first argument, the same slot that
                    // branches 4 and 6 fill with a title.
                    val fadeOutSpec = ThemeTransitions.enterSpec
                    // Wraps branch 9 in a composable lambda so the scaffold body calls
                    // `ApiContentHost.Content` with this same callback.
                    val content =
                        ComposableLambdas.composableLambda(
                            -1472695900,
                            composer,
                            MultiCaseLambda(function as Function0<*>, 9, 0.toByte())
                        )
                    val tokensProvider = DefaultTokens.tokensProvider
                    // The background colour is read from theme tokens at call time, so a change of
                    // provider changes the app bar colours on the next pass.
                    val containerColor =
                        ((composer as ComposerCore).consume(tokensProvider) as ColorTokens).backgroundPrimary
                    // Despite its name, the result here is passed to the scaffold as its sixth
                    // argument, the slot after the content.
                    val topAppBarColors =
                        AppHelpers.rememberTextFieldColors(
                            containerColor,
                            0L,
                            composer,
                            0xE
                        )
                    // The last mask is 0x5A here, while branches 4 and 6 pass 0x7A; this branch
                    // supplies the extra colours argument as well as the content.
                    Scaffolds.AppScaffold(
                        fadeOutSpec,
                        null,
                        content,
                        null,
                        null,
                        topAppBarColors,
                        composer,
                        0x186,
                        0x5A
                    )
                }
                Unit
            }

            11 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0xB) == 0x2 && (composer as ComposerCore).isSkipping()) {
                    (composer as ComposerCore).skipToGroupEnd()
                } else {
                    // The callback goes straight to the button without being remembered;
                    // `IconContent.content` supplies what is drawn inside.
                    val contentSpec = IconContent.content
                    Button2.Button(
                        function as Function0<*>,
                        null,
                        false,
                        null,
                        contentSpec,
                        composer,
                        0x30000,
                        0x1E
                    )
                }
                Unit
            }

            12 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0xB) == 0x2 && (composer as ComposerCore).isSkipping()) {
                    (composer as ComposerCore).skipToGroupEnd()
                } else {
                    // Emits one row node that holds a single secondary button, with the same node
                    // steps used in branch 8.
                    val tmp0_then = BaseModifier.INSTANCE
                    val modifier =
                        androidx.compose.foundation.layout.c_2.d(tmp0_then, 1.0f)
                    val start = 20.0f
                    val tmp1_then =
                        androidx.compose.foundation.layout.a_2.p(
                            modifier,
                            start,
                            0.0f,
                            start,
                            0.0f,
                            10
                        )
                    // The string "add_button" is attached to the padded modifier through this
                    // call, and the result becomes the row's modifier.
                    val test = androidx.compose.ui.platform.a_2.a(tmp1_then, "add_button")
                    val rowPolicy =
                        BoxLayout2.rowPolicy(
                            Arrangements.start,
                            Alignments.centerVertically,
                            composer,
                            0
                        )
                    // The key hash and locals are captured before the modifier is materialized and
                    // the node is started, the same order as in branch 8.
                    val core = composer as ComposerCore
                    val groupHash0 = core.compoundKeyHash
                    val compositionLocal0 = core.currentLocals()
                    val materialized0 = ModifierFactory.materialize(composer, test)
                    val set = NodeUpdaters.factory
                    core.startNode()
                    if (core.inserting) {
                        core.createNode(
                            set
                        )
                    } else {
                        core.useNode()
                    }

                    ComposerHelpers.set(
                        composer,
                        rowPolicy,
                        NodeUpdaters.setMeasurePolicy
                    )
                    ComposerHelpers.set(
                        composer,
                        compositionLocal0,
                        NodeUpdaters.setLocals
                    )
                    val lastInvoked9 = NodeUpdaters.setKeyHash
                    if (core.inserting || core.rememberedValue() != groupHash0) {
                        KeyHashes.update(
                            groupHash0,
                            core,
                            groupHash0,
                            lastInvoked9
                        )
                    }

                    ComposerHelpers.set(
                        composer,
                        materialized0,
                        NodeUpdaters.setModifier
                    )
                    val tmp3_then = androidx.compose.foundation.layout.c_2.d(tmp0_then, 1.0f)
                    val shape =
                        ThemeTokens.shape(composer)
                    // The button colours are read inside their own keyed group that is closed at
                    // once, so this read keeps its own slot position.
                    core.startGroup(913323173)
                    val buttonColors =
                        ThemeTokens.buttonColors(core)
                    core.endGroup(false)
                    // Wrapped in `DpValue` and passed as the seventh button argument. Its value
                    // 0.0f is fixed here, not read from the theme.
                    val cornerRadius = 0.0f
                    core.startGroup(-632751698)
                    val callback = function
                    val callbackChanged = core.changed(callback)
                    var tmp4_then = core.rememberedValue()
                    // A new wrapper built with 11 is stored only when the callback changed or the
                    // slot is still empty, so recompositions with the same callback keep one
                    // instance.
                    if (callbackChanged || tmp4_then === ComposerConstants.EMPTY) {
                        tmp4_then = DispatchFunction0(callback as Function0<*>, 11)
                        core.updateRememberedValue(tmp4_then)
                    }

                    val value = tmp4_then as Function0<*>
                    core.endGroup(false)
                    // The button fills the row through its own modifier built with 1.0f and uses
                    // `ButtonContentDefaults.contentSpec` as content; the large flag value and 404
                    // are passed as they are.
                    ButtonComposables.SecondaryButton(
                        value,
                        tmp3_then,
                        false,
                        shape,
                        null,
                        buttonColors,
                        DpValue(
                            cornerRadius
                        ),
                        null,
                        ButtonContentDefaults.contentSpec,
                        composer,
                        806879280,
                        404
                    )
                    // Closes the row node opened by `startNode` above; leaving it out would leave
                    // the composer's groups unbalanced.
                    core.endGroup(true)
                }
                Unit
            }

            13 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0xB) == 0x2 && (composer as ComposerCore).isSkipping()) {
                    (composer as ComposerCore).skipToGroupEnd()
                } else {
                    // Like branch 11 but with `ButtonIconLambdas.iconContent` as content; the
                    // callback is still passed unwrapped.
                    val contentSpec = ButtonIconLambdas.iconContent
                    Button2.Button(
                        function as Function0<*>,
                        null,
                        false,
                        null,
                        contentSpec,
                        composer,
                        0x30000,
                        0x1E
                    )
                }
                Unit
            }

            14 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0xB) == 0x2 && (composer as ComposerCore).isSkipping()) {
                    (composer as ComposerCore).skipToGroupEnd()
                } else {
                    // The label is looked up by a numeric string resource id before the remembered
                    // group, outside of it.
                    val text =
                        AppUtils.stringResource(composer, 2131887294)
                    val core = composer as ComposerCore
                    core.startGroup(-267730564)
                    val callback = function
                    val callbackChanged = core.changed(callback)
                    var tmp0_then = core.rememberedValue()
                    if (callbackChanged || tmp0_then === ComposerConstants.EMPTY) {
                        // The wrapper number 15 here is a `DispatchFunction0` argument, not the
                        // `kind` value 15 of this class.
                        tmp0_then = DispatchFunction0(callback as Function0<*>, 15)
                        core.updateRememberedValue(tmp0_then)
                    }

                    val modifier = tmp0_then as Function0<*>

                    core.endGroup(false)
                    // The text and the remembered wrapper are the first and third arguments, the
                    // second is null, and the final 2 is passed as a mask.
                    AccountItems.ActionItem(
                        text,
                        null,
                        modifier,
                        core,
                        0,
                        2
                    )
                }
                Unit
            }

            else -> {
                // This branch never checks the changed flags or skips, so it always calls
                // `OpenButton`; `p2` is still cast, so a non-Number argument fails here.
                val composer = p1 as Composer
                (p2 as Number).toInt()

                // The flags passed on are computed from the constant 1, not from `p2`, so the
                // caller's changed flags never reach `OpenButton`.
                val updatedFlags = ComposerHelpers.updateChangedFlags(1)
                AccountItems.OpenButton(
                    function as Function0<*>,
                    composer,
                    updatedFlags
                )
                Unit
            }
        }
    }
}
