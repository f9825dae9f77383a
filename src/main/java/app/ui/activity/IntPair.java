/*
 * Immutable pair of two ints, first and second, each set once in the constructor.
 */
package app.ui.activity;

public final class IntPair {
	public final int first;
	public final int second;

	public IntPair(int first, int second) {
		this.first = first;
		this.second = second;
	}
}
