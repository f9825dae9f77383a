/*
 * Badge style with three shared instances that differ only in the variant number. It supplies an
 * icon resource ID per variant and a colour resolved through ScreenSection.
 */
package app.port;

import androidx.compose.runtime.Composer;

import app.ui.section.ScreenSection;

public final class BadgeVariant implements ColorProvider, IconResourceProvider {
    public final int variant;
    public static final BadgeVariant compact = new BadgeVariant(0);
    public static final BadgeVariant regular = new BadgeVariant(1);
    public static final BadgeVariant wide = new BadgeVariant(2);

    public BadgeVariant(int i) {
        this.variant = i;
    }

    /**
     * Variants 0 and 1 each get their own ID. Variant 2 and any other value, such as one passed to
     * the public constructor, fall to the default ID.
     */
    @Override // app.port.IconResourceProvider
    public final int iconRes() {
        switch (this.variant) {
            case 0:
                return 2131887184;
            case 1:
                return 2131887185;
            default:
                return 2131887210;
        }
    }

    @Override // app.port.ColorProvider
    public final long resolveColor(Composer composer) {
        switch (this.variant) {
            case 0:
                return ScreenSection.resolveColor(this, composer);
            case 1:
                return ScreenSection.resolveColor(this, composer);
            default:
                return ScreenSection.resolveColor(this, composer);
        }
    }
}
