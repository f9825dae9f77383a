/*
 * Value key built from a LinkedHashSet: each element is reduced through n().c() into a list.
 * equals and hashCode compare only that list, so two sets with the same reduced values in a
 * different iteration order are not equal.
 */
package camera.impl;

import I.y_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class CameraKeySet {
    public final ArrayList keys = new ArrayList();

    public CameraKeySet(LinkedHashSet linkedHashSet) {
        Iterator it = linkedHashSet.iterator();
        while (it.hasNext()) {
            this.keys.add(((y_2) it.next()).n().c());
        }
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof CameraKeySet)) {
            return false;
        }
        return this.keys.equals(((CameraKeySet) obj).keys);
    }

    public final int hashCode() {
        return this.keys.hashCode() * 53;
    }
}
