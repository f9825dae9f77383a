/*
 * Contract for an item exposing an int code, a label and a required flag.
 */
package app.ekyc.flow;

public interface ItemDescriptor {
    int getCode();

    String getLabel();

    boolean isRequired();
}
