/*
 * Provides one shared IconTextRow built from an AdaptiveImage and an AdaptiveString, each created
 * from a fixed resource id.
 */
package app.ui.item;

import rows.IconTextRow;

import app.ui4.AdaptiveImage;
import app.ui4.AdaptiveString;

public final class IconLabelItem extends IconTextRow {
    public static final IconLabelItem DEFAULT = new IconLabelItem(new AdaptiveImage(2131231090), new AdaptiveString(2131886360));

    public IconLabelItem(AdaptiveImage model1, AdaptiveString icon2) {
        super(model1, icon2);
    }
}
