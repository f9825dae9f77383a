/*
 * Draws a map screen and ties incoming state objects to a shared camera position state. MapScreen
 * builds that camera state at the saved or default location and keeps a mode state, map property
 * and UI setting states, marker icons and several callbacks across passes. It starts flow
 * collectors that move data between the state objects, the actions and the camera, and hands
 * everything to B_2.a with a content wrapper. MapEffect then starts a collector keyed on the
 * current effect value. The remaining functions are standalone helpers: trace sections, theme
 * colours, formatted assertion failures, conversion of Firebase Functions errors and a default
 * dialog styling.
 */
@file:JvmName("MapScreenKt")

package app.ui.components3

import app.ui.dispatch.EventParams

import app.model.DocumentKind

import Kc.B_2
import Kc.J_2
import Kc.P_2

import M0.I_2
import M0.w0_2

import P0.Q
import P0.X_2
import P0.o

import app.location.NormalMode

import android.content.Context
import android.os.Trace

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

import com.google.android.gms.maps.model.LatLng
import com.google.firebase.functions.FirebaseFunctionsException

import app.ekyc.flow.Worker

import sc.luup.luup_android.core.entity.FirebaseFunctionsCommonException

import app.camera.CameraActionHandler
import app.ekyc.flow.ActionCallback
import app.map.ComposableWrapper
import app.di2.AppComponent2
import app.dialog2.BaseButton
import app.dialog2.CloseButtonSection
import app.dialog.ImageSection
import app.dialog.MapStyling
import app.dialog.PositiveButtonSection
import app.dialog.TitleSection
import app.dialog.content.DialogImage
import app.dialog.content.DialogText
import app.dialog.content.DrawableStyle
import app.handlers.MapInteractionHandler
import app.location.LocationStore
import app.map.CameraAnimationCoroutine
import app.map.CameraPositionInitializer
import app.map.MapCallbackForwarder
import app.map.FlowCollectSuspendLambda
import app.map.GoogleMapActions
import app.map.MapEvent
import app.map.MapState
import app.map.MarkerIcons
import app.map.PageFlowCollector
import app.map.PageFlowSuspendLambda
import app.map.PositionCollector
import app.map.SwitchLambda
import app.map.EventFlowCollector
import app.map.style.MapStyleLoader
import app.recompose.RecomposeLambda
import app.nfc.RideUiState
import app.theme.ColorTokens
import app.typography.DefaultTokens

const val AltFlags: Int = 0
const val DefaultFlags: Int = 0

fun MapScreen(
    map2UiState: MapState,
    googleMapUiState: RideUiState,
    portFilterUiState: Worker,
    googleMapEffect: () -> Any?,
    actions: GoogleMapActions,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as o
    composerImpl.Y(-1674034121)
    // Two bits per parameter: whether it changed since the last composition.
    val dirty = changed or
        (if (composerImpl.f(map2UiState)) 4 else 2) or
        (if (composerImpl.f(googleMapUiState)) 32 else 16) or
        (if (composerImpl.f(portFilterUiState)) 256 else 128) or
        (if (composerImpl.h(googleMapEffect)) 2048 else 1024) or
        (if (composerImpl.f(actions)) 16384 else 8192)
    // For example, if no parameter reports a change, dirty is 2|16|128|1024|8192 = 9362, so the
    // test passes when `changed` adds no other bit under the mask and B() returns true. A single
    // changed parameter moves its slot to the higher value and forces the else branch.
    if ((dirty and 0xb6db) == 9362 && composerImpl.B()) {
        composerImpl.P()
    } else {
        val context = composerImpl.k(LocalContext) as Context
        // The point is read from LocationStore on each pass through this branch and is only used
        // as the starting point given to CameraPositionInitializer.
        val savedOrDefaultPoint: LatLng =
            ((G9.b_2.v(context, MapEvent::class.java) as AppComponent2).locationStoreProvider.get() as LocationStore)
                .getSavedOrDefaultLocation()
                .toLatLng()
        composerImpl.X(-1911106014)
        val cameraPositionState = W.e_2.T(
            arrayOf<Any>(),
            Kc.j_2.h,
            CameraPositionInitializer(savedOrDefaultPoint, 0),
            composerImpl,
            72,
            0
        ) as Kc.j_2
        // Each of the next four values is built only when its lookup returns the P0.k_2.a object
        // and is then passed to g0. The initial values are NormalMode for the mode, properties
        // from MapStyleLoader.load(context), and the UI settings.
        var modeValue = EventParams.rememberedValueAt(composerImpl, false, -1417832534)
        val empty = P0.k_2.a
        val policy = Q.f
        if (modeValue === empty) {
            modeValue = P0.d_2.S(NormalMode, policy)
            composerImpl.g0(modeValue)
        }
        val modeState = modeValue as X_2
        var propertiesValue = EventParams.rememberedValueAt(composerImpl, false, -1417830019)
        if (propertiesValue === empty) {
            propertiesValue = P0.d_2.S(J_2(MapStyleLoader.load(context), 479), policy)
            composerImpl.g0(propertiesValue)
        }
        val mapPropertiesState = propertiesValue as X_2
        var uiSettingsValue = EventParams.rememberedValueAt(composerImpl, false, -1417819927)
        if (uiSettingsValue === empty) {
            uiSettingsValue = P0.d_2.S(P_2(624), policy)
            composerImpl.g0(uiSettingsValue)
        }
        val uiSettingsState = uiSettingsValue as X_2
        var cameraHandler = EventParams.rememberedValueAt(composerImpl, false, -1417805867)
        if (cameraHandler === empty) {
            // The handler captures the camera state, the actions and the mode state, and both
            // collectors started below share this one instance.
            cameraHandler = CameraActionHandler(cameraPositionState, actions, modeState, 28)
            composerImpl.g0(cameraHandler)
        }
        val onCameraAction = cameraHandler as Function1<*, *>
        composerImpl.p(false)
        P0.d_2.g(
            composerImpl,
            cameraPositionState,
            FlowCollectSuspendLambda(cameraPositionState, actions, onCameraAction, null)
        )
        P0.d_2.i(
            map2UiState,
            cameraPositionState,
            PageFlowSuspendLambda(map2UiState, onCameraAction, cameraPositionState, null),
            composerImpl
        )
        composerImpl.W(-1417773351)
        val actionsDirty = dirty and 0xe000
        // invalid is set when the map2UiState slot reads 4 or the actions slot reads 16384. For
        // example, a changed actions object gives 0x4000 and rebuilds the collector even if the
        // map state is unchanged.
        val invalid = (if ((dirty and 0xe) == 4) 1 else 0) or (if (actionsDirty == 16384) 1 else 0)
        var collector = composerImpl.L()
        if (invalid != 0 || collector === empty) {
            collector = PageFlowCollector(map2UiState, actions, null)
            composerImpl.g0(collector)
        }
        val stateCollector = collector as Function2<*, *, *>
        composerImpl.p(false)
        P0.d_2.g(composerImpl, map2UiState, stateCollector)
        // This collector and the CameraAnimationCoroutine collector below both take the camera
        // state, so state from either source can reach the camera.
        P0.d_2.g(composerImpl, map2UiState, PositionCollector(map2UiState, cameraPositionState, null))
        P0.d_2.g(
            composerImpl,
            googleMapUiState,
            CameraAnimationCoroutine(googleMapUiState, cameraPositionState, null)
        )
        composerImpl.W(-1417707176)
        // The icons depend on no parameter, so they are built only once, when the lookup returns
        // the P0.k_2.a object.
        var icons = composerImpl.L()
        if (icons === empty) {
            icons = MarkerIcons()
            composerImpl.g0(icons)
        }
        val markerIcons = icons as MarkerIcons
        composerImpl.p(false)
        // The current setting and property values are read here and passed to B_2.a.
        val uiSettings = uiSettingsState.value as P_2
        val mapProperties = mapPropertiesState.value as J_2
        composerImpl.W(-1417701172)
        // Unlike the collector above, this callback depends only on the actions slot and ignores
        // changes to map2UiState.
        val actionsInvalid = if (actionsDirty == 16384) 1 else 0
        var callback = composerImpl.L()
        if (actionsInvalid != 0 || callback === empty) {
            callback = ActionCallback(actions, 6)
            composerImpl.g0(callback)
        }
        val onMapCallback = callback as Function1<*, *>
        composerImpl.p(false)
        // The content wrapper receives the icons, all three incoming state objects, the camera and
        // mode states and the actions.
        B_2.a(
            null,
            cameraPositionState,
            null,
            mapProperties,
            uiSettings,
            null,
            onMapCallback,
            MapCallbackForwarder(actions, cameraPositionState, 0),
            MapInteractionHandler(13, actions, cameraPositionState),
            null,
            X0.b_2.c(
                -427014253,
                composerImpl,
                ComposableWrapper(
                    markerIcons,
                    googleMapUiState,
                    map2UiState,
                    cameraPositionState,
                    portFilterUiState,
                    modeState,
                    actions,
                    10
                )
            ),
            composerImpl,
            32768,
            30893
        )
        // Shifting by 9 moves the effect's slot (1024 or 2048) to 2 or 4, the low slot of
        // MapEffect. When that slot is nonzero, MapEffect uses it directly and does not test
        // googleMapEffect again.
        MapEffect(googleMapEffect, cameraPositionState, actions.onEffectConsumed, composerImpl, (dirty shr 9) and 0xe)
    }
    // The RecomposeLambda stored here captures the original `changed` and all five parameters.
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = RecomposeLambda(
            changed,
            9,
            map2UiState,
            googleMapUiState,
            portFilterUiState,
            googleMapEffect,
            actions
        )
    }
}

fun MapEffect(
    googleMapEffect: () -> Any?,
    cameraPositionState: Kc.j_2,
    onEffectConsumed: () -> Any?,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as o
    composerImpl.Y(445873973)
    var dirty = if ((changed and 0xe) == 0) {
        (if (composerImpl.h(googleMapEffect)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.f(cameraPositionState)) 32 else 16)
    }
    // The mask covers the low slots of the three parameters and bit 9. The value 146 is 2|16|128,
    // the case where none of the three parameters reports a change.
    if (((if ((changed and 0x380) == 0) dirty or (if (composerImpl.h(onEffectConsumed)) 256 else 128) else dirty) and 0x2db) == 146 &&
        composerImpl.B()
    ) {
        composerImpl.P()
    } else {
        // A null effect skips the collector and returns early, storing SwitchLambda with a
        // trailing 0 instead of 1. Otherwise the lambda is invoked a second time, and that value
        // keys the collector.
        if (googleMapEffect.invoke() == null) {
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = SwitchLambda(googleMapEffect, cameraPositionState, onEffectConsumed, changed, 0)
            }
            return
        }
        P0.d_2.g(
            composerImpl,
            googleMapEffect.invoke(),
            EventFlowCollector(googleMapEffect, cameraPositionState, onEffectConsumed, null)
        )
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = SwitchLambda(googleMapEffect, cameraPositionState, onEffectConsumed, changed, 1)
    }
}

/**
 * Trace.beginSection rejects names longer than 127 characters, so a 200-character name becomes its
 * first 127 characters. A matching Trace.endSection must follow on the same thread.
 */
fun beginTrace(sectionName: String) {
    // Keeps at most 127 characters of the section name.
    val substring = if (sectionName.length > 127) {
        sectionName.substring(0, 127)
    } else {
        sectionName
    }
    Trace.beginSection(substring)
}

fun defaultColor(surfaceColor: Long, changed: Int, composer: Composer, defaults: Int): I_2 {
    val composerImpl = composer as o
    composerImpl.W(508479935)
    // Bit 0 of defaults selects the theme's surface colour and ignores the surfaceColor argument.
    // For example, defaults = 1 with any surfaceColor yields the surface token.
    val containerColor = if ((defaults and 1) != 0) {
        (composerImpl.k(DefaultTokens.LocalColorTokens) as ColorTokens).surface
    } else {
        surfaceColor
    }
    val tokens = DefaultTokens.LocalColorTokens
    // Only bits 1 to 12 of `changed` (mask 0x1ffe) are passed on. The primaryText token is passed
    // twice and the surface token once.
    val colors = w0_2.n(
        containerColor,
        (composerImpl.k(tokens) as ColorTokens).primaryText,
        (composerImpl.k(tokens) as ColorTokens).surface,
        (composerImpl.k(tokens) as ColorTokens).primaryText,
        composerImpl,
        changed and 0x1ffe,
        0
    )
    composerImpl.p(false)
    return colors
}

/**
 * String.format throws an IllegalFormatException if the template does not match the arguments.
 * Because the return type is Nothing, callers can use this in expressions that must not return.
 */
fun fail(errorMessageTemplate: String, vararg errorMessageArgs: Any?): Nothing {
    throw AssertionError("INTERNAL ASSERTION FAILED: " + String.format(errorMessageTemplate, *errorMessageArgs))
}

fun FirebaseFunctionsException.toCommonException(): FirebaseFunctionsCommonException {
    val detailMaybeMap = details
    // Without details, only the text is filled and all other fields are null. requireNotNull
    // throws IllegalArgumentException when the exception has no message.
    if (detailMaybeMap == null) {
        // A message of exactly "INTERNAL" becomes the empty string. Any other message is kept as
        // it is.
        val text = if (requireNotNull(message) != "INTERNAL") {
            requireNotNull(message)
        } else {
            ""
        }
        return FirebaseFunctionsCommonException(null, text, null, null, null, null)
    }
    // Details of any other type than HashMap make this cast throw ClassCastException.
    val map = detailMaybeMap as HashMap<*, *>
    val title = map["title"] as? String
    val imageUrl = map["imageUrl"] as? String
    // The safe casts yield null for a missing key or a value of another type. Except that a
    // number of any type under imageAspectRatio is converted to Float.
    val code = map["code"] as? Int
    val aspectRatio = (map["imageAspectRatio"] as? Number)?.toFloat()
    val icon = map["icon"] as? String
    val errorMessage = requireNotNull(message)
    // kind is the first entry whose code equals the read code. If no entry matches, kind is null.
    val kind = DocumentKind.entries.firstOrNull { it.code == code }
    return FirebaseFunctionsCommonException(title, errorMessage, imageUrl, kind, aspectRatio, icon)
}

/**
 * The vararg array is built at the call site, so the message arguments are evaluated even when the
 * check passes.
 */
fun checkState(z: Boolean, errorMessageTemplate: String, vararg errorMessageArgs: Any?) {
    if (!z) {
        fail(errorMessageTemplate, *errorMessageArgs)
    }
}

/**
 * The object is only checked and is not returned, so callers still see their original nullable
 * type.
 */
fun checkNotNull(obj: Any?, errorMessageTemplate: String, vararg errorMessageArgs: Any?) {
    if (obj == null) {
        fail(errorMessageTemplate, *errorMessageArgs)
    }
}

/**
 * Each call builds new section objects from fixed resource identifiers and passes 4 as the last
 * argument of MapStyling.
 */
fun createDefaultStyle(): MapStyling {
    val image = ImageSection(DialogImage.Drawable(2131231037, DrawableStyle(false)))
    val title = TitleSection(DialogText.Resource(2131886564), null)
    val positive = PositiveButtonSection(BaseButton(DialogText.Resource(2131886563), null), null)
    val closeButton = CloseButtonSection(DialogText.Resource(2131886562))
    return MapStyling(image, title, positive, closeButton, 4)
}
