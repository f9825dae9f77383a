/*
 * Holds one shared FallbackItemAlt instance, created at class load.
 */
package app.nfc;

import app.shared.util.MixedHelpers;

public final class FallbackItemAlt extends MixedHelpers {
    public static final FallbackItemAlt FALLBACK_ITEM_ALT = new FallbackItemAlt();
}
