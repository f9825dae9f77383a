/*
 * Replays a labelled composable that takes a boolean and a text. Variant 0 draws
 * ComposeHelpers.ToggleWithLabel, and any other variant draws AppUtils.LoadingButton. Both get the
 * same enabled flag, text, Composer and updated changed flags.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import app.camera.version.AppUtils;

import app.ui.shared.ComposeHelpers;

import compose.ComposeUtils;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchableContent extends Lambda implements Function2 {
    public final int changed;
    public final boolean enabled;
    public final String text;
    public final int variant;

    public SwitchableContent(String text, int changed, int variant, boolean enabled) {
        super(2);
        this.variant = variant;
        this.enabled = enabled;
        this.text = text;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The int argument is only unboxed; both branches rely on the stored changed value with
        // bit 0 set.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.variant) {
            case 0:
                int changedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
                ComposeHelpers.ToggleWithLabel(this.enabled, this.text, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int changedFlags2 = ComposeUtils.updateChangedFlags(this.changed | 1);
                AppUtils.LoadingButton(this.enabled, this.text, composer, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
