/*
 * Mutable holder of an icon name, a label, a description and a serializable payload.
 */
package app.ekyc.flow;

import java.io.Serializable;

public final class ResultData {
    public String iconName;
    public String label;
    public Serializable payload;
    public String description;
}
