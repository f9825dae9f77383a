/*
 * HashMap that also keeps a fixed reference to one CaptureStep.
 */
package app.ekyc.flow;

import java.util.HashMap;

public final class OwnerMap extends HashMap<Object, Object> {
    public final CaptureStep owner;

    public OwnerMap(CaptureStep owner) {
        this.owner = owner;
    }
}
