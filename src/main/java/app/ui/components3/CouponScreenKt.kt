/*
 * Builds a coupon screen and a document-type selection screen with Jetpack Compose.
 * CouponScreenWithProgress picks a status-bar colour from the current page and then delegates to
 * CouponScreen. CouponScreen lays out a top bar and a body for that page and runs
 * CouponApplyEffect while a LiquidApplyState is present. DocTypeSelectionContent stacks titled
 * groups of DocTypeButton cards, each wired to onClickDocTypeButton through its own remembered
 * click lambda. CouponScaffold, CouponContent and CouponTopBar show a coupon list, a progress
 * indicator or an error bar, depending on FormState. The composables fold per-argument check
 * results into 3-bit slots of dirty masks, and most of them skip their body when every slot reads
 * unchanged.
 */
package app.ui.components3

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composer
import app.compose.GroupHelpers
import app.compose.NodeHelpers
import app.compose.layout.ComposableInvokeLambdaDefault
import app.compose.layout.MultiCaseLambda
import app.compose.restart.ComposeNodeFactory
import app.coupon.FormState
import app.coupon.content.CouponListContent
import app.coupon.scaffold.CouponScaffoldLambda
import app.coupon.ui2.CouponComponentsKt
import app.coupon.ui2.TopBarContent
import app.couponstatus.CouponStatusContent
import app.doctype.DocTypeClickLambda
import app.ekyc.ScreenBodyContent
import app.ekyc.callbacks.DocTypeCallback
import app.ekyc.callbacks.ScreenCallback
import app.ekyc.liquid.LiquidApplySuccessCallback
import app.feedback.SurveyContent
import app.layout.ClickAction
import app.model.Coupon
import app.nfc.RetryComposable
import app.screen.ScreenState
import app.screenmodifier.ScreenModifierFactory
import app.shared.AppUtils
import app.snackbar.SnackbarMessage
import app.support.AppHelpers
import app.theme.AppColors
import app.theme.AppThemeLocals
import app.theme.AppTypography
import app.theme.TypographyLocals
import app.ui.button3.ButtonLambda
import app.ui.button3.ErrorViewDefaults
import app.ui.components.BaseDecoder
import app.ui.components5.AndroidChecks
import app.ui.components5.CapturePage
import app.compose.layout.ComposableInvokeLambda
import app.ui.components5.ComposableStyles
import app.ui.components5.CouponApplyEffectLambda
import app.ui.components5.CouponScreenRestart
import app.ui.components5.CouponScreenWithProgressLambda
import app.ui.components5.DelayedActionEffect
import app.ui.components5.LiquidApplyState
import app.ui.components5.NavigateEvent
import app.ui.components5.ResultPage
import app.ui.components5.StartPage
import app.ui.dispatch.EventParams
import app.ui.dispatch.TopBarStyle
import app.ui.effects.StatusBarColorEffect
import app.ui.header.AppHelpers2
import app.ui.lambdas.ComposeLambda
import app.ui.layout.LayoutHelpers
import app.ui.snackbar.FieldKey
import b1.p_2
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonIOException
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.MalformedJsonException
import java.io.IOException
import java.io.StringReader
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Takes two flag words because eighteen arguments do not fit in one. changed holds 3-bit slots for
 * the first ten arguments at bits 1-30, with bit 0 kept apart. changed1 holds slots for the last
 * eight arguments at bits 1-24. Callers must use this layout. CouponScreenWithProgress fills every
 * slot and clears bit 0 of both words before calling.
 */
fun CouponScreen(
    uiState: ScreenState,
    liquidApplyState: LiquidApplyState?,
    onBackHandler: () -> Unit,
    onClickNavigationIconButton: () -> Unit,
    onClickActionsIconButton: () -> Unit,
    onClickDocTypeButton: (Int, String) -> Unit,
    onClickNotHavePrimaryButton: () -> Unit,
    onClickNotHaveGeneralButton: () -> Unit,
    onRetakeButtonClick: () -> Unit,
    onSubmitButtonClick: () -> Unit,
    onClickLiquidApplyErrorGeneralButton: () -> Unit,
    onClickLiquidCommonErrorGeneralButton: () -> Unit,
    onClickLiquidActivateErrorPrimaryButton: () -> Unit,
    onClickLiquidActivateErrorGeneralButton: () -> Unit,
    onClickLiquidSubmitErrorGeneralButton: () -> Unit,
    onClickUserUpdateAge16ProofErrorGeneralButton: () -> Unit,
    onRedirectFinishPage: () -> Unit,
    onSuccessLiquidApply: (LiquidApplyState?) -> Unit,
    composer: Composer?,
    changed: Int,
    changed1: Int,
) {
    val composer1 = composer as P0.o
    composer1.Y(-1001724038)
    // uiState's slot is always checked and ORed over changed, even if the caller already filled
    // bits 1-3. Every later slot is checked only when the caller left it zero. A slot gets the
    // higher value (4, 32, 256, …) when the composer check returns true and the lower one (2, 16,
    // 128, …) otherwise. For example, an unchanged onBackHandler adds 128.
    var dirty = changed or (if (composer1.f(uiState)) 4 else 2)
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer1.f(liquidApplyState)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer1.h(onBackHandler)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer1.h(onClickNavigationIconButton)) 2048 else 1024)
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composer1.h(onClickActionsIconButton)) 16384 else 8192)
    }
    if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (composer1.h(onClickDocTypeButton)) 131072 else 65536)
    }
    if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (composer1.h(onClickNotHavePrimaryButton)) 1048576 else 524288)
    }
    if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if (composer1.h(onClickNotHaveGeneralButton)) 8388608 else 4194304)
    }
    if ((changed and 0xe000000) == 0) {
        dirty = dirty or (if (composer1.h(onRetakeButtonClick)) 67108864 else 33554432)
    }
    if ((changed and 0x70000000) == 0) {
        dirty = dirty or (if (composer1.h(onSubmitButtonClick)) 536870912 else 268435456)
    }
    // Repeats the same scheme for the eight trailing arguments, starting again at bits 1-3.
    // onClickLiquidApplyErrorGeneralButton uses 4/2, and onSuccessLiquidApply ends at bits 22-24
    // with 8388608/4194304.
    var dirty1 = if ((changed1 and 0xe) == 0) {
        changed1 or (if (composer1.h(onClickLiquidApplyErrorGeneralButton)) 4 else 2)
    } else {
        changed1
    }
    if ((changed1 and 0x70) == 0) {
        dirty1 = dirty1 or (if (composer1.h(onClickLiquidCommonErrorGeneralButton)) 32 else 16)
    }
    if ((changed1 and 0x380) == 0) {
        dirty1 = dirty1 or (if (composer1.h(onClickLiquidActivateErrorPrimaryButton)) 256 else 128)
    }
    if ((changed1 and 0x1c00) == 0) {
        dirty1 = dirty1 or (if (composer1.h(onClickLiquidActivateErrorGeneralButton)) 2048 else 1024)
    }
    if ((changed1 and 0xe000) == 0) {
        dirty1 = dirty1 or (if (composer1.h(onClickLiquidSubmitErrorGeneralButton)) 16384 else 8192)
    }
    if ((changed1 and 0x70000) == 0) {
        dirty1 = dirty1 or (if (composer1.h(onClickUserUpdateAge16ProofErrorGeneralButton)) 131072 else 65536)
    }
    if ((changed1 and 0x380000) == 0) {
        dirty1 = dirty1 or (if (composer1.h(onRedirectFinishPage)) 1048576 else 524288)
    }
    if ((changed1 and 0x1c00000) == 0) {
        dirty1 = dirty1 or (if (composer1.h(onSuccessLiquidApply)) 8388608 else 4194304)
    }

    // Skips the body when none of the inputs changed.
    if ((dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0x16db6db) == 4793490 && composer1.B()) {
        // The mask 0x5b6db6db keeps bit 0 plus the lowest and highest bit of each of the ten
        // slots. 306783378 (0x12492492) is the pattern where each slot has only its lowest bit
        // set, meaning every check wrote 2, 16, 128, … and bit 0 is clear. 4793490 (0x492492) is
        // the same pattern for the eight dirty1 slots. composer1.B() must also return true.
        composer1.P()
    } else {
        // StartPage takes the theme background colour, while CapturePage and ResultPage take
        // surface. Any other page closes its group and throws NoWhenBranchMatchedException, so a
        // new page type needs its own branch here.
        val page = uiState.currentPage()
        val backgroundColor: Long
        if (page == StartPage) {
            composer1.W(-216043634)
            backgroundColor = (composer1.k(AppThemeLocals.LocalAppColors) as AppColors).background
            composer1.p(false)
        } else {
            // The condition is true only when page is neither CapturePage nor ResultPage.
            if (if (page == CapturePage) false else page != ResultPage) {
                composer1.W(-216259973)
                composer1.p(false)
                throw NoWhenBranchMatchedException()
            }
            composer1.W(-216038740)
            backgroundColor = (composer1.k(AppThemeLocals.LocalAppColors) as AppColors).surface
            composer1.p(false)
        }

        // TopBarContent receives uiState with the navigation and actions callbacks.
        // ScreenBodyContent receives uiState and thirteen callbacks, in an order that differs from
        // this function's parameters, so a signature change must be matched by position.
        // onSuccessLiquidApply goes to neither of them. backgroundColor is passed as the seventh
        // argument.
        M0.s1_2.a(
            null,
            X0.b_2.c(
                -177999810,
                composer1,
                TopBarContent(uiState, onClickNavigationIconButton, onClickActionsIconButton)
            ),
            null,
            null,
            null,
            0,
            backgroundColor,
            0L,
            null,
            X0.b_2.c(
                -1113969143,
                composer1,
                ScreenBodyContent(
                    uiState,
                    onRedirectFinishPage,
                    onClickNotHaveGeneralButton,
                    onClickUserUpdateAge16ProofErrorGeneralButton,
                    onClickLiquidCommonErrorGeneralButton,
                    onClickLiquidActivateErrorGeneralButton,
                    onClickDocTypeButton,
                    onRetakeButtonClick,
                    onSubmitButtonClick,
                    onBackHandler,
                    onClickNotHavePrimaryButton,
                    onClickLiquidApplyErrorGeneralButton,
                    onClickLiquidActivateErrorPrimaryButton,
                    onClickLiquidSubmitErrorGeneralButton
                )
            ),
            composer1,
            805306416,
            445
        )

        // CouponApplyEffect is called only while liquidApplyState is non-null, so
        // onSuccessLiquidApply is used only on this path.
        if (liquidApplyState != null) {
            val shifted = dirty1 shr 15
            // The flag word moves three slots into CouponApplyEffect's layout. liquidApplyState's
            // slot at bits 4-6 shifts right by 3 to bits 1-3, so an unchanged 16 becomes 2. After
            // dirty1 shr 15, onRedirectFinishPage moves from bits 19-21 to bits 4-6 and
            // onSuccessLiquidApply moves from bits 22-24 to bits 7-9.
            CouponApplyEffect(
                liquidApplyState,
                onRedirectFinishPage,
                onSuccessLiquidApply,
                composer1,
                ((dirty shr 3) and 0xe) or (shifted and 0x70) or (shifted and 0x380)
            )
        }
    }

    // Captures the caller's raw changed and changed1 rather than the dirty words. It is assigned
    // whether or not the body was skipped, and nothing is stored when composer1.t() returns null.
    composer1.t()?.d = CouponScreenRestart(
        uiState,
        liquidApplyState,
        onBackHandler,
        onClickNavigationIconButton,
        onClickActionsIconButton,
        onClickDocTypeButton,
        onClickNotHavePrimaryButton,
        onClickNotHaveGeneralButton,
        onRetakeButtonClick,
        onSubmitButtonClick,
        onClickLiquidApplyErrorGeneralButton,
        onClickLiquidCommonErrorGeneralButton,
        onClickLiquidActivateErrorPrimaryButton,
        onClickLiquidActivateErrorGeneralButton,
        onClickLiquidSubmitErrorGeneralButton,
        onClickUserUpdateAge16ProofErrorGeneralButton,
        onRedirectFinishPage,
        onSuccessLiquidApply,
        changed,
        changed1
    )
}

/**
 * Lays out one column in this order: a heading, a subtitle, three buttons, a second subtitle with
 * one button, a third subtitle with one button, then trailing space. The same modifier is merged
 * into the column, each text and each button. Only the callback's slot is checked here. modifier's
 * slot comes only from changed, so the skip test (dirty and 0x5b) == 18 needs the caller to mark
 * modifier with 2 and the check to write 16.
 */
fun DocTypeSelectionContent(
    modifier: p_2,
    onClickDocTypeButton: (Int, String) -> Unit,
    composer: Composer?,
    changed: Int,
) {
    val composer1 = composer as P0.o
    composer1.Y(-1825293559)
    val dirty = (if (composer1.h(onClickDocTypeButton)) 32 else 16) or changed
    if ((dirty and 0x5b) == 18 && composer1.B()) {
        composer1.P()
    } else {
        val companion = b1.m_2.a
        val columnModifier = modifier.h(
            androidx.compose.foundation.layout.c_2.d(x3.p_2.l(companion, x3.p_2.j(composer1)), 1.0f)
        )
        val horizontalAlignment = b1.b_2.n
        val measurePolicy = w0.s_2.a(w0.i_2.e, horizontalAlignment, composer1, 54)
        val compositeKeyHash = composer1.P
        val localMap = composer1.m()
        val materializedModifier = b1.a_2.d(composer1, columnModifier)
        val nodeConstructor = z1.j_2.b
        composer1.a0()
        if (composer1.O) {
            composer1.l(nodeConstructor)
        } else {
            composer1.j0()
        }
        P0.d_2.c0(composer1, measurePolicy, z1.j_2.g)
        P0.d_2.c0(composer1, localMap, z1.j_2.f)
        val setCompositeKeyHash = z1.j_2.j
        if (composer1.O || composer1.L() != compositeKeyHash) {
            NodeHelpers.applyCompositeKeyHash(compositeKeyHash, composer1, compositeKeyHash, setCompositeKeyHash)
        }
        P0.d_2.c0(composer1, materializedModifier, z1.j_2.d)

        // Vertical rhythm: the heading has 40f top padding, and each subtitle has sectionPadding
        // (24f). Spacers of 16f (sectionSpacing) separate a subtitle from its first button, and
        // 10f (buttonSpacing) separates buttons within the first group.
        val titleModifier = modifier.h(
            androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.a_2.p(companion, 0.0f, 40f, 0.0f, 0.0f, 13),
                1.0f
            )
        )
        val title = AppUtils.stringResource(composer1, 2131886107)
        val titleStyle = (composer1.k(TypographyLocals.LocalAppTypography) as AppTypography).heading
        val colorsLocal = AppThemeLocals.LocalAppColors
        // T1.i_2(5) and the last flag 65016 are shared by this call, while the subtitle calls
        // below use 130384 because they also pass explicit size, weight and letter spacing.
        M0.d2_2.b(
            title,
            titleModifier,
            (composer1.k(colorsLocal) as AppColors).onSurface,
            0L,
            null,
            null,
            0L,
            null,
            T1.i_2(5),
            0L,
            0,
            false,
            0,
            0,
            titleStyle,
            composer1,
            0,
            0,
            65016
        )

        val sectionPadding = 24f
        val subtitleModifier = modifier.h(
            androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.a_2.p(companion, 0.0f, sectionPadding, 0.0f, 0.0f, 13),
                1.0f
            )
        )
        val subtitle = AppUtils.stringResource(composer1, 2131886122)
        val subtitleColor = (composer1.k(colorsLocal) as AppColors).onSurface
        val fontSize = M.g_2.T(14.09)
        val letterSpacing = M.g_2.T(-0.03)
        val fontWeight = N1.z_2.p
        M0.d2_2.b(
            subtitle,
            subtitleModifier,
            subtitleColor,
            fontSize,
            null,
            fontWeight,
            letterSpacing,
            null,
            T1.i_2(5),
            0L,
            0,
            false,
            0,
            0,
            null,
            composer1,
            12782592,
            0,
            130384
        )

        val sectionSpacing = 16f
        w0.b_2.b(composer1, androidx.compose.foundation.layout.c_2.o(companion, sectionSpacing))

        // Each click lambda lives in its own group so that its remembered value keeps a fixed
        // position. It is rebuilt when callbackFlags is 32, meaning the callback check returned
        // true, or when the stored value equals empty. Otherwise the earlier instance is reused.
        composer1.W(-1046361134)
        val callbackFlags = dirty and 0x70
        var firstClick = composer1.L()
        val empty = P0.k_2.a
        if (callbackFlags == 32 || firstClick === empty) {
            // The second argument is 20 here and 21 to 24 for the next four buttons. That integer
            // is the only shown difference between the five lambdas, so moving a button means
            // moving its number with it.
            firstClick = DocTypeClickLambda(onClickDocTypeButton, 20)
            composer1.g0(firstClick)
        }
        val onFirstClick = firstClick as () -> Unit
        composer1.p(false)
        // Flag 6 fills only DocTypeButton's modifier slot (bits 1-3). The click slot stays zero,
        // so DocTypeButton checks that argument itself.
        DocTypeButton(modifier, onFirstClick, 2131231045, 2131886108, composer1, 6)

        val buttonSpacing = 10f
        w0.b_2.b(composer1, androidx.compose.foundation.layout.c_2.o(companion, buttonSpacing))

        composer1.W(-1046346261)
        var secondClick = composer1.L()
        if (callbackFlags == 32 || secondClick === empty) {
            secondClick = DocTypeClickLambda(onClickDocTypeButton, 21)
            composer1.g0(secondClick)
        }
        val onSecondClick = secondClick as () -> Unit
        composer1.p(false)
        DocTypeButton(modifier, onSecondClick, 2131231374, 2131886121, composer1, 6)

        w0.b_2.b(composer1, androidx.compose.foundation.layout.c_2.o(companion, buttonSpacing))

        composer1.W(-1046332047)
        var thirdClick = composer1.L()
        if (callbackFlags == 32 || thirdClick === empty) {
            thirdClick = DocTypeClickLambda(onClickDocTypeButton, 22)
            composer1.g0(thirdClick)
        }
        val onThirdClick = thirdClick as () -> Unit
        composer1.p(false)
        // This is the last button of the first group. After it comes another sectionPadding-topped
        // subtitle instead of a 10f spacer.
        DocTypeButton(modifier, onThirdClick, 2131231419, 2131886123, composer1, 6)

        val secondSectionModifier = modifier.h(
            androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.a_2.p(companion, 0.0f, sectionPadding, 0.0f, 0.0f, 13),
                1.0f
            )
        )
        M0.d2_2.b(
            AppUtils.stringResource(composer1, 2131886109),
            secondSectionModifier,
            (composer1.k(colorsLocal) as AppColors).onSurface,
            M.g_2.T(14.09),
            null,
            fontWeight,
            M.g_2.T(-0.03),
            null,
            T1.i_2(5),
            0L,
            0,
            false,
            0,
            0,
            null,
            composer1,
            12782592,
            0,
            130384
        )

        w0.b_2.b(composer1, androidx.compose.foundation.layout.c_2.o(companion, sectionSpacing))

        composer1.W(-1046301440)
        var fourthClick = composer1.L()
        if (callbackFlags == 32 || fourthClick === empty) {
            fourthClick = DocTypeClickLambda(onClickDocTypeButton, 23)
            composer1.g0(fourthClick)
        }
        val onFourthClick = fourthClick as () -> Unit
        composer1.p(false)
        DocTypeButton(modifier, onFourthClick, 2131231353, 2131886116, composer1, 6)

        val thirdSectionModifier = modifier.h(
            androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.a_2.p(companion, 0.0f, sectionPadding, 0.0f, 0.0f, 13),
                1.0f
            )
        )
        M0.d2_2.b(
            AppUtils.stringResource(composer1, 2131886120),
            thirdSectionModifier,
            (composer1.k(colorsLocal) as AppColors).onSurface,
            M.g_2.T(14.09),
            null,
            fontWeight,
            M.g_2.T(-0.03),
            null,
            T1.i_2(5),
            0L,
            0,
            false,
            0,
            0,
            null,
            composer1,
            12782592,
            0,
            130384
        )

        w0.b_2.b(composer1, androidx.compose.foundation.layout.c_2.o(companion, sectionSpacing))

        composer1.W(-1046270637)
        var fifthClick = composer1.L()
        if (callbackFlags == 32 || fifthClick === empty) {
            fifthClick = DocTypeClickLambda(onClickDocTypeButton, 24)
            composer1.g0(fifthClick)
        }
        val onFifthClick = fifthClick as () -> Unit
        composer1.p(false)
        // The last button passes null for icon2. Its flags, 390, are 6 plus 384, which also fill
        // the icon2 slot at bits 7-9, so DocTypeButton does not check that argument.
        DocTypeButton(modifier, onFifthClick, null, 2131886117, composer1, 390)

        // Closes the layout with sectionPadding (24f) of space after the fifth button.
        LayoutHelpers.spacerThenEndNode(companion, sectionPadding, composer1, true)
    }

    // Stores only modifier, the callback and the raw changed, assigned on both the skip and draw
    // paths.
    composer1.t()?.d = ComposableInvokeLambda(modifier, onClickDocTypeButton, changed)
}

/**
 * Unlike CouponScreen, this function computes every slot from the checks and ORs it into changed
 * without first testing the caller's bits. There is no second caller word, so dirty1 comes only
 * from the checks. The skip test uses the same two masks as CouponScreen.
 */
fun CouponScreenWithProgress(
    uiState: ScreenState,
    liquidApplyState: LiquidApplyState?,
    onBackHandler: ScreenCallback,
    onClickNavigationIconButton: ScreenCallback,
    onClickActionsIconButton: ScreenCallback,
    onClickDocTypeButton: DocTypeCallback,
    onClickNotHavePrimaryButton: ScreenCallback,
    onClickNotHaveGeneralButton: ScreenCallback,
    onRetakeButtonClick: ScreenCallback,
    onSubmitButtonClick: ScreenCallback,
    onClickLiquidApplyErrorGeneralButton: ScreenCallback,
    onClickLiquidCommonErrorGeneralButton: ScreenCallback,
    onClickLiquidActivateErrorPrimaryButton: ScreenCallback,
    onClickLiquidActivateErrorGeneralButton: ScreenCallback,
    onClickLiquidSubmitErrorGeneralButton: ScreenCallback,
    onClickUserUpdateAge16ProofErrorGeneralButton: ScreenCallback,
    onRedirectFinishPage: ScreenCallback,
    onSuccessLiquidApply: LiquidApplySuccessCallback,
    composer: Composer?,
    changed: Int,
) {
    val composer1 = composer as P0.o
    composer1.Y(83282710)
    val dirty = changed or
        (if (composer1.f(uiState)) 4 else 2) or
        (if (composer1.f(liquidApplyState)) 32 else 16) or
        (if (composer1.h(onBackHandler)) 256 else 128) or
        (if (composer1.h(onClickNavigationIconButton)) 2048 else 1024) or
        (if (composer1.h(onClickActionsIconButton)) 16384 else 8192) or
        (if (composer1.h(onClickDocTypeButton)) 131072 else 65536) or
        (if (composer1.h(onClickNotHavePrimaryButton)) 1048576 else 524288) or
        (if (composer1.h(onClickNotHaveGeneralButton)) 8388608 else 4194304) or
        (if (composer1.h(onRetakeButtonClick)) 67108864 else 33554432) or
        (if (composer1.h(onSubmitButtonClick)) 536870912 else 268435456)
    val dirty1 = (if (composer1.h(onClickLiquidApplyErrorGeneralButton)) 4 else 2) or
        (if (composer1.h(onClickLiquidCommonErrorGeneralButton)) 32 else 16) or
        (if (composer1.h(onClickLiquidActivateErrorPrimaryButton)) 256 else 128) or
        (if (composer1.h(onClickLiquidActivateErrorGeneralButton)) 2048 else 1024) or
        (if (composer1.h(onClickLiquidSubmitErrorGeneralButton)) 16384 else 8192) or
        (if (composer1.h(onClickUserUpdateAge16ProofErrorGeneralButton)) 131072 else 65536) or
        (if (composer1.h(onRedirectFinishPage)) 1048576 else 524288) or
        (if (composer1.h(onSuccessLiquidApply)) 8388608 else 4194304)

    if ((dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0x16db6db) == 4793490 && composer1.B()) {
        composer1.P()
    } else {
        // Only CapturePage takes background here. StartPage, ResultPage and any other page take
        // surface, and no page value throws. This colour feeds only the status-bar effect, and
        // CouponScreen chooses its scaffold colour separately.
        val page = uiState.currentPage()
        val backgroundColor: Long
        if (page is CapturePage) {
            composer1.W(1024183773)
            backgroundColor = (composer1.k(AppThemeLocals.LocalAppColors) as AppColors).background
            composer1.p(false)
        } else {
            composer1.W(1024245215)
            backgroundColor = (composer1.k(AppThemeLocals.LocalAppColors) as AppColors).surface
            composer1.p(false)
        }

        val systemUiController = x7.d_2.a(composer1)
        composer1.W(-1213881649)
        // The status-bar lambda is rebuilt only when the checks on systemUiController or
        // backgroundColor report a change, or when the stored value equals P0.k_2.a. The resulting
        // lambda is then passed to P0.d_2.j on every pass through this branch.
        val invalid = composer1.f(systemUiController) or composer1.e(backgroundColor)
        var statusBarEffect = composer1.L()
        if (invalid || statusBarEffect === P0.k_2.a) {
            statusBarEffect = StatusBarColorEffect(systemUiController, backgroundColor, 11)
            composer1.g0(statusBarEffect)
        }
        val applyStatusBarColor = statusBarEffect as () -> Unit
        composer1.p(false)
        P0.d_2.j(applyStatusBarColor, composer1)

        // Bit 0 of both words is cleared (0x7ffffffe, 0x1fffffe) before forwarding. Every slot is
        // already non-zero, so CouponScreen re-checks only uiState and reuses the other results.
        CouponScreen(
            uiState, liquidApplyState, onBackHandler, onClickNavigationIconButton,
            onClickActionsIconButton, onClickDocTypeButton, onClickNotHavePrimaryButton,
            onClickNotHaveGeneralButton, onRetakeButtonClick, onSubmitButtonClick,
            onClickLiquidApplyErrorGeneralButton, onClickLiquidCommonErrorGeneralButton,
            onClickLiquidActivateErrorPrimaryButton, onClickLiquidActivateErrorGeneralButton,
            onClickLiquidSubmitErrorGeneralButton, onClickUserUpdateAge16ProofErrorGeneralButton,
            onRedirectFinishPage, onSuccessLiquidApply, composer1,
            dirty and 0x7ffffffe, dirty1 and 0x1fffffe
        )
    }

    // Stores the raw changed for the restart. No second word is kept because this function has
    // none.
    composer1.t()?.d = CouponScreenWithProgressLambda(
        uiState, liquidApplyState, onBackHandler, onClickNavigationIconButton, onClickActionsIconButton,
        onClickDocTypeButton, onClickNotHavePrimaryButton, onClickNotHaveGeneralButton,
        onRetakeButtonClick, onSubmitButtonClick, onClickLiquidApplyErrorGeneralButton,
        onClickLiquidCommonErrorGeneralButton, onClickLiquidActivateErrorPrimaryButton,
        onClickLiquidActivateErrorGeneralButton, onClickLiquidSubmitErrorGeneralButton,
        onClickUserUpdateAge16ProofErrorGeneralButton, onRedirectFinishPage,
        onSuccessLiquidApply, changed
    )
}

/**
 * Has no dirty mask or skip branch, so the body runs on every call and changed is only forwarded.
 * Both colours depend only on coupon.expiresAt. When it is non-null they are accentContainer and
 * accentContent; when it is null they are disabledContainer and disabledContent.
 */
fun CouponStatusText(
    coupon: Coupon,
    modifier: p_2,
    composer: Composer?,
    changed: Int,
) {
    val composer1 = composer as P0.o
    composer1.Y(1213838910)

    val textColor: Long
    if (coupon.expiresAt != null) {
        composer1.W(-1901093794)
        textColor = (composer1.k(AppThemeLocals.LocalAppColors) as AppColors).accentContainer
        composer1.p(false)
    } else {
        composer1.W(-1901019363)
        textColor = (composer1.k(AppThemeLocals.LocalAppColors) as AppColors).disabledContainer
        composer1.p(false)
    }

    val textColorDependency: Long
    if (coupon.expiresAt != null) {
        composer1.W(-1900882653)
        textColorDependency = (composer1.k(AppThemeLocals.LocalAppColors) as AppColors).accentContent
        composer1.p(false)
    } else {
        composer1.W(-1900813182)
        textColorDependency = (composer1.k(AppThemeLocals.LocalAppColors) as AppColors).disabledContent
        composer1.p(false)
    }

    // The two chosen colours go to M0.w0_2.n. Its result is passed with shape C0.j_2.a(10), the
    // same shape argument DocTypeButton uses, and CouponStatusContent supplies the inner content.
    val borderColor = M0.w0_2.n(textColor, textColorDependency, 0L, 0L, composer1, 0, 12)

    M0.w0_2.d(
        modifier,
        C0.j_2.a(10),
        borderColor,
        null,
        null,
        X0.b_2.c(-1277243088, composer1, CouponStatusContent(coupon, 22)),
        composer1,
        196614,
        24
    )

    composer1.t()?.d = ComposeLambda(coupon, modifier, changed, 11)
}

/**
 * Has no dirty mask or skip branch, so the body always runs. changed is used only to build the
 * Snackbar flags below. changed1 is read only for bit value 8 and is forwarded unchanged to the
 * restart object.
 */
fun CouponScaffold(
    uiState: FormState,
    onTopBarIconClick: () -> Unit,
    onCouponRegistrationButtonClick: () -> Unit,
    topBarStyle: TopBarStyle?,
    onClickDismissLoadErrorDialog: () -> Unit,
    snackbarHostState: SnackbarMessage?,
    onDismissLuupSnackbar: () -> Unit,
    composer: Composer?,
    changed: Int,
    changed1: Int,
) {
    val composer1 = composer as P0.o
    composer1.Y(-2131978869)

    // Bit 8 of the defaults mask marks an omitted top bar style.
    val scaffoldState = if ((changed1 and 8) != 0) EventParams else topBarStyle

    composer1.W(-515038549)
    // This value has no keys, so M0.K1_2 is created only when the stored slot equals composer2.
    // The same instance then stays for the life of this composition position and is handed to
    // SurveyContent.
    var snackbarHostState1 = composer1.L()
    val composer2 = P0.k_2.a
    if (snackbarHostState1 === composer2) {
        snackbarHostState1 = M0.K1_2()
        composer1.g0(snackbarHostState1)
    }
    val primaryColor = snackbarHostState1 as M0.K1_2

    // visibilityState starts false from P0.d_2.S and is likewise created once. Its Boolean value
    // is what FieldKey.Snackbar receives below.
    var snackbarHostState2 = GroupHelpers.nextRememberedValue(composer1, false, -515036723)
    if (snackbarHostState2 === composer2) {
        snackbarHostState2 = P0.d_2.S(false, P0.Q.f)
        composer1.g0(snackbarHostState2)
    }
    val visibilityState = snackbarHostState2 as P0.X_2

    composer1.p(false)

    // ButtonLambda gets both snackbarHostState and visibilityState. The third argument is null.
    P0.d_2.g(composer1, snackbarHostState, ButtonLambda(snackbarHostState, visibilityState, null))

    // The top bar comes from ComposeLambda over scaffoldState and onTopBarIconClick. SurveyContent
    // holds the remembered M0.K1_2. MultiCaseLambda wraps the registration callback with selector
    // 12. CouponListContent draws the body from uiState and the dismiss callback.
    M0.s1_2.a(
        null,
        X0.b_2.c(-1577061817, composer1, ComposeLambda(scaffoldState, onTopBarIconClick)),
        null,
        X0.b_2.c(722602757, composer1, SurveyContent(primaryColor, 3)),
        X0.b_2.c(1872435044, composer1, MultiCaseLambda(onCouponRegistrationButtonClick, 12, 0.toByte())),
        1,
        0L,
        0L,
        null,
        X0.b_2.c(-2049524324, composer1, CouponListContent(uiState, onClickDismissLoadErrorDialog)),
        composer1,
        805334064,
        453
    )

    // With a null snackbarHostState no Snackbar is drawn, whatever visibilityState holds.
    if (snackbarHostState != null) {
        val primaryColorState = visibilityState.value as Boolean

        // In the flags, onDismissLuupSnackbar's slot at bits 19-21 of changed shifts right by 9 to
        // bits 10-12, which is the fourth argument's slot. 0x206 adds 6 for the modifier slot and
        // bit 9 inside the third argument's slot.
        FieldKey.Snackbar(
            androidx.compose.foundation.layout.a_2.n(b1.m_2.a, 16f, 0.0f, 2),
            primaryColorState,
            snackbarHostState,
            onDismissLuupSnackbar,
            composer1,
            ((changed shr 9) and 0x1c00) or 0x206
        )
    }

    composer1.t()?.d = CouponScaffoldLambda(
        uiState, onTopBarIconClick, onCouponRegistrationButtonClick, scaffoldState,
        onClickDismissLoadErrorDialog, snackbarHostState, onDismissLuupSnackbar,
        changed, changed1
    )
}

/**
 * Draws a full-width card 56f high that invokes onClickDocTypeButton on click. It uses the shared
 * modifier, an outline border of width 1, surface colours and zero elevation. icon2 may be null.
 * icon2 and resourceAsColor reach ComposableStyles unchanged. The skip test keeps four slots with
 * 0x16db, and 1170 (0x492) requires each of them to read unchanged.
 */
fun DocTypeButton(
    modifier: p_2,
    onClickDocTypeButton: () -> Unit,
    icon2: Int?,
    resourceAsColor: Int,
    composer: Composer?,
    changed: Int,
) {
    val composer1 = composer as P0.o
    composer1.Y(1103634511)
    var dirty = if ((changed and 0xe) == 0) {
        (if (composer1.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer1.h(onClickDocTypeButton)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer1.f(icon2)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer1.d(resourceAsColor)) 2048 else 1024)
    }

    if ((dirty and 0x16db) == 1170 && composer1.B()) {
        composer1.P()
    } else {
        val boxModifier = androidx.compose.foundation.layout.c_2.d(
            androidx.compose.foundation.layout.c_2.f(b1.m_2.a, 56f),
            1.0f
        )

        composer1.W(2014256729)
        var borderColorState = composer1.L()
        // The click wrapper is rebuilt only when the callback's slot holds 32 or the stored value
        // equals P0.k_2.a. An unchanged callback therefore keeps the same ClickAction instance.
        if ((dirty and 0x70) == 32 || borderColorState === P0.k_2.a) {
            borderColorState = ClickAction(onClickDocTypeButton, 21)
            composer1.g0(borderColorState)
        }
        val star = borderColorState as () -> Unit
        composer1.p(false)

        // The clickable box modifier is appended after the caller's modifier, so sizes set by the
        // caller come first in the chain.
        val updatedModifier = modifier.h(
            androidx.compose.foundation.a_2.e(star, boxModifier, false, 7, null)
        )

        val shape = C0.j_2.a(10)

        val gradientColor = AppHelpers.cardElevation(0, composer1)

        val colorsLocal = AppThemeLocals.LocalAppColors
        val border = r0.w_2.d((composer1.k(colorsLocal) as AppColors).outline, 1)

        val primaryColor = (composer1.k(colorsLocal) as AppColors).surface

        val buttonColor = LayoutHelpers.cardColors(primaryColor, null, composer1, 14)

        M0.w0_2.d(
            updatedModifier,
            shape,
            buttonColor,
            gradientColor,
            border,
            X0.b_2.c(-1724531263, composer1, ComposableStyles(icon2, modifier, resourceAsColor)),
            composer1,
            196608,
            0
        )
    }

    composer1.t()?.d = ComposableInvokeLambdaDefault(
        modifier,
        onClickDocTypeButton,
        icon2,
        resourceAsColor,
        changed,
        13
    )
}

/**
 * Runs a coroutine block tied to liquidApplyState. function and function1 are the redirect and
 * success callbacks that CouponScreen passes in. The skip test (dirty and 0x2db) == 146 needs all
 * three slots to read unchanged.
 */
fun CouponApplyEffect(
    liquidApplyState: LiquidApplyState,
    function: () -> Unit,
    function1: (LiquidApplyState?) -> Unit,
    composer: Composer?,
    changed: Int,
) {
    val composer1 = composer as P0.o
    composer1.Y(-357003815)
    var dirty = if ((changed and 0xe) == 0) {
        (if (composer1.f(liquidApplyState)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer1.h(function)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer1.h(function1)) 256 else 128)
    }

    if ((dirty and 0x2db) == 146 && composer1.B()) {
        composer1.P()
    } else {
        composer1.W(2075237051)
        // The block is rebuilt when any of the three slots holds its changed value (4, 32 or 256).
        // This keeps the stored CouponApplyEffectLambda holding the current state and both current
        // callbacks.
        val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256)
        var composer2 = composer1.L()
        if (invalid || composer2 === P0.k_2.a) {
            composer2 = CouponApplyEffectLambda(liquidApplyState, function, function1, null)
            composer1.g0(composer2)
        }
        // The cast is the usual shape of a suspend lambda with a CoroutineScope receiver.
        val coroutineScope = composer2 as Function2<CoroutineScope, Continuation<Unit>, Any?>
        composer1.p(false)

        // liquidApplyState is passed next to the block, whereas CouponLaunchEffect passes Unit in
        // the same position.
        P0.d_2.g(composer1, liquidApplyState, coroutineScope)
    }

    composer1.t()?.d = ComposeNodeFactory(liquidApplyState, function, function1, changed)
}

/**
 * The modifier is the fixed b1.m_2.a, not a parameter, yet its slot is still checked into bits
 * 1-3.
 */
fun CouponTopBar(
    onTopBarIconClick: () -> Unit,
    composer: Composer?,
    changed: Int,
) {
    val companion = b1.m_2.a
    val composer1 = composer as P0.o
    composer1.Y(-533744294)
    var dirty = if ((changed and 0xe) == 0) {
        (if (composer1.f(companion)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer1.h(onTopBarIconClick)) 32 else 16)
    }

    if ((dirty and 0x5b) == 18 && composer1.B()) {
        composer1.P()
    } else {
        // Three string resources fill the text arguments, and onTopBarIconClick is the eighth
        // argument. The flags keep the modifier slot with (dirty and 0xe) and move the callback's
        // slot from bits 4-6 to bits 22-24 with shl 18. 0x6000000 sets fixed bits above that.
        AppBar.Content(
            companion,
            null,
            AppUtils.stringResource(composer1, 2131886279),
            AppUtils.stringResource(composer1, 2131886351),
            null,
            null,
            AppUtils.stringResource(composer1, 2131886273),
            onTopBarIconClick,
            ErrorViewDefaults.style,
            null,
            composer1,
            0x6000000 or (dirty and 0xe) or ((dirty shl 18) and 0x1c00000),
            562
        )
    }

    composer1.t()?.d = RetryComposable(changed, 2, onTopBarIconClick)
}

/**
 * hasLoadError is checked before isLoading. An error shows only CouponTopBar, even while loading.
 * Otherwise the function shows either the coupon list or a progress indicator. Each branch opens
 * and closes its own group, and the non-error path adds an outer group.
 */
fun CouponContent(
    modifier: p_2,
    couponState: FormState,
    function: () -> Unit,
    composer: Composer?,
    changed: Int,
) {
    val composer1 = composer as P0.o
    composer1.Y(-1476328215)
    var dirty = if ((changed and 0xe) == 0) {
        (if (composer1.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer1.f(couponState)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer1.h(function)) 256 else 128)
    }

    if ((dirty and 0x2db) == 146 && composer1.B()) {
        composer1.P()
    } else if (couponState.hasLoadError.value as Boolean) {
        composer1.W(1646526590)
        // function's slot moves from bits 7-9 to bits 4-6 (shr 3, and 0x70), which is
        // CouponTopBar's callback slot. 6 fills its modifier slot.
        CouponTopBar(function, composer1, ((dirty shr 3) and 0x70) or 6)
        composer1.p(false)
    } else {
        composer1.W(1646692378)
        val isLoading = couponState.isLoading.value as Boolean

        if (!isLoading) {
            composer1.W(1646722944)

            // The list and the indicator get different string labels, "coupon_list" and
            // "progress_indicator", through the same helper. Either label is applied before the
            // caller's modifier.
            val dataScope = androidx.compose.ui.platform.a_2.a(
                androidx.compose.foundation.layout.c_2.c,
                "coupon_list"
            )
            val couponList = couponState.coupons.value as List<*>

            CouponComponentsKt.CouponList(dataScope.h(modifier), couponList, composer1, 64)
            composer1.p(false)
        } else {
            composer1.W(1646969921)

            val dataScope = androidx.compose.ui.platform.a_2.a(
                androidx.compose.foundation.layout.c_2.c,
                "progress_indicator"
            )

            BaseDecoder.ProgressIndicator(dataScope.h(modifier), false, composer1, 0, 2)
            composer1.p(false)
        }

        composer1.p(false)
    }

    composer1.t()?.d = ComposeNodeFactory(modifier, couponState, function, changed)
}

/**
 * Draws a header, then hands DelayedActionEffect(function) to P0.d_2.g. The skip test (dirty and
 * 0xb) == 2 needs function's slot to read unchanged and bit 0 clear.
 */
fun CouponLaunchEffect(
    function: () -> Unit,
    composer: Composer?,
    changed: Int,
) {
    val composer1 = composer as P0.o
    composer1.Y(430808250)
    val dirty = if ((changed and 0xe) == 0) {
        (if (composer1.h(function)) 4 else 2) or changed
    } else {
        changed
    }

    if ((dirty and 0xb) == 2 && composer1.B()) {
        composer1.P()
    } else {
        AppHelpers2.Header(NavigateEvent.content, ScreenModifierFactory(4), AndroidChecks.style, composer1, 438)

        composer1.W(1174783269)
        var function1 = composer1.L()
        // The block is rebuilt only when function's slot reads 4 or the stored value equals
        // P0.k_2.a, so it always captures the latest function.
        if ((dirty and 0xe) == 4 || function1 === P0.k_2.a) {
            function1 = DelayedActionEffect(function, null)
            composer1.g0(function1)
        }
        val job = function1 as Function2<CoroutineScope, Continuation<Unit>, Any?>
        composer1.p(false)

        // Unit is passed where CouponApplyEffect passes liquidApplyState.
        P0.d_2.g(composer1, Unit, job)
    }

    composer1.t()?.d = RetryComposable(changed, 3, function)
}

/**
 * Lower bound wins when min > max: clampFloat(5f, 10f, 0f) returns 10f. A NaN value fails both
 * comparisons and is returned unchanged.
 */
fun clampFloat(value: Float, min: Float, max: Float): Float {
    return if (value < min) min else if (value > max) max else value
}

/**
 * Same order of checks as clampFloat, so with min > max the result is min. For example,
 * clampInt(20, 10, 0) returns 10.
 */
fun clampInt(value: Int, min: Int, max: Int): Int {
    return if (value < min) min else if (value > max) max else value
}

/**
 * Returns the corners of the visible map bounds, widened by 10% of the latitude span
 * and 20% of the longitude span.
 */
fun Kc.j_2.expandedBoundsPoints(): ArrayList<LatLng> {
    // The list stays empty when e(), its B() or the bounds field is null, so callers must handle
    // zero points.
    val points = ArrayList<LatLng>()

    val selectedZone = e()
    if (selectedZone != null) {
        val visibleRegion = selectedZone.B()
        if (visibleRegion != null) {
            val bounds = visibleRegion.e
            if (bounds != null) {
                val northeast = bounds.northeast
                val northLatitude = northeast.latitude
                val southwest = bounds.southwest
                // Worked example: bounds from (35, 139) to (36, 140) give latExtent 0.1 and
                // lngExtent 0.2. The corners are then added in the order north-east (36.1, 140.2),
                // north-west (36.1, 138.8), south-west (34.9, 138.8) and south-east (34.9, 140.2).
                val latExtent = (northLatitude - southwest.latitude) * 0.1
                val eastLongitude = northeast.longitude
                val westLongitude = southwest.longitude
                val lngExtent = (eastLongitude - westLongitude) * 0.2

                points.add(LatLng(northLatitude + latExtent, eastLongitude + lngExtent))
                points.add(LatLng(northeast.latitude + latExtent, westLongitude - lngExtent))
                val southLatitude = southwest.latitude
                points.add(LatLng(southLatitude - latExtent, westLongitude - lngExtent))
                points.add(LatLng(southLatitude - latExtent, eastLongitude + lngExtent))
            }
        }
    }

    return points
}

/**
 * On older SDKs the value is read untyped and then filtered with clazz::isInstance. A missing key
 * or a value of another class both yield null.
 */
fun getParcelableCompat(bundle: Bundle, key: String, clazz: Class<*>): Any? {
    return if (Build.VERSION.SDK_INT >= 34) {
        J.b_2.b(bundle, key, clazz)
    } else {
        bundle.getParcelable<Parcelable>(key)?.takeIf(clazz::isInstance)
    }
}

fun readJsonElement(jsonReader: Gc.a_2): yc.m_2 {
    // The reader's prior b value is saved here and restored in finally, so the caller's reader
    // keeps its setting even when parsing throws.
    val isLenient = jsonReader.b
    jsonReader.b = true

    return try {
        Ac.d_2.h(jsonReader)
    } catch (error: StackOverflowError) {
        // Deep or huge input can exhaust the stack or heap. Both errors are rethrown as
        // JsonParseException with the original attached, and other exceptions pass through
        // unchanged.
        throw JsonParseException("Failed parsing JSON source: $jsonReader to Json", error)
    } catch (error: OutOfMemoryError) {
        throw JsonParseException("Failed parsing JSON source: $jsonReader to Json", error)
    } finally {
        jsonReader.b = isLenient
    }
}

/**
 * Converts Gson reader failures into Gson's public exceptions. JsonSyntaxException and
 * JsonParseException raised inside the try are not caught here and reach the caller as is.
 */
fun parseJsonString(s: String): yc.m_2 {
    val reader = StringReader(s)

    return try {
        val jsonReader = Gc.a_2(reader)
        val json = readJsonElement(jsonReader)
        // A yc.n result is returned at once. Any other result is returned only if b0() afterwards
        // reports 10, otherwise the trailing content makes the call throw.
        when {
            json is yc.n -> json
            jsonReader.b0() != 10 -> throw JsonSyntaxException("Did not consume the entire document.")
            else -> json
        }
    } catch (error: MalformedJsonException) {
        // In Gson, MalformedJsonException extends IOException, so this catch must stay before the
        // IOException one or malformed input would surface as JsonIOException.
        throw JsonSyntaxException(error)
    } catch (error: IOException) {
        throw JsonIOException(error)
    } catch (error: NumberFormatException) {
        throw JsonSyntaxException(error)
    }
}

/**
 * Always throws and never returns normally, even though its declared return type is Unit.
 */
fun throwIllegalArgument(s: String) {
    throw IllegalArgumentException(s)
}

/**
 * Always throws IllegalStateException with the given message.
 */
fun throwIllegalState(s: String) {
    throw IllegalStateException(s)
}

/**
 * Throws exactly as throwIllegalState does.
 */
fun throwIllegalStateMessage(s: String) {
    throw IllegalStateException(s)
}
