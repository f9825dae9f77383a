/*
 * Captures a screen state, its LiquidApplyState parameters, fourteen CyraVanCallback instances,
 * one CyraVanContentLambda and a CouponDispatchAction. When invoked with a Composer, it replays
 * them into CouponScreenKt.CouponScreenWithProgress. Every field is final, so each invocation
 * renders with the same captured arguments and only the Composer changes between calls.
 */
package app.ui.components5;

import androidx.compose.runtime.Composer;

import screen.ScreenState;

import app.cyravan.CyraVanCallback;

import app.cyravan.CyraVanContentLambda;

import app.coupon.ui.CouponDispatchAction;

import app.ui.components3.CouponScreenKt;

import compose.ComposeUtils;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListContent extends Lambda implements Function2 {
    public final ScreenState screenState;
    public final LiquidApplyState screenParams;
    public final CyraVanCallback bottomItem;
    public final CyraVanCallback middleItem;
    public final CyraVanCallback topItem;
    public final CyraVanContentLambda bottomColumn;
    public final CyraVanCallback bottomBar;
    public final CyraVanCallback rowOne;
    public final CyraVanCallback rowTwo;
    public final CyraVanCallback rowThree;
    public final CyraVanCallback rowFour;
    public final CyraVanCallback rowFive;
    public final CyraVanCallback listHeader;
    public final CyraVanCallback listFooter;
    public final CyraVanCallback listState;
    public final CouponDispatchAction listContent;
    public final CyraVanCallback listFilters;
    public final CyraVanCallback listSort;

    /**
     * The trailing int is ignored. The callbacks arrive as cb1 to cb15, with cb4 being the
     * CyraVanContentLambda and the CouponDispatchAction coming last. Each is stored in a named
     * field that invoke passes on in the same positional order.
     */
    public ListContent(ScreenState state, LiquidApplyState params, CyraVanCallback cb1,
        CyraVanCallback cb2, CyraVanCallback cb3, CyraVanContentLambda cb4,
        CyraVanCallback cb5, CyraVanCallback cb6, CyraVanCallback cb7,
        CyraVanCallback cb8, CyraVanCallback cb9, CyraVanCallback cb10,
        CyraVanCallback cb11, CyraVanCallback cb12, CyraVanCallback cb13,
        CyraVanCallback cb14, CyraVanCallback cb15, CouponDispatchAction coupon, int unused) {
        super(2);
        this.screenState = state;
        this.screenParams = params;
        this.bottomItem = cb1;
        this.middleItem = cb2;
        this.topItem = cb3;
        this.bottomColumn = cb4;
        this.bottomBar = cb5;
        this.rowOne = cb6;
        this.rowTwo = cb7;
        this.rowThree = cb8;
        this.rowFour = cb9;
        this.rowFive = cb10;
        this.listHeader = cb11;
        this.listFooter = cb12;
        this.listState = cb13;
        this.listContent = coupon;
        this.listFilters = cb14;
        this.listSort = cb15;
    }

    @Override
    public Object invoke(Object updater1, Object updater2) {
        Composer composer = (Composer) updater1;
        ((Number) updater2).intValue();

        int changed = ComposeUtils.updateChangedFlags(1);
        // listFilters and listSort go before listContent here, matching the callee's parameter
        // order rather than the order the fields are declared in.
        CouponScreenKt.CouponScreenWithProgress(screenState, screenParams, bottomItem,
                middleItem, topItem, bottomColumn,
                bottomBar, rowOne, rowTwo,
                rowThree, rowFour, rowFive,
                listHeader, listFooter, listState,
                listFilters, listSort, listContent, composer, changed);
        return Unit.INSTANCE;
    }
}
