/*
 * Captured call to UiComponents.TextInputLayout that is replayed with a composer. The constructor
 * stores nineteen component arguments, four of them ComposableLambda slots, plus two int masks.
 * invoke casts its first argument to Composer and calls TextInputLayout with the stored values in
 * the same order, then the composer and the processed masks. Both masks go through
 * ComposeUtils.updateChangedFlags, and flags has bit 0 set first. The result is always
 * Unit.INSTANCE.
 */
package app.ui.toggle;

import androidx.compose.runtime.Composer;

import app.flow.events.FocusRequester;
import app.graphics.MutableInteractionSource;
import app.ride.flow.KeyboardActions;
import app.ride.flow.KeyboardOptions;
import app.ui.components3.UiComponents;

import modifiers.Modifier2;

import shapes.CornerSize;

import compose.ComposeUtils;

import kotlin.jvm.internal.Lambda;

import textstyle.TextStyle;

import images.ImageOptions;

import composables.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class ToggleRenderer extends Lambda implements Function2 {
    /**
     * Fields map to TextInputLayout parameters by position, not by name; interactionSource, for
     * instance, holds a TextStyle and is the fifth argument, and iconStyle holds a
     * MutableInteractionSource in the last content slot.
     */
    public final Modifier2 modifier;
    public final ImageOptions state;
    public final Function1 onChange;
    public final boolean enabled;
    public final TextStyle interactionSource;
    /**
     * These are four ComposableLambda arguments in a row, sixth to ninth; swapping them still
     * compiles, so their order must be kept by hand.
     */
    public final ComposableLambda leadingStyle;
    public final ComposableLambda trailingStyle;
    public final ComposableLambda thumbStyle;
    public final ComposableLambda trackStyle;
    public final KeyboardOptions shape;
    public final KeyboardActions colors;
    public final boolean checked;
    public final int minWidth;
    public final int minHeight;
    public final boolean hasIcon;
    public final IntRange sizeRange;
    public final FocusRequester contentPadding;
    public final CornerSize textStyle;
    public final MutableInteractionSource iconStyle;
    /**
     * These are the two masks for the trailing int parameters; unlike the text variant, there is
     * no third mask passed through unprocessed.
     */
    public final int flags;
    public final int extraFlags;

    public ToggleRenderer(Modifier2 modifier, ImageOptions state, Function1 onChange, boolean enabled, TextStyle interactionSource, ComposableLambda leadingStyle, ComposableLambda trailingStyle, ComposableLambda thumbStyle, ComposableLambda trackStyle, KeyboardOptions shape, KeyboardActions colors, boolean checked, int minWidth, int minHeight, boolean hasIcon, IntRange sizeRange, FocusRequester contentPadding, CornerSize textStyle, MutableInteractionSource iconStyle, int flags, int extraFlags) {
        // Arity 2 matches the composer and int arguments of invoke.
        super(2);
        this.modifier = modifier;
        this.state = state;
        this.onChange = onChange;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.leadingStyle = leadingStyle;
        this.trailingStyle = trailingStyle;
        this.thumbStyle = thumbStyle;
        this.trackStyle = trackStyle;
        this.shape = shape;
        this.colors = colors;
        this.checked = checked;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.hasIcon = hasIcon;
        this.sizeRange = sizeRange;
        this.contentPadding = contentPadding;
        this.textStyle = textStyle;
        this.iconStyle = iconStyle;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // For example, flags of 2 becomes 3 before updateChangedFlags, while extraFlags is
        // processed as stored.
        int i0 = ComposeUtils.updateChangedFlags(this.flags | 1);
        int i1 = ComposeUtils.updateChangedFlags(this.extraFlags);
        UiComponents.TextInputLayout(this.modifier, this.state, this.onChange, this.enabled, this.interactionSource, this.leadingStyle, this.trailingStyle, this.thumbStyle, this.trackStyle, this.shape, this.colors, this.checked, this.minWidth, this.minHeight, this.hasIcon, this.sizeRange, this.contentPadding, this.textStyle, this.iconStyle, (Composer) obj, i0, i1);
        return Unit.INSTANCE;
    }
}
