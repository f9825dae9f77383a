/*
 * Holds one shared FallbackItem instance, created at class load.
 */
package app.nfc;

import app.shared.util.MixedHelpers;

public final class FallbackItem extends MixedHelpers {
    public static final FallbackItem FALLBACK_ITEM = new FallbackItem();
}
