/*
 * Contract with a single reset method taking and returning nothing.
 */
package app.ekyc.flow;

public interface Resettable2 {
    void reset();
}
