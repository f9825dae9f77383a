/*
 * Adapts two different composable calls to one two-argument Kotlin function. The constructor that
 * is used fixes a mode. On each call, invoke reads that mode to send the stored target and content
 * either to CouponScreenKt.DocTypeSelectionContent or to MiscAdapter.applyEffect, and returns Unit
 * in both cases.
 */
package app.ui.components5;

import androidx.compose.runtime.Composer;

import app.flow.ListItem;

import app.misc.MiscAdapter;

import app.ui.components3.CouponScreenKt;

import modifier.Modifier2;

import compose.ComposeUtils;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchingContent extends Lambda implements Function2 {
    /**
     * The Modifier2 constructor sets this to 0 and the MiscAdapter constructor sets it to 1;
     * invoke treats any value other than 0 as the applyEffect case.
     */
    public final int mode;
    public final Object target;
    public final Object content;
    public DispatchingContent(Modifier2 owner, Function2 style, int unused) {
        super(2);
        this.mode = 0;
        this.target = owner;
        this.content = (Lambda) style;
    }

    public DispatchingContent(MiscAdapter owner, ListItem style, int unused) {
        super(2);
        this.mode = 1;
        this.target = owner;
        this.content = style;
    }

    @Override
    public Object invoke(Object updater1, Object updater2) {
        int mode = this.mode;
        Composer composer = (Composer) updater1;
        ((Number) updater2).intValue();
        if (mode == 0) {
            int updated = ComposeUtils.updateChangedFlags(7);
            CouponScreenKt.DocTypeSelectionContent((Modifier2) target,
                    (Function2) content, composer, updated);
            return Unit.INSTANCE;
        }
        int updated = ComposeUtils.updateChangedFlags(57);
        ((MiscAdapter) target).applyEffect((ListItem) content, composer, updated);
        return Unit.INSTANCE;
    }
}
