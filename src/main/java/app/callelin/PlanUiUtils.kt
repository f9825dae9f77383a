/*
 * Renders a plan screen through explicit composer calls and reads typed members from parsed JSON
 * maps. PlanScreen runs a keyed side effect, then passes its arguments, with change flags
 * reordered, to PlanContent, which builds a scaffold from two remembered composable lambdas.
 * TermsOfServiceSection emits a box that shows a network error, a web view or a loading indicator.
 * All composables except ReferFriendBanner pack per-parameter change flags into a dirty mask and
 * skip their body when every slot reads same; all five attach an object built from their arguments
 * to the restart group. The JSON getters go through getJsonMember, which yields null for absent
 * members and throws ParseException on type mismatches.
 */
package app.callelin

import app.account.ui.AnnotationUtils
import app.account.ui3.ReferFriendCallback
import app.arrangement.ArrangementPolicy
import app.arrangement.ArrangementScope
import app.banner.ReferFriendBannerLambda
import app.buttons.CleanerThread
import app.callbacks.UpdateCallback
import app.cardform.FlowState
import app.cardstyle.CardStyle
import app.compose.lambdas.ComposableLambdas
import app.compose.node.ComposeNodeSetters
import app.config2.UrlConfig
import app.coupon.ScreenContentLambda
import app.ekyc.flow.ComposeFunctions
import app.encoding.EncodedString
import app.errors.ErrorText
import app.format.NumberConcat
import app.geometry.OffsetUtils
import app.gestures.Orientation
import app.graphics.RippleFactory
import app.graphics.Scaffold
import app.icons.IconPainterProvider
import app.image.ImageLoader
import app.imagerequest.ImageRequests
import app.interaction.InteractionSource
import app.json.JsonObject
import app.json.JsonParser
import app.lambdas.ColorLambda
import app.lambdas2.DispatchLambda
import app.layout.BoxLayout
import app.loader.MapsLoaderHelpers
import app.pager.PagerState
import app.torrimex.ui.PanelLambda
import app.pin.PinLambda
import app.restart.ScreenRestartLambda
import app.session.SessionProvider
import app.strings.TextConcat
import app.text.StringSplitter
import app.typography.ColorTokens
import app.typography.DefaultTokens
import app.ui.components.BaseDecoder
import app.ui.components3.ButtonComposables
import app.ui.components3.NetworkErrorComposables
import app.ui.components4.ThemeTokens
import app.ui.modifier.Alignment
import app.ui.modifier.ModifierCompanion
import app.ui.modifier.ModifierFactory
import app.ui.modifier.Modifier2
import app.ui.webview.WebClient
import app.ui8.ChipStyles
import compose.ComposeUtils
import compose.ComposerEmpty
import compose.ComposerImpl
import java.net.URI
import java.net.URISyntaxException
import java.text.ParseException
import java.util.Arrays
import androidx.compose.runtime.Composer

/**
 * Arrangement policy whose subclasses supply calculate; the companion holds the plan-screen
 * composables and the JSON helpers as JVM static functions.
 */
abstract class PlanUiUtils : ArrangementPolicy {

    abstract fun calculate(items: List<*>, scope: ArrangementScope): Int

    companion object {
        const val ZERO_A: Int = 0
        const val ZERO_B: Int = 0
        const val ZERO_C: Int = 0

        @JvmStatic
        fun SaveButton(
                onClick: DispatchLambda,
                saveButtonEnabledState: Function0<*>,
                modifier: ModifierCompanion,
                composer: Composer,
                changed: Int
        ) {
            // The composer is cast to ComposerImpl, so a Composer of any other class fails the
            // cast before a group is started.
            val composer = composer as ComposerImpl
            composer.startRestartGroup(-424503543)
            // onClick owns bits 1-3 (4 changed, 2 same) and saveButtonEnabledState bits 4-6 (32 or
            // 16); 0x180 sets bit 7, which the skip test requires, so the modifier argument is
            // never compared, and the caller's changed bits are ORed in, not replaced.
            val dirty = changed or
                    (if (composer.changedInstance(onClick)) 4 else 2) or
                    (if (composer.changedInstance(saveButtonEnabledState)) 32 else 16) or
                    0x180
            val currentModifier: ModifierCompanion
            // 0x2db keeps the force bit 0 and the same/changed bits of the three slots; 146 is
            // 2+16+128, meaning every slot reads same and nothing forces a run, and only then,
            // with the composer also skipping, is the body left out.
            if ((dirty and 0x2db) == 146 && composer.isSkipping) {
                composer.skipToGroupEnd()
                // When skipped, the caller's modifier is kept, so the restart object below
                // captures it as given.
                currentModifier = modifier
            } else {
                // When the body runs, the default companion is used instead of the modifier
                // argument, and that default is what the restart object captures.
                currentModifier = ModifierCompanion.Default
                val shape = ThemeTokens.largeShape(composer)
                val colors = ThemeTokens.lightColors(composer)
                // The enabled flag is read by invoking the provider on every run of the body, and
                // the result must be a Boolean or the cast throws.
                val enabled = saveButtonEnabledState.invoke() as Boolean
                // Only onClick's slot (dirty and 0xe) is forwarded into the button's flags; the
                // other arguments reach the button without change information.
                ButtonComposables.ButtonWithContent(onClick, androidx.compose.foundation.layout.c_2.d(currentModifier, 1.0f), enabled, shape, null, colors, null, null, null, ChipStyles.chipStyle, composer, (dirty and 0xe) or 0x30000000, 464)
            }
            // A restart object is attached only when endRestartGroup returns a scope, and it
            // carries the original changed value rather than dirty.
            val endRestartGroup = composer.endRestartGroup()
            if (endRestartGroup != null) {
                endRestartGroup.updateScope = CleanerThread(changed, 3, onClick, saveButtonEnabledState, currentModifier)
            }
        }

        @JvmStatic
        fun PlanContent(
                uiState: FlowState,
                onPageLoadComplete: Function0<*>,
                onUpdateForMainFrame: Function1<*, *>,
                onActionsIconButtonClick: Function0<*>,
                onNetworkErrorReloadButtonClick: Function0<*>,
                onAgreementButtonClick: Function0<*>,
                composer: Composer,
                i: Int
        ) {
            val composer = composer as ComposerImpl
            composer.startRestartGroup(572691791)

            // uiState is always compared with changed, which uses equality, while the callbacks
            // use changedInstance, which uses identity, and are compared only when the caller left
            // their slot at zero.
            var dirty = (if (composer.changed(uiState)) 4 else 2) or i
            // A non-zero slot in i means the caller already supplied that argument's state, so its
            // bits are taken as given; e.g. i = 0x10 leaves onPageLoadComplete marked same without
            // comparing it.
            if ((i and 0x70) == 0) {
                dirty = dirty or (if (composer.changedInstance(onPageLoadComplete)) 32 else 16)
            }
            if ((i and 0x380) == 0) {
                dirty = dirty or (if (composer.changedInstance(onUpdateForMainFrame)) 256 else 128)
            }
            if ((i and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onActionsIconButtonClick)) 2048 else 1024)
            }
            if ((i and 0xe000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onNetworkErrorReloadButtonClick)) 16384 else 8192)
            }
            // The flag of the last parameter only takes part in the skip check.
            val skipFlags = if ((i and 0x70000) == 0) {
                dirty or (if (composer.changedInstance(onAgreementButtonClick)) 131072 else 65536)
            } else {
                dirty
            }

            // 0x5b6db covers the force bit and the same/changed bits of all six slots; 74898 is
            // 2+16+128+1024+8192+65536, so the body is skipped only when every slot reads same and
            // no run is forced.
            if ((skipFlags and 0x5b6db) == 74898 && composer.isSkipping) {
                composer.skipToGroupEnd()
            } else {
                // The primary background colour comes from the tokens provider and goes both into
                // the top bar lambda and into the scaffold call.
                val backgroundPrimary = (composer.consume(DefaultTokens.tokensProvider) as ColorTokens).backgroundPrimary

                // Top bar of the screen.
                val topBar = ColorLambda(backgroundPrimary, onActionsIconButtonClick, 1)

                val content = ScreenContentLambda(uiState, onPageLoadComplete, onUpdateForMainFrame, onNetworkErrorReloadButtonClick, onAgreementButtonClick)
                // Both slot lambdas are wrapped by rememberComposableLambda under fixed keys, so
                // each key must stay paired with the same slot across recompositions.
                Scaffold.scaffold(
                        null,
                        ComposableLambdas.rememberComposableLambda(1767538187, composer, topBar),
                        null,
                        null,
                        null,
                        0,
                        backgroundPrimary,
                        0L,
                        null,
                        ComposableLambdas.rememberComposableLambda(-599139744, composer, content),
                        composer,
                        805306416,
                        445
                )
            }

            val endRestartGroup = composer.endRestartGroup()
            if (endRestartGroup != null) {
                // The restart object receives the caller's i, not the computed mask, together with
                // all six arguments in this function's own order.
                endRestartGroup.updateScope = ScreenRestartLambda(uiState, onPageLoadComplete, onUpdateForMainFrame, onActionsIconButtonClick, onNetworkErrorReloadButtonClick, onAgreementButtonClick, i)
            }
        }

        @JvmStatic
        fun PlanScreen(
                uiState: FlowState,
                onActionsIconButtonClick: PlanAction,
                onPageLoadComplete: PlanAction,
                onUpdateForMainFrame: UpdateCallback,
                onNetworkErrorReloadButtonClick: PlanAction,
                onAgreementButtonClick: PlanAction,
                composer: Composer,
                i: Int
        ) {
            val composer = composer as ComposerImpl
            composer.startRestartGroup(1282525157)

            // dirty bits let us only re-compose when inputs change
            val dirty = i or
                    (if (composer.changed(uiState)) 4 else 2) or
                    (if (composer.changedInstance(onActionsIconButtonClick)) 32 else 16) or
                    (if (composer.changedInstance(onPageLoadComplete)) 256 else 128) or
                    (if (composer.changedInstance(onUpdateForMainFrame)) 2048 else 1024) or
                    (if (composer.changedInstance(onNetworkErrorReloadButtonClick)) 16384 else 8192) or
                    (if (composer.changedInstance(onAgreementButtonClick)) 131072 else 65536)

            // Same skip test as PlanContent: all six slots must read same, summing to 74898, with
            // the force bit clear.
            if ((dirty and 0x5b6db) == 74898 && composer.isSkipping) {
                composer.skipToGroupEnd()
            } else {
                val backgroundPrimary = (composer.consume(DefaultTokens.tokensProvider) as ColorTokens).backgroundPrimary

                val session = SessionProvider.current(composer)

                // Effect keyed on the session and the background colour.
                composer.startReplaceableGroup(-716040376)
                // The remembered PinLambda is rebuilt when the session or the colour changes, or
                // when the slot still holds Empty on first composition; otherwise the earlier
                // instance is reused and handed to sideEffect.
                val invalid = composer.changed(session) or composer.changedLong(backgroundPrimary)
                var rememberedValue = composer.rememberedValue()
                if (invalid || rememberedValue === ComposerEmpty.Empty) {
                    rememberedValue = PinLambda(session, backgroundPrimary, 10)
                    composer.updateRememberedValue(rememberedValue)
                }
                val function = rememberedValue as Function0<*>
                composer.endReplaceableGroup(false)
                ComposeUtils.sideEffect(function, composer)

                // The parameter order differs from PlanContent (actions click is second here,
                // fourth there), so slots are moved: page-load and update drop one slot via shr 3,
                // actions rises three via shl 6, e.g. its changed value 32 (bit 5) becomes 2048
                // (bit 11); uiState, network error and agreement stay in place.
                val shiftedDirty = dirty shr 3

                PlanContent(
                        uiState,
                        onPageLoadComplete,
                        onUpdateForMainFrame,
                        onActionsIconButtonClick,
                        onNetworkErrorReloadButtonClick,
                        onAgreementButtonClick,
                        composer,
                        (dirty and 0xe) or (shiftedDirty and 0x70) or (shiftedDirty and 0x380) or ((dirty shl 6) and 0x1c00) or (0xe000 and dirty) or (dirty and 0x70000)
                )
            }

            val endRestartGroup = composer.endRestartGroup()
            if (endRestartGroup != null) {
                endRestartGroup.updateScope = PanelLambda(uiState, onActionsIconButtonClick, onPageLoadComplete, onUpdateForMainFrame, onNetworkErrorReloadButtonClick, onAgreementButtonClick, i, 8)
            }
        }

        @JvmStatic
        fun ReferFriendBanner(
                bannerUrl: String,
                imageLoader: ImageLoader,
                onReferFriendButtonClick: ReferFriendCallback,
                composer: Composer,
                i: Int
        ) {
            val composer = composer as ComposerImpl
            // No change flags are computed and no skip test is made, so the modifiers and the
            // image request are rebuilt each time this group runs.
            composer.startRestartGroup(-1025005104)

            val modifier = ModifierCompanion.Default

            // The modifier chain starts from the default companion because the function takes no
            // modifier; the restart object below captures that same default.
            val modifierInstance = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.d(modifier, 5.7166667f), 1.0f)
            composer.startReplaceableGroup(-406759058)
            val rememberedValue = composer.rememberedValue()
            val interactionSource = (if (rememberedValue === ComposerEmpty.Empty) CardStyle.createInteractionSource(composer) else rememberedValue) as InteractionSource
            composer.endReplaceableGroup(false)

            // clickable modifier with a ripple indication
            val clickableModifier = androidx.compose.foundation.a_2.d(modifierInstance, interactionSource, RippleFactory.ripple(true), false, null, onReferFriendButtonClick, 28)

            // renders the banner image loaded from the network
            AnnotationUtils.render(ImageRequests.load(bannerUrl, imageLoader, null, null, null, 0, composer, 124), null, clickableModifier, null, null, 0.0f, null, composer, 48, 120)

            val endRestartGroup = composer.endRestartGroup()
            if (endRestartGroup != null) {
                endRestartGroup.updateScope = ReferFriendBannerLambda(bannerUrl, imageLoader, onReferFriendButtonClick, modifier, i)
            }
        }

        @JvmStatic
        fun TermsOfServiceSection(
                modifierObjectWithAllTheBase: Modifier2,
                uiState: FlowState,
                onPageLoadComplete: Function0<*>,
                onUpdateForMainFrame: Function1<*, *>,
                onNetworkErrorReloadButtonClick: Function0<*>,
                onAgreementButtonClick: Function0<*>,
                composer: Composer,
                i: Int
        ) {
            val composer = composer as ComposerImpl
            composer.startRestartGroup(-725152923)

            // Here all six slots, including the modifier's at bits 1-3, are compared only when the
            // caller left them at zero; the modifier and uiState use changed, the four callbacks
            // changedInstance.
            var dirty: Int = if ((i and 0xe) == 0) {
                (if (composer.changed(modifierObjectWithAllTheBase)) 4 else 2) or i
            } else {
                i
            }
            if ((i and 0x70) == 0) {
                dirty = dirty or (if (composer.changed(uiState)) 32 else 16)
            }
            if ((i and 0x380) == 0) {
                dirty = dirty or (if (composer.changedInstance(onPageLoadComplete)) 256 else 128)
            }
            if ((i and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onUpdateForMainFrame)) 2048 else 1024)
            }
            if ((i and 0xe000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onNetworkErrorReloadButtonClick)) 16384 else 8192)
            }
            if ((i and 0x70000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onAgreementButtonClick)) 131072 else 65536)
            }

            // Skipped only when all six slots read same (74898) and the force bit is clear.
            if ((dirty and 0x5b6db) == 74898 && composer.isSkipping) {
                composer.skipToGroupEnd()
            } else {
                val modifierCompanion = ModifierCompanion.Default
                val boxModifier = modifierObjectWithAllTheBase.then(androidx.compose.foundation.layout.c_2.c)
                val measurePolicy = BoxLayout.boxPolicy(Alignment.Default, false)
                val compoundKeyHash = composer.currentCompoundKeyHash
                val localMap = composer.currentCompositionLocalMap()
                val materialize = ModifierFactory.materialize(composer, boxModifier)
                val constructor = ComposeNodeSetters.Constructor

                // Emit the Box node that hosts the page.
                composer.startNode()
                // A node is created on first insertion and reused afterwards; measure policy,
                // composition locals and modifier are written on each run, while the compound key
                // hash is rewritten only when inserting or when the remembered hash differs.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposeUtils.setValue(composer, measurePolicy, ComposeNodeSetters.SetMeasurePolicy)
                ComposeUtils.setValue(composer, localMap, ComposeNodeSetters.SetCompositionLocalMap)
                val setKeyHash = ComposeNodeSetters.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                    ComposeFunctions.reconcile(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                }
                ComposeUtils.setValue(composer, materialize, ComposeNodeSetters.SetModifier)

                val allowedUrls = UrlConfig.allowedUrls
                val url: String = "https://plan-web.example/corporate-account-plan/terms-of-service"
                val webViewState = MapsLoaderHelpers.rememberUrlState(url, composer)

                composer.startReplaceableGroup(1651938286)
                var rememberedValue = composer.rememberedValue()
                val empty = ComposerEmpty.Empty
                // The client is created only while the slot is Empty and has no key, so it keeps
                // the callbacks from the first composition even if later calls pass different
                // instances.
                if (rememberedValue === empty) {
                    rememberedValue = WebClient(onAgreementButtonClick, onUpdateForMainFrame, onPageLoadComplete)
                    composer.updateRememberedValue(rememberedValue)
                }
                val webClient = rememberedValue as WebClient
                composer.endReplaceableGroup(false)

                // A true section flag takes precedence: the network error is shown and neither the
                // web view nor the loading indicator is emitted; the value must be a Boolean or
                // the cast throws.
                if (uiState.section.value as Boolean) {
                    composer.startReplaceableGroup(-328396500)
                    // (dirty shr 9) and 0x70 moves the reload callback's slot from bits 13-15 down
                    // to bits 4-6, e.g. its changed value 16384 becomes 32; the ORed 6 fills the
                    // first slot.
                    NetworkErrorComposables.NetworkError(((dirty shr 9) and 0x70) or 6, composer, androidx.compose.foundation.layout.a_2.p(modifierCompanion, 0.0f, 36.0f, 0.0f, 0.0f, 13), onNetworkErrorReloadButtonClick)
                    composer.endReplaceableGroup(false)
                } else {
                    // The nested groups under distinct keys keep the web view's remembered values
                    // apart from the loading indicator's, so showing or hiding one does not shift
                    // the other's slots.
                    composer.startReplaceableGroup(-328194845)
                    composer.startReplaceableGroup(1651981368)
                    // The web view is emitted only for non-empty text; with empty text only the
                    // loading indicator below appears.
                    if (!StringSplitter.isEmpty(uiState.getText())) {
                        composer.startReplaceableGroup(1651985387)
                        // Only a uiState slot value of exactly 32, meaning changed, forces a new
                        // URL-update callback; otherwise the stored one is reused unless the slot
                        // still holds Empty.
                        val uiStateChanged = (dirty and 0x70) == 32
                        var rememberedValue2 = composer.rememberedValue()
                        if (uiStateChanged || rememberedValue2 === empty) {
                            rememberedValue2 = UpdateCallback(uiState, 27)
                            composer.updateRememberedValue(rememberedValue2)
                        }
                        val onUrlUpdate = rememberedValue2 as Function1<*, *>
                        composer.endReplaceableGroup(false)

                        // the terms of service web view
                        IconPainterProvider.display(webViewState, null, false, null, onUrlUpdate, null, webClient, null, composer, 1572864, 430)
                    }
                    composer.endReplaceableGroup(false)

                    // loading indicator while there is no text yet or the page is loading
                    if (StringSplitter.isEmpty(uiState.getText()) || uiState.isLoading.value as Boolean) {
                        BaseDecoder.LoadingIndicator(null, false, composer, 0, 3)
                    }
                    composer.endReplaceableGroup(false)
                }
                composer.endReplaceableGroup(true)
            }

            val endRestartGroup = composer.endRestartGroup()
            if (endRestartGroup != null) {
                endRestartGroup.updateScope = ScreenRestartLambda(modifierObjectWithAllTheBase, uiState, onPageLoadComplete, onUpdateForMainFrame, onNetworkErrorReloadButtonClick, onAgreementButtonClick, i)
            }
        }

        @JvmStatic
        fun mainAxisOffset(state: PagerState): Float {
            // A horizontal pager uses the x component and any other orientation the y component;
            // e.g. an offset of (40, 0) on a horizontal pager gives 40.
            return if (state.layoutInfo().orientation == Orientation.Horizontal) OffsetUtils.x(state.offset()) else OffsetUtils.y(state.offset())
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun getEncodedString(key: String, map: Map<*, *>): EncodedString? {
            // Null when the member is absent or null; a non-String value throws ParseException
            // from getJsonStringMember before any EncodedString is built.
            val value = getJsonStringMember(key, map) ?: return null
            return EncodedString(value)
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun getJsonMember(map: Map<*, *>, key: String, cls: Class<*>): Any? {
            // A missing key and a key mapped to null both return null, so callers cannot tell them
            // apart here.
            if (map[key] == null) {
                return null
            }
            val o: Any = map[key]!!
            // isAssignableFrom accepts subclasses, so Map::class.java matches any Map
            // implementation and Number::class.java matches Integer, Long or Double alike; the
            // error offset is 0.
            if (!cls.isAssignableFrom(o.javaClass)) {
                throw ParseException(TextConcat.concat("Unexpected type of JSON object member with key ", key, ""), 0)
            }
            return o
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun getJsonObjectMember(jsonObject: JsonObject, key: String): Map<*, *>? {
            // JsonObject is passed where a Map is expected; the member must itself be a Map whose
            // keys are all Strings, else ParseException, and an empty map passes the loop and is
            // returned as is.
            val map = getJsonMember(jsonObject, key, Map::class.java) as Map<*, *>? ?: return null
            for (o in map.keys) {
                if (o !is String) {
                    throw ParseException(TextConcat.concat("JSON object member with key ", key, " not a JSON object"), 0)
                }
            }
            return map
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun getJsonLongMember(key: String, map: HashMap<*, *>): Long {
            // Unlike the other getters, a missing or null member is an error here rather than a
            // null result.
            val number = getJsonMember(map, key, Number::class.java) as Number?
                    ?: throw ParseException(TextConcat.concat("JSON object member with key ", key, " is missing or null"), 0)
            // toLong truncates fractions, e.g. a Double 3.9 gives 3.
            return number.toLong()
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun getJsonStringMember(key: String, map: Map<*, *>): String? {
            // Only values whose class is String pass; a number such as 5 throws rather than being
            // converted.
            return getJsonMember(map, key, String::class.java) as String?
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun getJsonStringArrayMember(key: String, map: Map<*, *>): List<String>? {
            // Any List implementation is accepted; element types are checked only while copying
            // into the String array below, and null elements are stored there without error.
            val list = getJsonMember(map, key, List::class.java) as List<*>?
            val strArr: Array<String>? = if (list == null) {
                null
            } else {
                try {
                    // throws ArrayStoreException when an element is not a String
                    @Suppress("UNCHECKED_CAST")
                    (list as List<String>).toTypedArray()
                } catch (e: ArrayStoreException) {
                    throw ParseException(TextConcat.concat("JSON object member with key \"", key, "\" is not an array of strings"), 0)
                }
            }
            if (strArr == null) {
                return null
            }
            // Arrays.asList wraps the copied array, so the returned list is fixed-size: add and
            // remove throw UnsupportedOperationException, while set is allowed.
            return Arrays.asList(*strArr)
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun getJsonUriMember(key: String, map: Map<*, *>): URI? {
            val value = getJsonStringMember(key, map) ?: return null
            try {
                // Relative references such as "a/b" are accepted by java.net.URI; only syntax
                // errors become ParseException, carrying the URISyntaxException message and offset
                // 0.
                return URI(value)
            } catch (e: URISyntaxException) {
                throw ParseException(e.message, 0)
            }
        }

        @JvmStatic
        fun hasNoPositiveOffset(state: PagerState): Boolean {
            mainAxisOffset(state)
            // True for zero, negative or NaN offsets, since !(NaN > 0) is true; e.g. -12.5 gives
            // true and 3.0 gives false.
            return !(mainAxisOffset(state) > 0.0f)
        }

        @JvmStatic
        @Throws(ParseException::class)
        fun parse(maxStringChars: Int, jsonString: String): JsonObject {
            // A negative maxStringChars turns the limit off; otherwise, e.g. with max 10 an
            // 11-character string throws before parsing, while exactly 10 characters pass.
            if (maxStringChars >= 0 && jsonString.length > maxStringChars) {
                throw ParseException(NumberConcat.concat(maxStringChars, "The parsed string is longer than the max accepted size of ", " characters"), 0)
            }
            val parsed: Any? = try {
                val parser = JsonParser()
                parser.mode = 640
                parser.parse(jsonString)
            } catch (e: com.nimbusds.jose.shaded.json.parser.ParseException) {
                throw ParseException("Invalid JSON: " + e.message, 0)
            } catch (e: Exception) {
                throw ParseException(ErrorText.appendMessage(e, StringBuilder("Unexpected exception: ")), 0)
            } catch (e: StackOverflowError) {
                throw ParseException("Excessive JSON object and / or array nesting", 0)
            }
            // A valid top-level array, string or number still fails here, and so does a parsed
            // null, since neither is a JsonObject.
            if (parsed !is JsonObject) {
                throw ParseException("JSON entity is not an object", 0)
            }
            return parsed
        }
    }
}
