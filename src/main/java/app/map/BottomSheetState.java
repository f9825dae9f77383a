/*
 * Provides one shared TaggedLogger instance, built with a fixed string tag, a true flag and the
 * integer 2.
 */
package app.map;

import app.ekyc.flow.TaggedLogger;

public final class BottomSheetState extends TaggedLogger {
    public static final BottomSheetState bottomSheetState = new BottomSheetState("BottomSheetSheetState", true, 2);

    public BottomSheetState(String str, boolean z, int i) {
        super(str, z, i);
    }
}
