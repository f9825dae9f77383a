/*
 * Iterator over an int arithmetic progression from first to last by step, returning primitive ints
 * from a(). It stops only after handing out last itself, so last must be reachable from first in
 * whole steps.
 */
package app.ranges;

import Re.Q;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends Q {
    public boolean hasRemaining;
    /**
     * Holds the final value of the progression, not a step size.
     */
    public final int increment;
    public int next;
    public final int step;

    public IntProgressionIterator(int first, int last, int step) {
        super(0);
        this.step = step;
        this.increment = last;
        boolean nonEmpty = true;
        // Empty when stepping up with first past last, or down with first below it: first 5, last
        // 3, step 1 is empty, while first 1, last 3, step 1 yields 1, 2, 3.
        if (step <= 0 ? first < last : first > last) {
            nonEmpty = false;
        }
        this.hasRemaining = nonEmpty;
        this.next = !nonEmpty ? last : first;
    }

    @Override
    public final boolean hasNext() {
        return this.hasRemaining;
    }

    @Override
    public final int a() {
        int nextInt = this.next;
        // Handing out last clears hasRemaining, so hasNext turns false and one more call throws.
        if (nextInt == this.increment) {
            if (!this.hasRemaining) {
                throw new NoSuchElementException();
            }
            this.hasRemaining = false;
        } else {
            this.next = this.step + nextInt;
        }
        return nextInt;
    }
}
