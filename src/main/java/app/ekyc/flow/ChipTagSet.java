/*
 * A named raw HashSet subtype that adds no behavior of its own.
 */
package app.ekyc.flow;

import java.util.HashSet;

public final class ChipTagSet extends HashSet {
}
