/*
 * Renders one of eight composable screen bodies from a single three-argument function object,
 * choosing the branch by the index fixed at construction. A caller builds an instance with an
 * owner, a content value, three callbacks and the index, and then invokes it with a scope or
 * padding value, the Composer and an Int of flags. invoke casts the stored Any? fields to the
 * types its branch expects and passes them on to screen composables such as CouponContent,
 * SelectionList, PlanContent, OnboardingPager, SurveyForm and EditForm. Most branches build their
 * layout nodes in the same order: node setup, measure policy, local map, an optional composite key
 * hash update, and then the modifier. Fields are never reassigned, so one instance always renders
 * the same branch.
 */
package app.coupon

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.runtime.Composer
import app.billing.BillingInfo
import app.buttons.ButtonStyle
import app.common.SharedLambda
import app.composeutil.ComposerHelpers
import app.couponui.CouponContent
import app.dialog.DialogState
import app.ui.dialog.DialogHost
import app.loading.LoadingOverlay
import app.navigation.OnboardingNavigator
import app.onboarding.PageActionLambda
import app.onboarding.PageListLambda
import app.onboardingbar.OnboardingBottomBar
import app.onboardingmodel.OnboardingPage
import app.onboardingpager.OnboardingPager
import app.onboardingstate.OnboardingState
import app.payment.CreditCardPage
import app.payment.CreditCardSheet
import app.payment.CreditCardSheetActions
import app.payment.PaymentMethodPage
import app.payment.PaymentSheetPage
import app.paymentmethod.PaymentMethodActions
import app.paymentmethod.PaymentMethodSheet
import app.paymentmodel.PaymentSummary
import app.paymentstate.PaymentSheetViewModel
import app.plan.PlanLoadState
import app.plan.PlanState
import app.planactions.PlanAction
import app.planmodel.PlanModel
import app.profileedit.ProfileEditState
import app.profilefield.FieldState
import app.resources.localizedString
import app.screenactions.ScreenLambda
import app.screens.EditForm
import app.screens.FooterActions
import app.screens.SelectionScreenContent
import app.selection.SelectionLambda
import app.selection.SelectionList
import app.selection.SelectionScreenState
import app.selectionstate.SelectionListState
import app.sheet.SheetController
import app.sheetui.SecondaryActionButton
import app.sheetui.SheetHandle
import app.survey.SurveyState
import app.surveyui.SurveyForm
import app.theme.AppColors
import app.theme.LocalAppColors
import app.ui.PlanContent
import app.ui.PrimaryActionButton
import app.ui.textSp
import app.user.UserState
import focus.CardFocusAndViewRequesters
import kotlin.jvm.internal.Lambda

/**
 * Content lambdas of several screens; [caseIndex] selects the one that runs.
 */
class ScreenContentLambda(
    val owner: Any?,
    val content: Any?,
    val callbackA: Any?,
    val callbackB: Any?,
    val callbackC: Any?,
    val caseIndex: Int,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    /**
     * Builds the case-1 variant. Only the showsNote check reads owner, content supplies the
     * selection items, and the three callbacks go to SelectionList in this same order.
     */
    constructor(
        owner: UserState,
        content: SelectionListState,
        callbackA: Function2<*, *, *>,
        callbackB: Function1<*, *>,
        callbackC: Function1<*, *>,
    ) : this(owner, content, callbackA, callbackB, callbackC, 1)

    /**
     * Builds the case-6 variant, which forwards all five values unchanged to
     * SelectionScreenContent: owner first, content as its no-argument callback, callbackA as its
     * one-argument callback, then callbackB and callbackC.
     */
    constructor(
        owner: SelectionScreenState,
        content: Function0<*>,
        callbackA: Function1<*, *>,
        callbackB: Function0<*>,
        callbackC: Function0<*>,
    ) : this(owner, content, callbackA, callbackB, callbackC, 6)

    /**
     * Builds the case-5 variant. content becomes SurveyForm's one-argument callback and callbackA
     * its no-argument one; callbackB goes to the primary button and callbackC to the secondary
     * button.
     */
    constructor(
        owner: SurveyState,
        content: Function1<*, *>,
        callbackA: Function0<*>,
        callbackB: Function0<*>,
        callbackC: Function0<*>,
    ) : this(owner, content, callbackA, callbackB, callbackC, 5)

    /**
     * Builds index 7, which the else branch handles. The three FieldState values go to EditForm in
     * order and callbackC to FooterActions. Cases 0, 2, 3 and 4 have no typed constructor, so for
     * those the primary constructor must be given fields whose types match the casts in that
     * branch.
     */
    constructor(
        owner: ProfileEditState,
        content: FieldState,
        callbackA: FieldState,
        callbackB: FieldState,
        callbackC: m4.v_2,
    ) : this(owner, content, callbackA, callbackB, callbackC, 7)

    /**
     * p1 is the layout scope or padding, p2 the Composer, and p3 a Number whose Int value holds
     * the flags. No branch checks a type before casting, so a field that does not match its
     * branch's cast throws ClassCastException as soon as that branch runs. The result is Unit, and
     * all work happens through calls on the composer.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ) {
        // Only 0 through 6 have their own branches. Any other value, 7 or not, reaches the
        // profile-edit else branch.
        when (caseIndex) {
            // Coupon screen: owner must be a CouponViewState, content a DialogState or null,
            // callbackA a one-argument function and callbackB and callbackC no-argument functions.
            0 -> {
                val padding = p1 as w0.f0_2
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // Skips when the padding is unchanged and the composer allows skipping.
                val dirty = if ((flags and 0xe) == 0) flags or (if ((composer as P0.o).f(padding)) 4 else 2) else flags
                // Worked case: with flags 0 and f(padding) false, dirty is 2, and 2 and 0x5b is 2,
                // so the content runs. With flags 16 and f false, dirty is 18, which matches, so
                // only P() runs, provided B() returns true. With flags 16 and f true, dirty is 20,
                // 20 and 0x5b is 16, and the content runs.
                if ((dirty and 0x5b) == 18 && (composer as P0.o).B()) {
                    (composer as P0.o).P()
                } else {
                    // The outer node's modifier combines c_2.c with the padding passed in p1.
                    val modifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.c,
                        padding,
                    )
                    val measurePolicy = w0.n.e(b1.b_2.a, false)
                    val composerImpl = composer as P0.o
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = b1.a_2.d(composer, modifier)
                    val nodeFactory = z1.j_2.b
                    // If O is true, l receives the node factory; otherwise j0 is called. The same
                    // three steps come before every node this file builds.
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    // The measure policy, local map and materialized modifier are each handed to
                    // c0 with their own z1.j_2 setter, in that order, and the key hash check comes
                    // between the local map and the modifier.
                    P0.d_2.c0(composer, measurePolicy, z1.j_2.g)
                    P0.d_2.c0(composer, localMap, z1.j_2.f)
                    val setCompositeKeyHash = z1.j_2.j
                    // The helper runs only when O is true or L() differs from the P value captured
                    // before node setup. Otherwise the stored hash is left as it is.
                    if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                        ComposerHelpers.updateCompositeKeyHash(
                            compositeKeyHash,
                            composerImpl,
                            compositeKeyHash,
                            setCompositeKeyHash,
                        )
                    }
                    P0.d_2.c0(composer, materializedModifier, z1.j_2.d)
                    // The leading null and trailing 0 are fixed arguments. owner and the three
                    // callbacks are passed in constructor order.
                    CouponContent(
                        null,
                        owner as CouponViewState,
                        callbackA as (Any?) -> Unit,
                        callbackB as () -> Unit,
                        callbackC as () -> Unit,
                        composer,
                        0,
                    )
                    // Every a0() in this file is followed later by exactly one p(true), and every
                    // W(...) by exactly one p(false). Each branch keeps these counts matched.
                    composerImpl.p(true)
                    composerImpl.W(-297338468)
                    // Only CouponStatus.IN_PROCESS adds the overlay; any other status draws
                    // nothing between the W and p(false) calls.
                    val status = (owner as CouponViewState).status.value as CouponStatus
                    if (status == CouponStatus.IN_PROCESS) {
                        LoadingOverlay(null, false, composer, 0, 3)
                    }
                    composerImpl.p(false)
                    // The dialog host appears only when content is non-null and its
                    // currentDialog() also returns non-null. If either is null, nothing is drawn.
                    val dialogState = content as DialogState?
                    if (dialogState != null) {
                        val dialog = dialogState.currentDialog()
                        if (dialog != null) {
                            DialogHost(dialog, dialogState.actions, composer, 8)
                        }
                    }
                }
            }
            // Selection list with a title and an optional note. owner must be a UserState, and
            // content a SelectionListState.
            1 -> {
                val scope = p1 as w0.v_2
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // The mask here is 0x51, not 0x5b. Flags 16 give 16 and take the skip path if B()
                // returns true, while flags 17 give 17 and always run the content.
                if ((flags and 0x51) == 16 && (composer as P0.o).B()) {
                    (composer as P0.o).P()
                } else {
                    val companion = b1.m_2.a
                    // The divider modifier starts from c_2.d(companion, 1.0f) and then passes 8f
                    // with mask 2 to a_2.n.
                    val dividerModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.c_2.d(companion, 1.0f),
                        8f,
                        0.0f,
                        2,
                    )
                    val colorsLocal = LocalAppColors
                    val composerImpl = composer as P0.o
                    // The divider gets 0.5f and the divider color that k reads from
                    // LocalAppColors. This call comes before both nodes below.
                    M0.w0_2.g(dividerModifier, 0.5f, (composerImpl.k(colorsLocal) as AppColors).divider, composer, 54, 0)
                    // This branch builds two nodes: first one with the w0.s_2.a policy, then one
                    // inside it with the w0.k0_2.b policy and center-vertical alignment. Each node
                    // repeats the setup sequence with its own hash and local map.
                    val columnPolicy = w0.s_2.a(w0.i_2.c, b1.b_2.m, composer, 0)
                    val columnKeyHash = composerImpl.P
                    val columnLocalMap = composerImpl.m()
                    val columnModifier = b1.a_2.d(composer, companion)
                    val nodeFactory = z1.j_2.b
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    val setMeasurePolicy = z1.j_2.g
                    P0.d_2.c0(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = z1.j_2.f
                    P0.d_2.c0(composer, columnLocalMap, setLocalMap)
                    val setCompositeKeyHash = z1.j_2.j
                    if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                        ComposerHelpers.updateCompositeKeyHash(
                            columnKeyHash,
                            composerImpl,
                            columnKeyHash,
                            setCompositeKeyHash,
                        )
                    }
                    val setModifier = z1.j_2.d
                    P0.d_2.c0(composer, columnModifier, setModifier)
                    val centerVertically = b1.b_2.k
                    val rowPolicy = w0.k0_2.b(w0.i_2.f, centerVertically, composer, 54)
                    val rowKeyHash = composerImpl.P
                    val rowLocalMap = composerImpl.m()
                    val rowModifier = b1.a_2.d(composer, companion)
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    P0.d_2.c0(composer, rowPolicy, setMeasurePolicy)
                    P0.d_2.c0(composer, rowLocalMap, setLocalMap)
                    if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                        ComposerHelpers.updateCompositeKeyHash(
                            rowKeyHash,
                            composerImpl,
                            rowKeyHash,
                            setCompositeKeyHash,
                        )
                    }
                    P0.d_2.c0(composer, rowModifier, setModifier)
                    // The title text comes from a string resource id through localizedString and
                    // uses the theme's textPrimary color.
                    val title = localizedString(composer, 2131887327)
                    val titleColor = (composerImpl.k(colorsLocal) as AppColors).textPrimary
                    // horizontalPadding is shared by the title and the optional note, so changing
                    // it moves both. verticalPadding is passed twice in the title's padding call.
                    val horizontalPadding = 16f
                    val verticalPadding = 13f
                    M0.d2_2.b(
                        title,
                        androidx.compose.foundation.layout.a_2.p(
                            companion,
                            horizontalPadding,
                            verticalPadding,
                            0.0f,
                            verticalPadding,
                            4,
                        ),
                        titleColor,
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
                        null,
                        composer,
                        48,
                        0,
                        131064,
                    )
                    // A new SelectionLambda with selector 1 is built on every run of this branch
                    // and passed as SelectionList's fifth argument.
                    val listState = content as SelectionListState
                    val items = listState.content.items
                    val onItemAction = SelectionLambda(listState, 1)
                    SelectionList(
                        items,
                        callbackA as (Any?, Any?) -> Unit,
                        callbackB as (Any?) -> Unit,
                        callbackC as (Any?) -> Unit,
                        onItemAction,
                        composer,
                        8,
                    )
                    // This p(true) matches the second a0() and comes after SelectionList. The
                    // first a0() is matched by the final p(true) of this branch.
                    composerImpl.p(true)
                    composerImpl.W(548275757)
                    // Because of the == true comparison, only a true result adds the note, and a
                    // false or null result skips it.
                    if ((owner as UserState).showsNote() == true) {
                        // The note uses the theme's textSecondary color and fixed textSp sizes of
                        // 11.29, -0.03 and 20.0, passed in those argument positions.
                        M0.d2_2.b(
                            localizedString(composer, 2131887326),
                            androidx.compose.foundation.layout.a_2.p(companion, horizontalPadding, 0.0f, 0.0f, 0.0f, 14),
                            (composerImpl.k(colorsLocal) as AppColors).textSecondary,
                            textSp(11.29),
                            null,
                            null,
                            textSp(-0.03),
                            null,
                            null,
                            textSp(20.0),
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            12586032,
                            6,
                            129904,
                        )
                        // The 12f item after the note is also added only when the note is shown.
                        w0.b_2.b(composer, androidx.compose.foundation.layout.c_2.o(companion, 12f))
                    }
                    composerImpl.p(false)
                    composerImpl.p(true)
                }
            }
            // Payment sheet. owner must be a SheetController, and the page it currently holds
            // picks one of three sub-branches, each passing its own constant to W.
            2 -> {
                val scope = p1 as w0.v_2
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) == 16 && (composer as P0.o).B()) {
                    (composer as P0.o).P()
                } else {
                    // Shows the sheet page that is currently selected.
                    val page = (owner as SheetController).currentPage.value as PaymentSheetPage
                    // Pages are compared with == against PaymentMethodPage and CreditCardPage. Any
                    // other page falls through to the empty node below.
                    if (page == PaymentMethodPage) {
                        val composerImpl = composer as P0.o
                        composerImpl.W(-1694934643)
                        val sheet = PaymentMethodSheet
                        val viewModel = content as PaymentSheetViewModel
                        // Summary and billing are read from the view model's current values on
                        // each run. callbackA must be a PaymentMethodActions.
                        sheet.Content(
                            viewModel.summary.value as PaymentSummary,
                            viewModel.billing.value as BillingInfo,
                            callbackA as PaymentMethodActions,
                            composerImpl,
                            24648,
                        )
                        composerImpl.p(false)
                    } else if (page == CreditCardPage) {
                        val composerImpl = composer as P0.o
                        composerImpl.W(-1694599564)
                        val sheet = CreditCardSheet
                        // The credit-card page reads only callbackB, as
                        // CardFocusAndViewRequesters, and callbackC, as CreditCardSheetActions.
                        // content and callbackA are not read here.
                        val actions = callbackC as CreditCardSheetActions
                        sheet.Content(callbackB as CardFocusAndViewRequesters, actions, null, composerImpl, 3072)
                        composerImpl.p(false)
                    } else {
                        // For any other page, one node with c_2.o(b1.m_2.a, 1f) and no children is
                        // built. Its p(true) is followed at once by the p(false) for this
                        // sub-branch's W.
                        val composerImpl = composer as P0.o
                        composerImpl.W(-1694375062)
                        val modifier = androidx.compose.foundation.layout.c_2.o(b1.m_2.a, 1f)
                        val measurePolicy = w0.n.e(b1.b_2.a, false)
                        val compositeKeyHash = composerImpl.P
                        val localMap = composerImpl.m()
                        val materializedModifier = b1.a_2.d(composerImpl, modifier)
                        val nodeFactory = z1.j_2.b
                        composerImpl.a0()
                        if (composerImpl.O) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.j0()
                        }
                        P0.d_2.c0(composerImpl, measurePolicy, z1.j_2.g)
                        P0.d_2.c0(composerImpl, localMap, z1.j_2.f)
                        val setCompositeKeyHash = z1.j_2.j
                        if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                            ComposerHelpers.updateCompositeKeyHash(
                                compositeKeyHash,
                                composerImpl,
                                compositeKeyHash,
                                setCompositeKeyHash,
                            )
                        }
                        P0.d_2.c0(composerImpl, materializedModifier, z1.j_2.d)
                        composerImpl.p(true)
                        composerImpl.p(false)
                    }
                }
            }
            // Plan screen. owner must be a PlanState, content a PlanModel, and each callback a
            // PlanAction.
            3 -> {
                val innerPadding = p1 as w0.f0_2
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                val dirty = if ((flags and 0xe) == 0) flags or (if ((composer as P0.o).f(innerPadding)) 4 else 2) else flags
                if ((dirty and 0x5b) == 18 && (composer as P0.o).B()) {
                    (composer as P0.o).P()
                } else {
                    val companion = b1.m_2.a
                    // a_2.k applies the padding first, then .h(c_2.c) is chained. The background
                    // call gets the theme's background color and i1.J_2.a.
                    val modifier = androidx.compose.foundation.layout.a_2.k(companion, innerPadding)
                        .h(androidx.compose.foundation.layout.c_2.c)
                    val colorsLocal = LocalAppColors
                    val composerImpl = composer as P0.o
                    val backgroundModifier = androidx.compose.foundation.a_2.b(
                        modifier,
                        (composerImpl.k(colorsLocal) as AppColors).background,
                        i1.J_2.a,
                    )
                    val measurePolicy = w0.n.e(b1.b_2.a, false)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = b1.a_2.d(composer, backgroundModifier)
                    val nodeFactory = z1.j_2.b
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    P0.d_2.c0(composer, measurePolicy, z1.j_2.g)
                    P0.d_2.c0(composer, localMap, z1.j_2.f)
                    val setCompositeKeyHash = z1.j_2.j
                    if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                        ComposerHelpers.updateCompositeKeyHash(
                            compositeKeyHash,
                            composerImpl,
                            compositeKeyHash,
                            setCompositeKeyHash,
                        )
                    }
                    P0.d_2.c0(composer, materializedModifier, z1.j_2.d)
                    // The divider color is read from LocalAppColors again and passed with 0.5f,
                    // ahead of whatever the load state selects.
                    val dividerColor = ((composer as P0.o).k(colorsLocal) as AppColors).divider
                    M0.w0_2.e(
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.c_2.d(companion, 1.0f),
                            0.5f,
                        ),
                        0.0f,
                        dividerColor,
                        composer,
                        6,
                        2,
                    )
                    val planState = owner as PlanState
                    // The branch depends on the enum's declaration order, not on its names, so
                    // reordering PlanLoadState constants changes what is drawn. Ordinal 0 shows
                    // the loading overlay, 1 shows PlanContent, and any other value, such as 2,
                    // opens and closes W(1452948328) with nothing in between.
                    val ordinal = (planState.loadState.value as PlanLoadState).ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            composerImpl.W(1452948328)
                            composerImpl.p(false)
                        } else {
                            composerImpl.W(1452504873)
                            val contentModifier = androidx.compose.foundation.layout.a_2.n(companion, 16f, 0.0f, 2)
                            // planState is passed as the first argument, next to a modifier that
                            // passes 16f with mask 2 to a_2.n. The three callbacks are passed in
                            // constructor order.
                            PlanContent(
                                planState,
                                contentModifier,
                                content as PlanModel,
                                callbackA as PlanAction,
                                callbackB as PlanAction,
                                callbackC as PlanAction,
                                composer,
                                48,
                            )
                            composerImpl.p(false)
                        }
                    } else {
                        composerImpl.W(1452372689)
                        LoadingOverlay(null, false, composer, 0, 3)
                        composerImpl.p(false)
                    }
                    composerImpl.p(true)
                }
            }
            // Onboarding pager and bottom bar. owner must be a z0.d_2 pager state, content a
            // PageListLambda, callbackA an OnboardingState, callbackB an OnboardingNavigator, and
            // callbackC a PageActionLambda.
            4 -> {
                val padding = p1 as w0.f0_2
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                val dirty = if ((flags and 0xe) == 0) flags or (if ((composer as P0.o).f(padding)) 4 else 2) else flags
                if ((dirty and 0x5b) == 18 && (composer as P0.o).B()) {
                    (composer as P0.o).P()
                } else {
                    val companion = b1.m_2.a
                    val modifier = androidx.compose.foundation.layout.a_2.k(companion, padding)
                    // This box passes b1.b_2.h to w0.n.e, where the other boxes pass b1.b_2.a.
                    val measurePolicy = w0.n.e(b1.b_2.h, false)
                    val composerImpl = composer as P0.o
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = b1.a_2.d(composer, modifier)
                    val nodeFactory = z1.j_2.b
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    P0.d_2.c0(composer, measurePolicy, z1.j_2.g)
                    P0.d_2.c0(composer, localMap, z1.j_2.f)
                    val setCompositeKeyHash = z1.j_2.j
                    if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                        ComposerHelpers.updateCompositeKeyHash(
                            compositeKeyHash,
                            composerImpl,
                            compositeKeyHash,
                            setCompositeKeyHash,
                        )
                    }
                    P0.d_2.c0(composer, materializedModifier, z1.j_2.d)
                    // The provider is invoked three times per run: once for the pager and once
                    // each for the button style and text. Style and text match the pager's pages
                    // only while each call returns the same order.
                    val pagesProvider = content as PageListLambda
                    val pages = pagesProvider.invoke() as List<*>
                    val pagerState = owner as z0.d_2
                    OnboardingPager(pagerState, pages, composer, 512)
                    val bottomPadding = 16f
                    val horizontalPadding = 16f
                    // The bar modifier applies 16f bottom padding through a_2.p with mask 7, then
                    // 16f through a_2.n with mask 2.
                    val barModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.a_2.p(companion, 0.0f, 0.0f, 0.0f, bottomPadding, 7),
                        horizontalPadding,
                        0.0f,
                        2,
                    )
                    // pagerState.j() indexes straight into the list, so an empty list or an index
                    // past the end throws IndexOutOfBoundsException. buttonStyle() returns a
                    // function that is invoked with the composer and 0, and its result is cast to
                    // ButtonStyle.
                    val buttonStyle = ((pagesProvider.invoke() as List<*>)[pagerState.j()] as OnboardingPage)
                        .buttonStyle()
                        .invoke(composer, 0) as ButtonStyle
                    val buttonText = ((pagesProvider.invoke() as List<*>)[pagerState.j()] as OnboardingPage).buttonText()
                    // isLoading is cast to Boolean?, so a null value passes through unchanged.
                    // SharedLambda with selector 14 is rebuilt on every run and combines the
                    // navigator, the pager state and the page action.
                    OnboardingBottomBar(
                        barModifier,
                        buttonStyle,
                        buttonText,
                        (callbackA as OnboardingState).isLoading.value as Boolean?,
                        SharedLambda(callbackB as OnboardingNavigator, pagerState, callbackC as PageActionLambda, 14),
                        composer,
                        6,
                    )
                    composerImpl.p(true)
                }
            }
            // Survey sheet. owner must be a SurveyState, content a one-argument function, and the
            // three callbacks no-argument functions.
            5 -> {
                val innerPadding = p1 as w0.f0_2
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                val dirty = if ((flags and 0xe) == 0) flags or (if ((composer as P0.o).f(innerPadding)) 4 else 2) else flags
                if ((dirty and 0x5b) == 18 && (composer as P0.o).B()) {
                    (composer as P0.o).P()
                } else {
                    val companion = b1.m_2.a
                    // The padded, c_2.c-chained modifier is wrapped by x3.p_2.l together with the
                    // result of x3.p_2.j(composer).
                    val modifier = x3.p_2.l(
                        androidx.compose.foundation.layout.a_2.k(companion, innerPadding)
                            .h(androidx.compose.foundation.layout.c_2.c),
                        x3.p_2.j(composer),
                    )
                    val measurePolicy = w0.n.e(b1.b_2.a, false)
                    val composerImpl = composer as P0.o
                    val boxKeyHash = composerImpl.P
                    val boxLocalMap = composerImpl.m()
                    val boxModifier = b1.a_2.d(composer, modifier)
                    val nodeFactory = z1.j_2.b
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    val setMeasurePolicy = z1.j_2.g
                    P0.d_2.c0(composer, measurePolicy, setMeasurePolicy)
                    val setLocalMap = z1.j_2.f
                    P0.d_2.c0(composer, boxLocalMap, setLocalMap)
                    val setCompositeKeyHash = z1.j_2.j
                    if (composerImpl.O || composerImpl.L() != boxKeyHash) {
                        ComposerHelpers.updateCompositeKeyHash(
                            boxKeyHash,
                            composerImpl,
                            boxKeyHash,
                            setCompositeKeyHash,
                        )
                    }
                    val setModifier = z1.j_2.d
                    P0.d_2.c0(composer, boxModifier, setModifier)
                    val fullWidth = androidx.compose.foundation.layout.c_2.d(companion, 1.0f)
                    val start = b1.b_2.m
                    // An inner node with the w0.s_2.a policy, start alignment and flag 48 sits
                    // inside the outer box. Both nodes reuse the same nodeFactory and setters.
                    val columnPolicy = w0.s_2.a(w0.i_2.c, start, composer, 48)
                    val columnKeyHash = composerImpl.P
                    val columnLocalMap = composerImpl.m()
                    val columnModifier = b1.a_2.d(composer, fullWidth)
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    P0.d_2.c0(composer, columnPolicy, setMeasurePolicy)
                    P0.d_2.c0(composer, columnLocalMap, setLocalMap)
                    if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                        ComposerHelpers.updateCompositeKeyHash(
                            columnKeyHash,
                            composerImpl,
                            columnKeyHash,
                            setCompositeKeyHash,
                        )
                    }
                    P0.d_2.c0(composer, columnModifier, setModifier)
                    val centerHorizontally = b1.b_2.n
                    // The handle is centered horizontally through HorizontalAlignElement and comes
                    // before the form.
                    SheetHandle(HorizontalAlignElement(centerHorizontally), composer, 0)
                    SurveyForm(
                        owner as SurveyState,
                        content as (Any?) -> Unit,
                        callbackA as () -> Unit,
                        null,
                        composer,
                        0,
                    )
                    // The primary button gets callbackB and is placed before the secondary button,
                    // which gets callbackC. Both get 0 and null as their other arguments.
                    PrimaryActionButton(0, composer, null, callbackB as () -> Unit)
                    SecondaryActionButton(0, composer, null, callbackC as () -> Unit)
                    // Two p(true) calls match the two a0() calls: the inner node first, then the
                    // box.
                    composerImpl.p(true)
                    composerImpl.p(true)
                }
            }
            // Selection screen. Beyond the padded modifier, this branch builds no node of its own
            // and hands everything to SelectionScreenContent.
            6 -> {
                val innerPadding = p1 as w0.f0_2
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                val dirty = if ((flags and 0xe) == 0) flags or (if ((composer as P0.o).f(innerPadding)) 4 else 2) else flags
                if ((dirty and 0x5b) == 18 && (composer as P0.o).B()) {
                    (composer as P0.o).P()
                } else {
                    val padded = androidx.compose.foundation.layout.a_2.k(b1.m_2.a, innerPadding)
                        .h(androidx.compose.foundation.layout.c_2.c)
                    SelectionScreenContent(
                        padded,
                        owner as SelectionScreenState,
                        content as () -> Unit,
                        callbackA as (Any?) -> Unit,
                        callbackB as () -> Unit,
                        callbackC as () -> Unit,
                        composer,
                        0,
                    )
                }
            }
            else -> {
                // Profile edit, for index 7 and any other value outside 0..6. owner must be a
                // ProfileEditState, content, callbackA and callbackB FieldState values, and
                // callbackC an m4.v_2.
                val padding = p1 as w0.f0_2
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                val dirty = if ((flags and 0xe) == 0) flags or (if ((composer as P0.o).f(padding)) 4 else 2) else flags
                if ((dirty and 0x5b) == 18 && (composer as P0.o).B()) {
                    (composer as P0.o).P()
                } else {
                    // w0.i_2.g gets 32f, and its result becomes the column's arrangement.
                    val arrangement = w0.i_2.g(32f)
                    // Modifiers are applied from the inside out: a_2.k with the padding, then
                    // a_2.p with 20f and mask 13, then a_2.n with 17f and mask 2.
                    val modifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.a_2.p(
                            androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c, padding),
                            0.0f,
                            20f,
                            0.0f,
                            0.0f,
                            13,
                        ),
                        17f,
                        0.0f,
                        2,
                    )
                    val columnPolicy = w0.s_2.a(arrangement, b1.b_2.m, composer, 6)
                    val composerImpl = composer as P0.o
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = b1.a_2.d(composer, modifier)
                    val nodeFactory = z1.j_2.b
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    P0.d_2.c0(composer, columnPolicy, z1.j_2.g)
                    P0.d_2.c0(composer, localMap, z1.j_2.f)
                    val setCompositeKeyHash = z1.j_2.j
                    if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                        ComposerHelpers.updateCompositeKeyHash(
                            compositeKeyHash,
                            composerImpl,
                            compositeKeyHash,
                            setCompositeKeyHash,
                        )
                    }
                    P0.d_2.c0(composer, materializedModifier, z1.j_2.d)
                    val formState = owner as ProfileEditState
                    // EditForm gets the three FieldState values in constructor order, with null
                    // and 0 as fixed arguments.
                    EditForm(
                        formState,
                        content as FieldState,
                        callbackA as FieldState,
                        callbackB as FieldState,
                        null,
                        composer,
                        0,
                    )
                    composerImpl.W(1914492325)
                    // Remembers the footer callback for the current form state.
                    val formChanged = composerImpl.f(formState)
                    // A new ScreenLambda with selector 6 is built and stored through g0 only when
                    // f(formState) is true or L() returns P0.k_2.a. Otherwise the object L()
                    // returned is reused.
                    var remembered = composerImpl.L()
                    if (formChanged || remembered == P0.k_2.a) {
                        remembered = ScreenLambda(formState, 6)
                        composerImpl.g0(remembered)
                    }
                    val onFooterAction = remembered as () -> Unit
                    composerImpl.p(false)
                    // FooterActions gets callbackC and the callback chosen above. Its p(true) then
                    // matches the column's a0().
                    FooterActions(callbackC as m4.v_2, onFooterAction, null, composer, 0)
                    composerImpl.p(true)
                }
            }
        }
    }
}
