/*
 * Captures the arguments for CouponScreensKt.showConfirmDialog: a Modifier2 owner, three
 * ComposableLambda slots, text fields, tap and long-press callbacks and a ScreenModifier. It
 * forwards them with the Composer on each invocation.
 */
package app.ui.content;

import androidx.compose.runtime.Composer;

import app.lambdas.ScreenModifier;

import app.ui.components3.CouponScreensKt;

import modifier.Modifier2;

import compose.ComposeUtils;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer extends Lambda implements Function2 {
    public final Modifier2 owner;
    public final String code;
    public final String value;
    public final composable.ComposableLambda trailingStyle;
    public final String subtitle;
    public final Function0 onTap;
    public final Function0 onLongPress;
    public final ScreenModifier modifier;
    public final composable.ComposableLambda leadingStyle;
    public final composable.ComposableLambda style;
    public final int changedFlags;
    public final int flags;

    /**
     * Parameters arrive in showConfirmDialog's order (type, then code and value, then leading
     * before trailing). Invoke restores that order even though the fields are declared in a
     * different one.
     */
    public ContentRenderer(
        Modifier2 owner,
        composable.ComposableLambda type,
        String code,
        String value,
        composable.ComposableLambda leading,
        composable.ComposableLambda trailing,
        String subtitle,
        Function0 onTap,
        Function0 onLongPress,
        ScreenModifier modifier,
        int changedFlags,
        int flags
    ) {
        super(2);
        this.owner = owner;
        this.code = code;
        this.value = value;
        this.trailingStyle = trailing;
        this.subtitle = subtitle;
        this.onTap = onTap;
        this.onLongPress = onLongPress;
        this.modifier = modifier;
        this.leadingStyle = leading;
        this.style = type;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Only changedFlags has its lowest bit turned on, so 4 becomes 5; flags is forwarded as
        // stored, without going through updateChangedFlags.
        int updated = ComposeUtils.updateChangedFlags(changedFlags | 1);
        CouponScreensKt.showConfirmDialog(owner, style, code, value, leadingStyle, trailingStyle, subtitle, onTap, onLongPress, modifier, composer, updated, flags);
        return Unit.INSTANCE;
    }
}
