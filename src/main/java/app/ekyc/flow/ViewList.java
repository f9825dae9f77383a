/*
 * Raw ArrayList subtype; its only constructor takes an initial capacity.
 */
package app.ekyc.flow;

import java.util.ArrayList;

public final class ViewList extends ArrayList {
    public ViewList(int i) {
        super(i);
    }
}
