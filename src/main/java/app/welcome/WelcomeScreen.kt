/*
 * Composes the welcome screen directly against ComposerImpl. WelcomeSurface wraps content built
 * from actions in a surface that carries screen semantics. WelcomeContent lays out a full-size
 * background box holding a cropped image and a column of spacers, the terms-and-policy text and
 * the signup-or-login button. TermsAndPolicyText builds the linked sentence and its remembered
 * click handler. Each function opens a restart group, skips its body when its change flags show
 * nothing new, and closes every group and node it opened, in reverse order, before
 * endRestartGroup.
 */
package app.welcome

import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.Composer
import buttons.ButtonColors
import buttons.ButtonStyles
import clicktext.ClickableTexts
import composition.ComposableLambdas
import content.ActionsContent
import core.ModifierExtensions
import graphics.Shapes
import handlers.ClickLambda
import images.Images
import layout.Arrangements
import layout.BoxLayouts
import layout.ColumnLayouts
import layout.Spacers
import links.TextLinks
import material.Surfaces
import measure.ContentScales
import node.NodeSetters
import painting.PainterResources
import properties.ScreenSemantics
import resources.StringResources
import restart.RestartLambda
import runtime.ComposerDefaults
import runtime.ComposerImpl
import runtime.NodeUpdater
import semantics.Semantics
import shared.CommonFunctions
import text.AnnotatedStringBuilder
import text.TextStyle
import theme.AppColors
import theme.AppTypography
import theme.ColorLocal
import theme.Palette
import theme.TypographyLocal
import toolkit.Common
import ui.Alignments
import ui.ComposedModifiers
import ui.Modifier
import ui.ModifierCompanion

object WelcomeScreen {

	fun WelcomeContent(actions: WelcomeActions, composer: Composer, changed: Int) {
		val composerImpl = composer as ComposerImpl
		composerImpl.startRestartGroup(835726484)
		// actions contributes 4 if changed, else 2, and the body is skipped only when the value
		// masked with 0xb is exactly 2 and the composer is skipping. Unchanged actions with
		// changed = 0 gives 2 and skips; changed actions gives 4 & 0xb = 0, so the body runs.
		if ((((if (composerImpl.changed(actions)) 4 else 2) or changed) and 0xb) == 2 && composerImpl.skipping) {
			composerImpl.skipToGroupEnd()
		} else {
			val modifier = ModifierCompanion.INSTANCE
			val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
			val colorsLocal = ColorLocal.LOCAL_COLORS
			val boxModifier = androidx.compose.foundation.a_2.b(fillMaxSize,
				(composerImpl.consume(colorsLocal) as AppColors).background, Shapes.RECTANGLE)
			val boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.TOP_START, false)
			val boxKeyHash = composerImpl.compoundKeyHash
			val boxLocals = composerImpl.currentCompositionLocalMap()
			val boxMaterialized = ComposedModifiers.materialize(composerImpl, boxModifier)
			val nodeFactory = NodeSetters.CONSTRUCTOR
			// A node is created only while inserting; on recomposition the existing node is reused
			// and its properties are set again below.
			composerImpl.startReusableNode()
			if (composerImpl.inserting) {
				composerImpl.createNode(nodeFactory)
			} else {
				composerImpl.useNode()
			}
			val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
			NodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy)
			val setLocals = NodeSetters.SET_LOCALS
			NodeUpdater.set(composerImpl, boxLocals, setLocals)
			val setKeyHash = NodeSetters.SET_KEY_HASH
			// The key hash is pushed only on insertion or when it differs from the remembered one.
			if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
				CommonFunctions.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
			}
			val setModifier = NodeSetters.SET_MODIFIER
			NodeUpdater.set(composerImpl, boxMaterialized, setModifier)
			val boxScope = androidx.compose.foundation.layout.b_2.a
			// The image is emitted before the column, so inside the box the column is drawn over
			// it.
			Images.image(PainterResources.painterResource(2131231505, composerImpl, 0), null, fillMaxSize, null,
				ContentScales.CROP, 0.0f, null, composerImpl, 25016, 104)
			val columnModifier = ModifierExtensions.insetsPadding(composerImpl,
				androidx.compose.foundation.layout.c_2.d(boxScope.a(modifier, Alignments.BOTTOM_CENTER), 1.0f))
			val horizontalAlignment = Alignments.CENTER_HORIZONTALLY
			val columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, horizontalAlignment, composerImpl, 48)
			val columnKeyHash = composerImpl.compoundKeyHash
			val columnLocals = composerImpl.currentCompositionLocalMap()
			val columnMaterialized = ComposedModifiers.materialize(composerImpl, columnModifier)
			// The column node repeats the box's create-or-reuse sequence with its own policy,
			// locals, key hash and modifier.
			composerImpl.startReusableNode()
			if (composerImpl.inserting) {
				composerImpl.createNode(nodeFactory)
			} else {
				composerImpl.useNode()
			}
			NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy)
			NodeUpdater.set(composerImpl, columnLocals, setLocals)
			if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
				CommonFunctions.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
			}
			NodeUpdater.set(composerImpl, columnMaterialized, setModifier)
			Spacers.spacer(composerImpl, androidx.compose.foundation.layout.c_2.o(modifier, 216f))
			val screen = WelcomeScreen
			val typographyLocal = TypographyLocal.LOCAL_TYPOGRAPHY
			val bodyStyle = (composerImpl.consume(typographyLocal) as AppTypography).body
			val linkStyle = (composerImpl.consume(typographyLocal) as AppTypography).bodyLink
			val fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
			// The same 20f padding value is used for both the text and the button.
			val horizontalPadding = 20f
			val paddedText = androidx.compose.foundation.layout.a_2.n(fullWidth, horizontalPadding, 0.0f, 2)
			val textModifier = androidx.compose.foundation.a_2.e(WelcomeDefaults.clickSource, paddedText, false, 7, null)
			val onPrivacyPolicyTextClick = actions.onPrivacyPolicyTextClick
			screen.TermsAndPolicyText(textModifier, bodyStyle, linkStyle, actions.onTermTextClick,
				onPrivacyPolicyTextClick, composerImpl, 196608)
			val spacing = 26f
			Spacers.spacer(composerImpl, androidx.compose.foundation.layout.c_2.o(modifier, spacing))
			val buttonModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.d(
				ModifierExtensions.withTestTag(modifier, "welcome_signup_or_login_button", composerImpl), 1.0f),
				horizontalPadding, 0.0f, 2)
			val buttonStyle = ButtonStyles.style(composerImpl)
			// The color locals for ButtonColors are read inside their own replaceable group, which
			// end(false) closes before the button is emitted.
			composerImpl.startReplaceableGroup(2035897147)
			val buttonColors = ButtonColors((composerImpl.consume(colorsLocal) as AppColors).primary,
				(composerImpl.consume(colorsLocal) as AppColors).background, Palette.disabledBackground,
				Palette.disabledForeground)
			composerImpl.end(false)
			val buttonContent = WelcomeButtonLabel.CONTENT
			Common.primaryButton(actions.onSignupOrLoginButtonClick, buttonModifier, false, buttonStyle, null,
				buttonColors, null, null, null, buttonContent, composerImpl, 805306368, 468)
			Spacers.spacer(composerImpl, androidx.compose.foundation.layout.c_2.o(modifier, spacing))
			// The first end(true) closes the column node and the second closes the box node, the
			// reverse of the order they were started.
			composerImpl.end(true)
			composerImpl.end(true)
		}
		// When endRestartGroup returns a scope, the scope gets a WelcomeScreenRestart built from
		// the same actions and changed value.
		val scope = composerImpl.endRestartGroup()
		if (scope != null) {
			scope.update = WelcomeScreenRestart(this, actions, changed, 0)
		}
	}

	fun TermsAndPolicyText(
		modifier: Modifier,
		style: TextStyle,
		linkStyle: TextStyle,
		onTermTextClick: () -> Unit,
		onPrivacyPolicyTextClick: () -> Unit,
		composer: Composer,
		changed: Int
	) {
		val composerImpl = composer as ComposerImpl
		composerImpl.startRestartGroup(1385323520)
		// Each parameter adds 2 when unchanged or 4 when changed into its own slot, each slot
		// three bits above the previous one, so the all-unchanged values are 2, 16, 128, 1024 and
		// 8192.
		val dirty = changed or (if (composerImpl.changed(modifier)) 4 else 2) or
			(if (composerImpl.changed(style)) 32 else 16) or
			(if (composerImpl.changed(linkStyle)) 256 else 128) or
			(if (composerImpl.changedInstance(onTermTextClick)) 2048 else 1024) or
			(if (composerImpl.changedInstance(onPrivacyPolicyTextClick)) 16384 else 8192)
		// 9362 is 2+16+128+1024+8192, so the body is skipped only when all five slots read
		// unchanged under mask 0xb6db. A changed style adds 32 instead of 16 and breaks the match.
		if ((0xb6db and dirty) == 9362 && composerImpl.skipping) {
			composerImpl.skipToGroupEnd()
		} else {
			composerImpl.startReplaceableGroup(-1011912553)
			val builder = AnnotatedStringBuilder()
			val args = arrayOfNulls<Any>(2)
			// Both link texts are read first because they serve as the format arguments and as the
			// substrings tagged below.
			val termText = StringResources.stringResource(composerImpl, 2131887252)
			args[0] = termText
			val privacyPolicyText = StringResources.stringResource(composerImpl, 2131887251)
			args[1] = privacyPolicyText
			val fullText = StringResources.formattedStringResource(2131887250, args, composerImpl)
			builder.append(fullText)
			val colorsLocal = ColorLocal.LOCAL_COLORS
			// Each link substring gets its own annotation tag and is styled with the link color
			// and linkStyle.
			TextLinks.addTaggedSpan(builder, fullText, termText, "string_annotation_tag_term",
				(composerImpl.consume(colorsLocal) as AppColors).link, linkStyle)
			TextLinks.addTaggedSpan(builder, fullText, privacyPolicyText, "string_annotation_tag_privacy_policy",
				(composerImpl.consume(colorsLocal) as AppColors).link, linkStyle)
			val annotatedText = builder.toAnnotatedString()
			composerImpl.end(false)
			val textStyle = TextStyle.copyWith(style, (composerImpl.consume(colorsLocal) as AppColors).primary, 0L,
				null, null, 0L, 3, 0L, null, null, 16744446)
			composerImpl.startReplaceableGroup(-1011870672)
			// The click handler is rebuilt when the annotated text changes, when onTermTextClick's
			// slot reads 4 (dirty and 0x1c00 equals 2048), when onPrivacyPolicyTextClick's slot
			// reads 4 (16384), or when the remembered value is EMPTY.
			val invalid = composerImpl.changed(annotatedText) or ((dirty and 0x1c00) == 2048) or
				((0xe000 and dirty) == 16384)
			var onClick = composerImpl.rememberedValue()
			if (invalid || onClick === ComposerDefaults.EMPTY) {
				onClick = ClickLambda(annotatedText, onTermTextClick, onPrivacyPolicyTextClick, 21)
				composerImpl.updateRememberedValue(onClick)
			}
			val onTextClick = onClick as Function1<*, *>
			composerImpl.end(false)
			// dirty shl 3 and 0x70 moves modifier's slot up one position, which matches modifier
			// being the second argument of clickableText.
			ClickableTexts.clickableText(annotatedText, modifier, textStyle, false, 0, 0, null, onTextClick,
				composerImpl, dirty shl 3 and 0x70, 120)
		}
		val scope = composerImpl.endRestartGroup()
		if (scope != null) {
			// The restart lambda captures the original changed value, not dirty.
			scope.update = RestartLambda(this, modifier, style, linkStyle, onTermTextClick,
				onPrivacyPolicyTextClick, changed, 5)
		}
	}

	fun WelcomeSurface(actions: WelcomeActions, composer: Composer, changed: Int) {
		val composerImpl = composer as ComposerImpl
		composerImpl.startRestartGroup(564096326)
		// This is the same skip test as in WelcomeContent: actions unchanged and the composer
		// skipping.
		if ((((if (composerImpl.changed(actions)) 4 else 2) or changed) and 0xb) == 2 && composerImpl.skipping) {
			composerImpl.skipToGroupEnd()
		} else {
			val modifier = ModifierCompanion.INSTANCE
			composerImpl.startReplaceableGroup(-358261904)
			// The semantics modifier is built in its own replaceable group, which end(false)
			// closes before the surface is emitted.
			val semanticsModifier = Semantics.semantics(modifier, false, ScreenSemantics.PROPERTIES)
			composerImpl.end(false)
			// The content is passed as a remembered composable lambda, under a fixed key, that
			// wraps actions in an ActionsContent.
			Surfaces.surface(semanticsModifier, null, 0L, 0L, 0.0f, 0.0f, null,
				ComposableLambdas.rememberComposableLambda(1503299595, composerImpl, ActionsContent(actions, 15)),
				composerImpl, 12582912, 126)
		}
		val scope = composerImpl.endRestartGroup()
		if (scope != null) {
			scope.update = WelcomeScreenRestart(this, actions, changed, 1)
		}
	}
}
