/*
 * Single-method callback taking no arguments and returning nothing.
 */
package app.ekyc.flow;

public interface ActionListener {
    void onAction();
}
