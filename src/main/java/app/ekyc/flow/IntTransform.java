/*
 * Declares a single-method contract that maps one int to another int.
 */
package app.ekyc.flow;

public interface IntTransform {

    int transform(final int input);
}
