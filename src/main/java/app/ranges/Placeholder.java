/*
 * Empty class with a no-argument constructor and an int constructor that ignores its argument.
 */
package app.ranges;

public class Placeholder {
    public Placeholder() {
    }

    public Placeholder(int i) {
    }
}
