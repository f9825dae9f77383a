/*
 * Holds a mutable list that starts empty and whose reference is never replaced.
 */
package app.ekyc.flow;

import java.util.ArrayList;

public class PendingItems {
    public final ArrayList items = new ArrayList<>();
}
