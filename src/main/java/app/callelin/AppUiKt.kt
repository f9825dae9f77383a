/*
 * Builds three Compose screens (profile editing, a map top bar and a help menu), assembles Camera2
 * capture requests, and provides small ASCII string and byte helpers. Every composable follows one
 * protocol: open a restart group, fold each argument's change state into a dirty bit set, run the
 * body only when some group changed or the composer cannot skip, then close the group and register
 * a lambda holding the same arguments so the runtime can recompose it alone. Profile text flows
 * from EditProfileContent through LabeledTextField into TextFieldWithValue, which finally calls
 * UiComponents.TextInputField. createCaptureRequest resolves surfaces, picks a normal or reprocess
 * builder and delegates option copying to applyOptionsToBuilder.
 */
package app.callelin

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.view.Surface

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp

import app.account.state.AccountEditPageUiState
import app.account.state.AccountEditTopBarLambda
import app.account.ui2.AccountEditCallback
import app.account.ui2.StringChangeHandler
import app.account.ui3.OnClickHandler
import app.camera.CameraConfigConverter
import app.camera.request.CameraRequestTemplate
import app.camera.version.TextRangeUtils
import app.compose.focus.FocusManager
import app.compose.focus.FocusRequesterHolder
import app.compose.foundation.Arrangement
import app.compose.foundation.BoxLayout
import app.compose.foundation.ColumnLayout
import app.compose.foundation.FieldChangeHandler
import app.compose.foundation.RowLayout
import app.compose.lambdas.ComposableLambdas
import app.compose.layout.ComposableDispatchLambda
import app.compose.layout.ComposeRenderer
import app.compose.modifier.Alignment
import app.compose.modifier.ModifierCompanion
import app.compose.modifier.ModifierFactory
import app.compose.modifier.Modifier2
import app.compose.nodes.ComposeNodeSetters
import app.coupon.ScreenContent
import app.coupon.ScreenContentLambda
import app.country.CountryPickerContentLambda
import app.ekyc.flow.ComposeFunctions
import app.ekyc.flow.Worker
import app.feedback.EmptyPlaceholder
import app.graphics.Scaffold
import app.image.ImageOptions
import app.keys.KeyUtils
import app.lambdas2.DispatchLambda
import app.location.NavigationOption
import app.location.ScreenTop
import app.map.MapFloatingButtonActions
import app.map.MapScreenRecomposer
import app.map.PortFilterActions
import app.ride.flow.KeyboardActions
import app.ride.flow.KeyboardOptions
import app.search.ComposeLambda
import app.shared.AppUtils
import app.shared.util.MixedHelpers
import state.CaptureConfig
import state.CaptureOptions
import state.DeferrableSurface
import state.DefaultRange
import state.OptionsHolder
import app.typography.ColorTokens
import app.typography.DefaultTokens
import app.ui.components3.ScreenComponents
import app.ui.components3.UiComponents
import app.ui.dispatch.CompositionLocals
import app.ui.screens.CardContainer
import app.ui.state.SectionWrapper
import app.ui4.HideKeyboardAction
import app.ui5.MultiActionLambda
import app.ui7.UiHelpers
import app.util.AppHelpers

import compose.ComposeUtils
import compose.ComposerEmpty
import compose.ComposerImpl
import compose.ComposerKey
import compose.MutableState

import java.util.Collections

/**
 * Lays out the profile editor as a Scaffold with a top bar and a content slot, then overlays a
 * dialog when one is pending. It computes no dirty bits, so its body runs on every recomposition
 * it takes part in; changedFlags is only forwarded to the restart lambda.
 */
fun EditProfileScreen(onTopBarIconClick: AccountEditCallback, onSaveButtonClick: DispatchLambda, uiState: AccountEditPageUiState, onNameChange: StringChangeHandler, onBirthdayChange: StringChangeHandler, onEmailChange: StringChangeHandler, emptyPlaceholder: EmptyPlaceholder?, composer: Composer?, changedFlags: Int) {
    val composer2 = composer as ComposerImpl
    composer2.startRestartGroup(289405651)
    // The background is read from the token provider in the composition, so it follows whatever
    // tokens an enclosing provider supplies.
    val backgroundColor = (composer2.consume(DefaultTokens.tokensProvider) as ColorTokens).backgroundSecondary
    // The top bar and content are wrapped as composable lambdas keyed to this composer; the
    // content lambda captures uiState and the three change handlers plus the save handler.
    Scaffold.Layout(null, ComposableLambdas.composableLambda(2100333719, composer2, AccountEditTopBarLambda(onTopBarIconClick, 0)), null, null, null, 0, backgroundColor, 0L, null, ComposableLambdas.composableLambda(726929186, composer2, ScreenContentLambda(uiState, onNameChange, onBirthdayChange, onEmailChange, onSaveButtonClick)), composer2, 805306416, 445)
    // Both emptyPlaceholder and its dialogState must be non-null for DialogHost to run; a null
    // placeholder short-circuits to null here, so the later !! only runs when the placeholder
    // exists.
    val dialogState = emptyPlaceholder?.dialogState()
    if (dialogState != null) {
        MixedHelpers.DialogHost(dialogState, emptyPlaceholder!!.handler, composer2, 8)
    }
    // endRestartGroup returns null when nothing read here can trigger recomposition; otherwise the
    // scope gets a lambda that re-invokes this screen with identical arguments.
    val scopeUpdateScope = composer2.endRestartGroup()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.block = ComposeLambda(onTopBarIconClick, onSaveButtonClick, uiState, onNameChange, onBirthdayChange, onEmailChange, emptyPlaceholder, changedFlags, 11)
    }
}

/**
 * Renders a vertical column with name, birthday and email fields driven by uiState. Each field
 * receives a keyboard-hiding IME action and an optional error string resolved from the state's
 * resource id.
 */
fun EditProfileContent(uiState: AccountEditPageUiState, onNameChange: StringChangeHandler, onBirthdayChange: StringChangeHandler, onEmailChange: StringChangeHandler, modifier: Modifier2?, composer: Composer?, changedFlags: Int) {
    val composer2 = composer as ComposerImpl
    composer2.startRestartGroup(-1391689189)
    // Each argument owns a bit group in dirty that records whether it changed since the last composition.
    val dirty = changedFlags or (if (composer2.changed(uiState)) 4 else 2) or (if (composer2.changedInstance(onNameChange)) 32 else 16) or (if (composer2.changedInstance(onBirthdayChange)) 256 else 128) or (if (composer2.changedInstance(onEmailChange)) 2048 else 1024) or 24576
    val modifier1: Modifier2?
    if ((dirty and 46811) != 9362 || !composer2.isSkipping()) {
        val value = ModifierCompanion
        // The focus manager and keyboard controller are read once and shared by all three
        // HideKeyboardAction instances; the controller may be null.
        val focusManager = composer2.consume(CompositionLocals.LocalFocusManager) as FocusManager
        val keyboardController = composer2.consume(CompositionLocals.LocalSoftwareKeyboardController) as SoftwareKeyboardController?
        val columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.spacedBy(19), Alignment.CenterHorizontally, composer2, 6)
        val compositeKeyHashCode = composer2.compoundKeyHash
        val currentProviderValues = composer2.currentCompositionLocalMap()
        val materialized = ModifierFactory.materialize(composer2, value)
        val nodeFactory = ComposeNodeSetters.Constructor
        // A column node is created on first insertion and reused on later compositions, so the
        // setters below update the existing node rather than a fresh one.
        composer2.startReusableNode()
        if (composer2.inserting) {
            composer2.createNode(nodeFactory)
        } else {
            composer2.useNode()
        }
        ComposeUtils.set(composer2, columnMeasurePolicy, ComposeNodeSetters.SetMeasurePolicy)
        ComposeUtils.set(composer2, currentProviderValues, ComposeNodeSetters.SetResolvedCompositionLocals)
        val keyHashSetter = ComposeNodeSetters.SetCompositeKeyHash
        // The composite key hash is written only when inserting or when the remembered hash
        // differs, which avoids redundant node updates.
        if (composer2.inserting || composer2.rememberedValue() != compositeKeyHashCode) {
            ComposeFunctions.setCompositeKeyHash(compositeKeyHashCode, composer2, compositeKeyHashCode, keyHashSetter)
        }
        ComposeUtils.set(composer2, materialized, ComposeNodeSetters.SetModifier)
        val name = uiState.name
        val nameLabel = AppUtils.stringResource(composer2, 2131887285)
        val namePlaceholder = AppUtils.stringResource(composer2, 2131887293)
        // The replace group brackets a call that happens only when an error exists, keeping the
        // slot layout consistent whether or not the stringResource call runs.
        composer2.startReplaceGroup(716843193)
        val nameError = uiState.nameError
        val nameErrorText = if (nameError == null) null else AppUtils.stringResource(composer2, nameError.resId)
        composer2.endGroup(false)
        // Masking with 112 forwards only onNameChange's change bits, which sit in the same slot as
        // onInputChange in LabeledTextField; 1572864 fills the keyboardOptions slot so
        // LabeledTextField skips comparing it.
        LabeledTextField(name, onNameChange, nameLabel, namePlaceholder, nameErrorText, HideKeyboardAction(keyboardController, focusManager, 1), KeyboardOptions(0, null, 0, 7, 119), null, composer2, dirty and 112 or 1572864)
        val birthdayText = uiState.birthday.text
        val length = birthdayText.length
        // The text range starts and ends at the text length, so for "1990" both ends are 4.
        val textState = ImageOptions(birthdayText, TextRangeUtils.packTextRange(length, length), 4)
        composer2.startReplaceGroup(1747931136)
        // The remembered change handler is rebuilt when the birthday text changed or when
        // onBirthdayChange's group reads 256 (changed); otherwise the same handler instance
        // survives recomposition.
        val invalid = composer2.changed(birthdayText) or ((dirty and 896) == 256)
        var birthdayChange = composer2.rememberedValue()
        if (invalid || birthdayChange === ComposerEmpty.Empty) {
            birthdayChange = MultiActionLambda(13, birthdayText, onBirthdayChange)
            composer2.updateRememberedValue(birthdayChange)
        }
        val onBirthdayTextChange = birthdayChange as (String?) -> Unit
        composer2.endGroup(false)
        val birthdayLabel = AppUtils.stringResource(composer2, 2131887274)
        val birthdayPlaceholder = AppUtils.stringResource(composer2, 2131887265)
        composer2.startReplaceGroup(-919768953)
        val birthdayError = uiState.birthdayError
        val birthdayErrorText = if (birthdayError == null) null else AppUtils.stringResource(composer2, birthdayError.resId)
        composer2.endGroup(false)
        // defaultFlags 128 tells TextFieldWithValue to substitute its default modifier, so the
        // null passed here is never used.
        TextFieldWithValue(textState, onBirthdayTextChange, birthdayLabel, birthdayPlaceholder, birthdayErrorText, HideKeyboardAction(keyboardController, focusManager, 2), KeyboardOptions(0, null, 3, 7, 115), null, composer2, 1572864, 128)
        // Shifting right by 6 moves onEmailChange's bits into the onInputChange slot: a changed
        // flag of 2048 becomes 32.
        LabeledTextField(uiState.email, onEmailChange, AppUtils.stringResource(composer2, 2131887277), AppUtils.stringResource(composer2, 2131887266), UiHelpers.getStatusLabel(uiState.emailError, composer2), HideKeyboardAction(keyboardController, focusManager, 3), KeyboardOptions(0, null, 6, 7, 115), null, composer2, dirty shr 6 and 112 or 1572864)
        // Closes the column node opened by startReusableNode.
        composer2.endGroup(true)
        // The column is built on ModifierCompanion rather than the modifier argument; the argument
        // is carried into the restart lambda only when the body is skipped.
        modifier1 = value
    } else {
        composer2.skipToGroupEnd()
        modifier1 = modifier
    }
    val scopeUpdateScope = composer2.endRestartGroup()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.block = ScreenContent(uiState, onNameChange, onBirthdayChange, onEmailChange, modifier1, changedFlags)
    }
}

/**
 * Draws a text field from an explicit text value with a persistent focus requester. The IME action
 * first runs through a handler built from that requester and the caller's imeActions.
 */
fun TextFieldWithValue(textState: ImageOptions, onTextChange: (String?) -> Unit, label: String?, placeHolder: String?, errorText: String?, imeActions: () -> Unit, keyboardOptions: KeyboardOptions, modifier: Modifier2?, composer: Composer?, changedFlags: Int, defaultFlags: Int) {
    val composer2 = composer as ComposerImpl
    composer2.startRestartGroup(403863831)
    // A group is compared only when the caller left it zero; callers that already know an
    // argument's state pass it in changedFlags and the comparison is skipped.
    var dirty = if (changedFlags and 14 == 0) (if (composer2.changed(textState)) 4 else 2) or changedFlags else changedFlags
    if (changedFlags and 112 == 0) {
        dirty = dirty or (if (composer2.changedInstance(onTextChange)) 32 else 16)
    }
    if (changedFlags and 896 == 0) {
        dirty = dirty or (if (composer2.changed(label)) 256 else 128)
    }
    if (changedFlags and 7168 == 0) {
        dirty = dirty or (if (composer2.changed(placeHolder)) 2048 else 1024)
    }
    if (changedFlags and 57344 == 0) {
        dirty = dirty or (if (composer2.changed(errorText)) 16384 else 8192)
    }
    if (changedFlags and 458752 == 0) {
        dirty = dirty or (if (composer2.changedInstance(imeActions)) 131072 else 65536)
    }
    if (changedFlags and 3670016 == 0) {
        dirty = dirty or (if (composer2.changed(keyboardOptions)) 1048576 else 524288)
    }
    // Bit 128 of defaultFlags means the caller left the modifier at its default.
    val modifierDefault = defaultFlags and 128
    var modifier1 = modifier
    // When the default bit is set the modifier slot is forced to a fixed value, so it never causes
    // recomposition and ModifierCompanion is used in the body.
    if (modifierDefault != 0) {
        dirty = dirty or 12582912
    } else if (changedFlags and 29360128 == 0) {
        dirty = dirty or (if (composer2.changed(modifier)) 8388608 else 4194304)
    }
    // With eight tracked groups the skip condition compares against 4793490; any changed argument
    // breaks the equality and the field is recomposed.
    if ((dirty and 23967451) != 4793490 || !composer2.isSkipping()) {
        if (modifierDefault != 0) {
            modifier1 = ModifierCompanion
        }
        composer2.startReplaceGroup(-223244449)
        // The focus requester holder is created only while the slot is empty, so the same holder
        // stays attached across recompositions.
        var rememberedHolder = composer2.rememberedValue()
        val companion = ComposerEmpty.Empty
        if (rememberedHolder === companion) {
            rememberedHolder = FocusRequesterHolder()
            composer2.updateRememberedValue(rememberedHolder)
        }
        val holder = rememberedHolder as FocusRequesterHolder
        composer2.endGroup(false)
        composer2.startReplaceGroup(-223235265)
        // The IME handler is rebuilt only when imeActions' group reads 131072 (changed), keeping
        // the same handler while the callback is stable.
        val invalid = (dirty and 458752) == 131072
        var imeAction = composer2.rememberedValue()
        if (invalid || imeAction === companion) {
            imeAction = MultiActionLambda(holder, imeActions)
            composer2.updateRememberedValue(imeAction)
        }
        val onImeAction = imeAction as (KeyboardActionScope?) -> Unit
        composer2.endGroup(false)
        // Only the first action slot is supplied; the others are passed as null.
        val keyboardActions = KeyboardActions(onImeAction, null, null, 62)
        // modifier1 must be non-null here, which the default substitution guarantees when bit 128
        // is set. The shifted dirty values move this function's change bits into TextInputField's
        // parameter slots.
        UiComponents.TextInputField(modifier1!!.focusRequester(holder), textState, onTextChange, label, false, null, placeHolder, null, errorText, keyboardOptions, keyboardActions, false, 0, 0, false, null, null, null, null, composer2, (dirty shl 3 and 8176) or (dirty shl 12 and 29360128) or (dirty shl 15 and 1879048192), dirty shr 18 and 14, 1044848)
    } else {
        composer2.skipToGroupEnd()
    }
    val scopeUpdateScope = composer2.endRestartGroup()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.block = ComposeRenderer(textState, onTextChange, label, placeHolder, errorText, imeActions, keyboardOptions, modifier1, changedFlags, defaultFlags)
    }
}

/**
 * Wraps TextFieldWithValue for a plain String value. It keeps a remembered text object that is
 * combined with the latest inputValue on each composition, and it always uses ModifierCompanion as
 * the modifier.
 */
fun LabeledTextField(inputValue: String, onInputChange: (String?) -> Unit, label: String?, placeHolder: String?, errorText: String?, imeActions: () -> Unit, keyboardOptions: KeyboardOptions, modifier: ModifierCompanion?, composer: Composer?, changedFlags: Int) {
    val composer2 = composer as ComposerImpl
    composer2.startRestartGroup(1290735306)
    var dirty = if (changedFlags and 14 == 0) (if (composer2.changed(inputValue)) 4 else 2) or changedFlags else changedFlags
    if (changedFlags and 112 == 0) {
        dirty = dirty or (if (composer2.changedInstance(onInputChange)) 32 else 16)
    }
    if (changedFlags and 896 == 0) {
        dirty = dirty or (if (composer2.changed(label)) 256 else 128)
    }
    if (changedFlags and 7168 == 0) {
        dirty = dirty or (if (composer2.changed(placeHolder)) 2048 else 1024)
    }
    if (changedFlags and 57344 == 0) {
        dirty = dirty or (if (composer2.changed(errorText)) 16384 else 8192)
    }
    if (changedFlags and 458752 == 0) {
        dirty = dirty or (if (composer2.changedInstance(imeActions)) 131072 else 65536)
    }
    if (changedFlags and 3670016 == 0) {
        dirty = dirty or (if (composer2.changed(keyboardOptions)) 1048576 else 524288)
    }
    // Marks the modifier slot as fixed, so a different modifier argument never forces
    // recomposition.
    dirty = dirty or 12582912
    val modifier1: ModifierCompanion?
    if ((dirty and 23967451) != 4793490 || !composer2.isSkipping()) {
        modifier1 = ModifierCompanion
        composer2.startReplaceGroup(-223273221)
        var rememberedState = composer2.rememberedValue()
        val empty = ComposerEmpty.Empty
        if (rememberedState === empty) {
            // The state holder is created once, seeded from the first inputValue; later
            // compositions reuse it instead of reseeding.
            rememberedState = ComposeUtils.mutableStateOf(ImageOptions(inputValue, 0L, 6), ComposerKey.DefaultPolicy)
            composer2.updateRememberedValue(rememberedState)
        }
        val mutableState = rememberedState as MutableState<ImageOptions?>
        composer2.endGroup(false)
        // Each composition applies the current inputValue to the remembered object, so external
        // changes to the string reach the field.
        val textState = ImageOptions.withText(mutableState.value as ImageOptions, inputValue)
        composer2.startReplaceGroup(-223266581)
        // The change handler captures inputValue, onInputChange and the state holder, so it is
        // rebuilt when either of the first two changes (group values 4 and 32).
        val invalid = ((dirty and 14) == 4) or ((dirty and 112) == 32)
        var inputChange = composer2.rememberedValue()
        if (invalid || inputChange === empty) {
            inputChange = FieldChangeHandler(inputValue, onInputChange, mutableState)
            composer2.updateRememberedValue(inputChange)
        }
        val onTextChange = inputChange as (String?) -> Unit
        composer2.endGroup(false)
        // The mask 33554304 clears bits 0 to 6, dropping the inputValue and onInputChange groups
        // because their replacements are computed here, and passes label through modifier
        // unchanged.
        TextFieldWithValue(textState, onTextChange, label, placeHolder, errorText, imeActions, keyboardOptions, modifier1, composer2, dirty and 33554304, 0)
    } else {
        composer2.skipToGroupEnd()
        modifier1 = modifier
    }
    val scopeUpdateScope = composer2.endRestartGroup()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.block = ComposableDispatchLambda(inputValue, onInputChange, label, placeHolder, errorText, imeActions, keyboardOptions, modifier1, changedFlags)
    }
}

/**
 * Draws the map's top overlay from the location source: either a lone search button or a row with
 * menu button, port filter and search button. Nothing is drawn when the source is not a ScreenTop.
 */
fun MapScreen(mapState: NavigationOption, mapFloatingButtonActions: MapFloatingButtonActions, portFilterActions: PortFilterActions, portFilterUiState: Worker, composer: Composer?, changedFlags: Int) {
    val composer2 = composer as ComposerImpl
    composer2.startRestartGroup(-593696458)
    val dirty = changedFlags or (if (composer2.changed(mapState)) 4 else 2) or (if (composer2.changed(mapFloatingButtonActions)) 32 else 16) or (if (composer2.changed(portFilterActions)) 256 else 128) or (if (composer2.changed(portFilterUiState)) 2048 else 1024)
    // Four groups are tracked; 1170 is the all-unchanged pattern.
    if ((dirty and 5851) != 1170 || !composer2.isSkipping()) {
        val screenTop = mapState.locationSource as? ScreenTop
        // The restart group must be closed before returning early, and the restart lambda is
        // registered with a different final argument than the normal exit.
        if (screenTop == null) {
            val scopeUpdateScope = composer2.endRestartGroup()
            if (scopeUpdateScope != null) {
                scopeUpdateScope.block = MapScreenRecomposer(mapState, mapFloatingButtonActions, portFilterActions, portFilterUiState, changedFlags, 1)
            }
            return
        }
        val value = ModifierCompanion
        val fillMaxWidth = value.fillMaxWidth(1.0f)
        // The outer box spans the full width and aligns children to the top start.
        val boxMeasurePolicy = BoxLayout.measurePolicy(Alignment.TopStart, false)
        val compositeKeyHashCode = composer2.compoundKeyHash
        val currentProviderValues = composer2.currentCompositionLocalMap()
        val materialized = ModifierFactory.materialize(composer2, fillMaxWidth)
        val nodeFactory = ComposeNodeSetters.Constructor
        composer2.startReusableNode()
        if (composer2.inserting) {
            composer2.createNode(nodeFactory)
        } else {
            composer2.useNode()
        }
        val measurePolicySetter = ComposeNodeSetters.SetMeasurePolicy
        ComposeUtils.set(composer2, boxMeasurePolicy, measurePolicySetter)
        val localsSetter = ComposeNodeSetters.SetResolvedCompositionLocals
        ComposeUtils.set(composer2, currentProviderValues, localsSetter)
        val keyHashSetter = ComposeNodeSetters.SetCompositeKeyHash
        if (composer2.inserting || composer2.rememberedValue() != compositeKeyHashCode) {
            ComposeFunctions.setCompositeKeyHash(compositeKeyHashCode, composer2, compositeKeyHashCode, keyHashSetter)
        }
        val modifierSetter = ComposeNodeSetters.SetModifier
        ComposeUtils.set(composer2, materialized, modifierSetter)
        val boxScope = BoxScopeInstance
        // Two replace groups are opened; each branch below must close both before the box node
        // ends.
        composer2.startReplaceGroup(1367295439)
        composer2.startReplaceGroup(-371536514)
        val onlySearch = screenTop.onlySearch
        val onSearchButtonClick = mapFloatingButtonActions.onSearchButtonClick
        // In search-only mode the button is centred in the box with 16 end padding and a 44 by 44
        // size, then both replace groups close.
        if (onlySearch) {
            UiComponents.TextButtonOutlined(with(boxScope) { value.padding(end = 16.dp).size(44.dp).align(Alignment.Center) }, null, onSearchButtonClick, composer2, 0, 2)
            composer2.endGroup(false)
            composer2.endGroup(false)
        } else {
            // The inner replace group closes immediately, and the outer one stays open until the
            // row node has ended.
            composer2.endGroup(false)
            val arrangementStart = Arrangement.Start
            val centerVertically = Alignment.CenterVertically
            val rowFillMaxWidth = value.fillMaxWidth(1.0f)
            // The row lays out children from the start and centres them vertically across the full
            // width.
            val rowMeasurePolicy = RowLayout.rowMeasurePolicy(arrangementStart, centerVertically, composer2, 54)
            val compositeKeyHashCode2 = composer2.compoundKeyHash
            val currentProviderValues2 = composer2.currentCompositionLocalMap()
            val materialized2 = ModifierFactory.materialize(composer2, rowFillMaxWidth)
            composer2.startReusableNode()
            if (composer2.inserting) {
                composer2.createNode(nodeFactory)
            } else {
                composer2.useNode()
            }
            ComposeUtils.set(composer2, rowMeasurePolicy, measurePolicySetter)
            ComposeUtils.set(composer2, currentProviderValues2, localsSetter)
            if (composer2.inserting || composer2.rememberedValue() != compositeKeyHashCode2) {
                ComposeFunctions.setCompositeKeyHash(compositeKeyHashCode2, composer2, compositeKeyHashCode2, keyHashSetter)
            }
            ComposeUtils.set(composer2, materialized2, modifierSetter)
            val edgePadding = 16.dp
            val menuModifier = value.padding(start = edgePadding)
            val buttonSize = 44.dp
            UiComponents.TextButtonTertiary(menuModifier.size(buttonSize), null, mapFloatingButtonActions.onMenuButtonClick, composer2, 6, 2)
            // Shifting right by 6 moves portFilterUiState's bits into PortFilter's second slot,
            // and masking with 896 keeps portFilterActions in the third slot; 6 marks the modifier
            // slot as fixed.
            ScreenComponents.PortFilter(value, portFilterUiState, portFilterActions, composer2, (dirty shr 6 and 112) or 6 or (dirty and 896))
            UiComponents.TextButtonOutlined(value.padding(end = edgePadding).size(buttonSize), null, onSearchButtonClick, composer2, 6, 2)
            // Closes the row node, then the outer replace group.
            composer2.endGroup(true)
            composer2.endGroup(false)
        }
        // Closes the box node in both branches.
        composer2.endGroup(true)
    } else {
        composer2.skipToGroupEnd()
    }
    val scopeUpdateScope2 = composer2.endRestartGroup()
    if (scopeUpdateScope2 != null) {
        scopeUpdateScope2.block = MapScreenRecomposer(mapState, mapFloatingButtonActions, portFilterActions, portFilterUiState, changedFlags, 0)
    }
}

/**
 * Shows a full-width card whose content lambda receives the four click handlers and the showGuide
 * flag. The modifier argument is used only when the body is skipped.
 */
fun HelpMenuScreen(onBeginnersGuideButtonClick: OnClickHandler, onHelpCenterButtonClick: OnClickHandler, onContactUsButtonClick: OnClickHandler, onHelmetSalesButtonClick: OnClickHandler, showGuide: Boolean, modifier: ModifierCompanion?, composer: Composer?, changedFlags: Int) {
    val composer2 = composer as ComposerImpl
    composer2.startRestartGroup(1573471741)
    // The first compared group uses mask 112, so the group at bits 1 to 3 is never filled here.
    var dirty = if (changedFlags and 112 == 0) (if (composer2.changedInstance(onBeginnersGuideButtonClick)) 32 else 16) or changedFlags else changedFlags
    if (changedFlags and 896 == 0) {
        dirty = dirty or (if (composer2.changedInstance(onHelpCenterButtonClick)) 256 else 128)
    }
    if (changedFlags and 7168 == 0) {
        dirty = dirty or (if (composer2.changedInstance(onContactUsButtonClick)) 2048 else 1024)
    }
    if (changedFlags and 57344 == 0) {
        dirty = dirty or (if (composer2.changedInstance(onHelmetSalesButtonClick)) 16384 else 8192)
    }
    if (changedFlags and 458752 == 0) {
        // showGuide is compared as a primitive boolean instead of an object.
        dirty = dirty or (if (composer2.changedBoolean(showGuide)) 131072 else 65536)
    }
    // Fixes the modifier slot so it never triggers recomposition; 599184 is the all-unchanged
    // pattern.
    dirty = dirty or 1572864
    val modifier1: ModifierCompanion?
    if ((dirty and 2995921) != 599184 || !composer2.isSkipping()) {
        modifier1 = ModifierCompanion
        val fillMaxWidth = modifier1.fillMaxWidth(1.0f)
        // The lambda captures the handlers and showGuide, so a change to any of them reaches the
        // card content through this composition.
        val composableLambda = ComposableLambdas.composableLambda(95919556, composer2, CountryPickerContentLambda(onBeginnersGuideButtonClick, onHelpCenterButtonClick, onContactUsButtonClick, showGuide, onHelmetSalesButtonClick))
        CardContainer(fillMaxWidth, 0L, 0.0f, null, null, composableLambda, composer2, 196608, 30)
    } else {
        composer2.skipToGroupEnd()
        modifier1 = modifier
    }
    val scopeUpdateScope = composer2.endRestartGroup()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.block = SectionWrapper(onBeginnersGuideButtonClick, onHelpCenterButtonClick, onContactUsButtonClick, onHelmetSalesButtonClick, showGuide, modifier1, changedFlags, 3)
    }
}

/**
 * Copies each option from the converted options holder onto a Camera2 request builder.
 */
fun applyOptionsToBuilder(deviceCameraConfig: CaptureRequest.Builder, options: OptionsHolder) {
    val captureOptions: CaptureOptions = OptionsHolder.toCaptureOptions(CameraConfigConverter.fromConfig(options).config)
    for (option in captureOptions.listOptions()) {
        val key = option.captureKey
        try {
            @Suppress("UNCHECKED_CAST")
            deviceCameraConfig.set(key as CaptureRequest.Key<Any?>, captureOptions.getOption(option))
        } catch (e: IllegalArgumentException) {
            AppHelpers.logWarning("Camera2CaptureRequestBuilder", "CaptureRequest.Key is not supported: " + key)
        }
    }
}

/**
 * Returns null when cameraDevice is null or when the config lists no surfaces; otherwise it
 * returns a built request.
 */
@Throws(CameraAccessException::class)
fun createCaptureRequest(captureConfig: CaptureConfig, cameraDevice: CameraDevice?, configuredSurfaceMap: HashMap<DeferrableSurface?, Surface?>?): CaptureRequest? {
    var camera2: CaptureRequest? = null
    if (cameraDevice != null) {
        // Each deferrable surface must map to a configured Surface; a missing mapping throws
        // IllegalArgumentException, and the map must be non-null whenever any surface exists.
        val deferrableSurface = Collections.unmodifiableList(captureConfig.surfaces)
        val surfaces = java.util.ArrayList<Surface>()
        val it = deferrableSurface.iterator()
        while (it.hasNext()) {
            val surface = it.next() as DeferrableSurface?
            val surface2 = configuredSurfaceMap!!.get(surface)
            if (surface2 == null) {
                throw IllegalArgumentException("DeferrableSurface not in configuredSurfaceMap")
            }
            surfaces.add(surface2)
        }
        // An empty surface list yields no request, so the function returns null.
        if (!surfaces.isEmpty()) {
            val i = captureConfig.templateType
            val resultHolder = captureConfig.resultHolder
            val cameraX: CaptureRequest.Builder
            // Template 5 (zero shutter lag) with a previous TotalCaptureResult is sent as a reprocess request.
            if (i == 5 && resultHolder != null && resultHolder.result is TotalCaptureResult) {
                AppHelpers.logDebug("Camera2CaptureRequestBuilder", "createReprocessCaptureRequest")
                cameraX = CameraRequestTemplate.createReprocessCaptureRequest(cameraDevice, resultHolder.result as TotalCaptureResult)
            } else {
                AppHelpers.logDebug("Camera2CaptureRequestBuilder", "createCaptureRequest")
                cameraX = cameraDevice.createCaptureRequest(i)
            }
            val options = captureConfig.options
            applyOptionsToBuilder(deviceCameraConfig = cameraX, options = options)
            val captureOptions = OptionsHolder.toCaptureOptions(CameraConfigConverter.fromConfig(options).config)
            val fpsRangeKey = CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE
            // The FPS range from the config is applied only when the options do not set
            // CONTROL_AE_TARGET_FPS_RANGE and the range differs from the fallback, so an explicit
            // option always takes precedence.
            if (!captureOptions.containsOption(KeyUtils.createOption(fpsRangeKey))) {
                val fallbackRange = DefaultRange.FALLBACK
                val fpsRange = captureConfig.nextId
                if (fpsRange != fallbackRange) {
                    cameraX.set(fpsRangeKey, fpsRange)
                }
            }
            val value2 = CaptureConfig.JPEG_ORIENTATION
            val optionMap = options.optionMap
            if (optionMap.containsKey(value2)) {
                cameraX.set(CaptureRequest.JPEG_ORIENTATION, options.getOption(value2) as Int?)
            }
            val value3 = CaptureConfig.JPEG_QUALITY
            if (optionMap.containsKey(value3)) {
                // JPEG quality is stored as an Int but the Camera2 key takes a Byte; values from 0
                // to 100 pass through unchanged.
                cameraX.set(CaptureRequest.JPEG_QUALITY, (options.getOption(value3) as Int).toByte())
            }
            // Targets are added in the config's surface order.
            val it2 = surfaces.iterator()
            while (it2.hasNext()) {
                cameraX.addTarget(it2.next())
            }
            // The tag lets callbacks match capture results back to this config.
            cameraX.setTag(captureConfig.tag)
            val captureRequestBuild = cameraX.build()
            camera2 = captureRequestBuild
        }
    }
    return camera2
}

/**
 * Upper-cases only an ASCII lowercase first character: "hello" becomes "Hello", while "" and
 * "1abc" come back unchanged.
 */
fun String.capitalize(): String {
    val str2: String
    if (this.length == 0) {
        str2 = this
    } else {
        val cCharAt = this.get(0)
        // '{' is the character after 'z', so the range is exactly 'a' to 'z'.
        str2 = if ('a' <= cCharAt && cCharAt < '{') {
            val upperChar = Character.toUpperCase(cCharAt)
            val strSubstring = this.substring(1)
            upperChar.toString() + strSubstring
        } else {
            this
        }
    }
    return str2
}

/**
 * True only for 'A' to 'Z', since '[' follows 'Z'; an index outside the string throws
 * StringIndexOutOfBoundsException.
 */
fun isUpperAsciiAt(index: Int, str: String): Boolean {
    val cCharAt = str.get(index)
    return 'A' <= cCharAt && cCharAt < '['
}

/**
 * Packs the Int big-endian: 0x01020304 gives bytes 1, 2, 3, 4, and -1 gives four bytes of -1.
 */
fun Int.toBytes(): ByteArray {
    return byteArrayOf((this ushr 24).toByte(), ((this ushr 16) and 0xff).toByte(), ((this ushr 8) and 0xff).toByte(), (this and 0xff).toByte())
}

/**
 * Lowers only 'A' to 'Z' and copies every other character unchanged, so "ÄBC" becomes "Äbc".
 */
fun String.toLowerAscii(): String {
    val sb = StringBuilder(this.length)
    val length = this.length
    for (i in 0 until length) {
        var cCharAt = this.get(i)
        if ('A' <= cCharAt && cCharAt < '[') {
            cCharAt = Character.toLowerCase(cCharAt)
        }
        sb.append(cCharAt)
    }
    return sb.toString()
}
