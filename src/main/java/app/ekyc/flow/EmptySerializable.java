/*
 * Serializable type with no fields; EMPTY gives one shared instance.
 */
package app.ekyc.flow;

import java.io.Serializable;

public final class EmptySerializable implements Serializable {
    public static final EmptySerializable EMPTY = new EmptySerializable();
}
