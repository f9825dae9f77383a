/*
 * DataState carrying a payload object and an int kind, both fixed at construction.
 */
package app.data.flow;

public final class Loaded extends DataState {
    public final Object payload;
    public final int kind;

    public Loaded(Object obj, int i) {
        this.payload = obj;
        this.kind = i;
    }
}
