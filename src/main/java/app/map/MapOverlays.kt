/*
 * Two map overlays that follow the same pattern. Each keeps its values across calls by reading
 * back a slot and creating a fresh value only when it finds the empty marker. It hands those
 * values to an effect keyed on its inputs, then renders from them. MapContent drives an animated
 * wrapper from one boolean value. SearchBar fills a card from two string values. Both finish by
 * giving the scope returned by composerImpl.t() an object that holds their original arguments.
 */
package app.map

import androidx.compose.runtime.Composer
import app.location.MapUiState
import app.model.MapBanner
import app.overlay.OverlayContent
import app.typography.ColorTokens
import app.typography.DefaultTokens
import app.businesshours.DrawWrapper
import app.ui.components3.CardColorDefaults
import app.ui.components3.MapMarkers
import app.ui.compose.ContentLambda

val paddingLarge: Float = 16f

val spacingSmall: Float = 8f

/**
 * This 18f value is the one SearchBar passes to C0.j_2.a to build its card shape.
 */
val spacingMedium: Float = 18f

/** Fades the banner content in and out; visibility is driven by an effect keyed on the banner and map state. */
fun MapContent(modifier: b1.p_2, mapState: MapUiState, banner: MapBanner?, composer: Composer, changed: Int) {
    val composerImpl = composer as P0.o
    composerImpl.Y(-1430608403)
    composerImpl.W(425161495)
    // The visibility value starts as false, so the banner is hidden until
    // MapContentVisibilityEffect changes it.
    var rememberedVisible = composerImpl.L()
    if (rememberedVisible === P0.k_2.a) {
        rememberedVisible = P0.d_2.S(false, P0.Q.f)
        composerImpl.g0(rememberedVisible)
    }
    val visible = rememberedVisible as P0.X_2
    composerImpl.p(false)
    // The effect receives the same holder that the animation reads on the next line, so any write
    // to it changes what is shown.
    P0.d_2.i(banner, mapState, MapContentVisibilityEffect(banner, mapState, visible, null), composerImpl)
    // The enter and exit transitions are built from identical q0.e_2.s(300, 0, null, 6) calls, so
    // fading in and fading out are configured alike.
    androidx.compose.animation.a_2.d(
        visible.value as Boolean,
        null,
        p0.A_2.d(q0.e_2.s(300, 0, null, 6), 2),
        p0.A_2.e(q0.e_2.s(300, 0, null, 6), 2),
        null,
        X0.b_2.c(-83522027, composerImpl, OverlayContent(27, modifier, banner)),
        composerImpl,
        200064,
        18,
    )
    // This captures modifier, mapState, banner and changed exactly as received.
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = ContentLambda(modifier, mapState, banner, changed, 27)
    }
}

/** Full-width card whose two text values are kept up to date from the banner by an effect. */
fun SearchBar(modifier: b1.p_2, banner: MapBanner?, composer: Composer, changed: Int) {
    val composerImpl = composer as P0.o
    composerImpl.Y(-2108723095)
    composerImpl.W(-399349853)
    var rememberedPrimary = composerImpl.L()
    val empty = P0.k_2.a
    val policy = P0.Q.f
    // Both text values start as empty strings and stay empty until SearchBarTextEffect writes
    // them.
    if (rememberedPrimary === empty) {
        rememberedPrimary = P0.d_2.S("", policy)
        composerImpl.g0(rememberedPrimary)
    }
    val primaryText = rememberedPrimary as P0.X_2
    // The second slot is read through A1.X_2.m instead of a bare L() call, and it is checked
    // against the same empty marker.
    var rememberedSecondary = A1.X_2.m(composerImpl, false, -399348221)
    if (rememberedSecondary === empty) {
        rememberedSecondary = P0.d_2.S("", policy)
        composerImpl.g0(rememberedSecondary)
    }
    val secondaryText = rememberedSecondary as P0.X_2
    composerImpl.p(false)
    P0.d_2.g(composerImpl, banner, SearchBarTextEffect(banner, primaryText, secondaryText, null))
    // The caller's modifier comes first, and the c_2.d call with 1.0f is appended after it.
    val cardModifier = modifier.h(androidx.compose.foundation.layout.c_2.d(b1.m_2.a, 1.0f))
    val shape = C0.j_2.a(spacingMedium)
    // The card color comes from ColorTokens, looked up through DefaultTokens.tokensProvider.
    val colors = CardColorDefaults.cardColors((composerImpl.k(DefaultTokens.tokensProvider) as ColorTokens).cardColor, 0, composerImpl, 14)
    val e = O0.e_2.e
    val c = O0.e_2.c
    val d = O0.e_2.d
    val b = O0.e_2.b
    val a = O0.e_2.a
    MapMarkers.renderScaffold(
        cardModifier,
        shape,
        colors,
        M0.J_2(8f, e, c, d, b, a),
        null,
        X0.b_2.c(-431235533, composerImpl, OverlayContent(28, primaryText, secondaryText)),
        composerImpl,
        196608,
        16,
    )
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = DrawWrapper(modifier, banner, changed, 16)
    }
}
