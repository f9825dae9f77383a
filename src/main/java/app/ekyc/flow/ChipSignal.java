/*
 * Declares an empty interface that has no members.
 */
package app.ekyc.flow;

public interface ChipSignal {

}
