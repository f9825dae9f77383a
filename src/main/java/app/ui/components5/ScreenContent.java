package app.ui.components5;

import androidx.compose.runtime.Composer;

import screen.ScreenState;

import app.ui.components3.CouponScreenKt;

import compose.ComposeUtils;

import base.LambdaBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of CouponScreenKt.CouponScreen and replays them in the same positional
 * order when invoked.
 */
public final class ScreenContent extends LambdaBase implements Function2 {
    public final LambdaBase header;
    public final LambdaBase body;
    public final LambdaBase footer;
    public final LambdaBase emptyContent;
    public final LambdaBase errorContent;
    public final LambdaBase loadingContent;
    public final LambdaBase toolbar;
    public final LambdaBase fab;
    public final LambdaBase sheet;
    public final LambdaBase banner;
    public final LambdaBase divider;
    public final LambdaBase actions;
    public final LambdaBase overlay;
    public final LambdaBase snackbar;
    public final LambdaBase onBack;
    public final LambdaBase onRefresh;
    public final ScreenState screenState;
    public final LiquidApplyState screenParams;
    public final int changedFlags;
    public final int defaultFlags;

    public ScreenContent(ScreenState state, LiquidApplyState params, Function0 contentTemplate,
        Function0 listContent, Function0 detailTemplate, Function2 gridContent,
        Function0 listItemRenderer, Function0 detailRenderer, Function0 gridItemRenderer,
        Function0 actionBar, Function0 toolbarContent, Function0 headerContent,
        Function0 bannerContent, Function0 dividerContent, Function0 emptyContent,
        Function0 loadingContent, Function0 errorContent, Function1 onRefresh, int changedFlags, int defaultFlags) {
        // The field names do not match the parameter names, for example gridContent ends up in
        // emptyContent. What matters is position: each field is passed back in the same slot its
        // argument came from.
        super(2);
        this.screenState = state;
        this.screenParams = params;
        // Each callback must be a LambdaBase, or construction throws ClassCastException.
        this.header = (LambdaBase) contentTemplate;
        this.body = (LambdaBase) listContent;
        this.footer = (LambdaBase) detailTemplate;
        // This is the only Function2 slot; it is cast back to Function2 at the call, so it must
        // stay in that position.
        this.emptyContent = (LambdaBase) gridContent;
        this.errorContent = (LambdaBase) listItemRenderer;
        this.loadingContent = (LambdaBase) detailRenderer;
        this.toolbar = (LambdaBase) gridItemRenderer;
        this.fab = (LambdaBase) actionBar;
        this.sheet = (LambdaBase) toolbarContent;
        this.banner = (LambdaBase) headerContent;
        this.divider = (LambdaBase) bannerContent;
        this.actions = (LambdaBase) dividerContent;
        this.overlay = (LambdaBase) emptyContent;
        this.snackbar = (LambdaBase) loadingContent;
        this.onBack = (LambdaBase) errorContent;
        this.onRefresh = (LambdaBase) onRefresh;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object updater1, Object updater2) {
        Composer composer = (Composer) updater1;
        ((Number) updater2).intValue();

        // Only changedFlags gets the low bit forced; defaultFlags is passed on unchanged apart
        // from updateChangedFlags.
        int changed = ComposeUtils.updateChangedFlags(changedFlags | 1);
        int defaults = ComposeUtils.updateChangedFlags(defaultFlags);
        CouponScreenKt.CouponScreen(screenState, screenParams, (Function0) header, (Function0) body,
                (Function0) footer, (Function2) emptyContent, (Function0) errorContent,
                (Function0) loadingContent, (Function0) toolbar, (Function0) fab, (Function0) sheet,
                (Function0) banner, (Function0) divider, (Function0) actions, (Function0) overlay, (Function0) snackbar, (Function0) onBack, (Function1) onRefresh, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
