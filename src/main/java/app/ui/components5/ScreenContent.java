/*
 * Captures the full argument list for CouponScreenKt.CouponScreen: the screen state, the
 * LiquidApplyState, sixteen callbacks and two flag words. It forwards them unchanged when Compose
 * invokes it as a two-argument function. Each callback is stored in a field whose name does not
 * match its parameter name, so the mapping is purely positional: the nth callback received is the
 * nth callback passed on.
 */
package app.ui.components5;

import androidx.compose.runtime.Composer;

import screen.ScreenState;

import app.ui.components3.CouponScreenKt;

import compose.ComposeUtils;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContent extends Lambda implements Function2 {
    public final Lambda header;
    public final Lambda body;
    public final Lambda footer;
    /**
     * This field holds the Function2 parameter gridContent, not an empty-state callback, and
     * invoke casts it back to Function2, so it must keep that type.
     */
    public final Lambda emptyContent;
    public final Lambda errorContent;
    public final Lambda loadingContent;
    public final Lambda toolbar;
    public final Lambda fab;
    public final Lambda sheet;
    public final Lambda banner;
    public final Lambda divider;
    public final Lambda actions;
    public final Lambda overlay;
    public final Lambda snackbar;
    public final Lambda onBack;
    public final Lambda onRefresh;
    public final ScreenState screenState;
    public final LiquidApplyState screenParams;
    /**
     * Both flag words are stored raw and only transformed in invoke, so every invocation
     * recomputes the flags from the same stored values.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ScreenContent(ScreenState state, LiquidApplyState params, Function0 contentTemplate,
        Function0 listContent, Function0 detailTemplate, Function2 gridContent,
        Function0 listItemRenderer, Function0 detailRenderer, Function0 gridItemRenderer,
        Function0 actionBar, Function0 toolbarContent, Function0 headerContent,
        Function0 bannerContent, Function0 dividerContent, Function0 emptyContent,
        Function0 loadingContent, Function0 errorContent, Function1 onRefresh, int changedFlags, int defaultFlags) {
        super(2);
        this.screenState = state;
        this.screenParams = params;
        // Each callback must be a Lambda, or construction throws ClassCastException.
        this.header = (Lambda) contentTemplate;
        this.body = (Lambda) listContent;
        this.footer = (Lambda) detailTemplate;
        this.emptyContent = (Lambda) gridContent;
        this.errorContent = (Lambda) listItemRenderer;
        this.loadingContent = (Lambda) detailRenderer;
        this.toolbar = (Lambda) gridItemRenderer;
        this.fab = (Lambda) actionBar;
        this.sheet = (Lambda) toolbarContent;
        this.banner = (Lambda) headerContent;
        this.divider = (Lambda) bannerContent;
        this.actions = (Lambda) dividerContent;
        this.overlay = (Lambda) emptyContent;
        this.snackbar = (Lambda) loadingContent;
        this.onBack = (Lambda) errorContent;
        this.onRefresh = (Lambda) onRefresh;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object updater1, Object updater2) {
        Composer composer = (Composer) updater1;
        ((Number) updater2).intValue();

        // OR-ing with 1 turns on the lowest bit before the transform; for example, a stored
        // changedFlags of 6 becomes 7, while 7 stays 7.
        int changed = ComposeUtils.updateChangedFlags(changedFlags | 1);
        // Unlike changedFlags, defaultFlags goes through updateChangedFlags without its lowest bit
        // being set.
        int defaults = ComposeUtils.updateChangedFlags(defaultFlags);
        CouponScreenKt.CouponScreen(screenState, screenParams, (Function0) header, (Function0) body,
                (Function0) footer, (Function2) emptyContent, (Function0) errorContent,
                (Function0) loadingContent, (Function0) toolbar, (Function0) fab, (Function0) sheet,
                (Function0) banner, (Function0) divider, (Function0) actions, (Function0) overlay, (Function0) snackbar, (Function0) onBack, (Function1) onRefresh, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
