package uikit;

import app.shared.AppUtils;

import modifier.ModifierCompanion;

import compose.ComposeUtils;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Captures the arguments of a ToolbarWithTitle call and replays them in invoke with the composer
 * it is given. On each replay the stored changed value is ORed with 1 and run through
 * updateChangedFlags. Content is cast back to Function0, and defaults passes through as stored.
 */
public final class ParamsComposable extends Lambda implements Function2 {
    public final long color;
    public final float elevation;
    public final Lambda content;
    public final int changed;
    public final int defaults;
    public final ModifierCompanion modifier;
    public final Function0 onClick;

    public ParamsComposable(Function0 onClick, ModifierCompanion modifier, float elevation, long color, Function0 content, int changed, int defaults) {
        super(2);
        this.onClick = onClick;
        this.modifier = modifier;
        this.elevation = elevation;
        this.color = color;
        // content must be a Lambda that also implements Function0; otherwise the cast here or
        // in invoke throws.
        this.content = (Lambda) content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        ((Number) arg2).intValue();
        Function0 onClick = this.onClick;
        ModifierCompanion modifier = this.modifier;
        float elevation = this.elevation;
        long color = this.color;
        Lambda content = this.content;
        Composer composer = (Composer) arg1;
        // Example: changed 0 becomes 0 | 1 = 1 before updateChangedFlags, and changed 4 becomes 5.
        int changedBits = ComposeUtils.updateChangedFlags(this.changed | 1);
        int defaults = this.defaults;
        Function0 contentAsSlotApi = (Function0) content;
        AppUtils.ToolbarWithTitle(onClick, modifier, elevation, color, contentAsSlotApi, composer, changedBits, defaults);
        Unit result = Unit.INSTANCE;
        return result;
    }
}
