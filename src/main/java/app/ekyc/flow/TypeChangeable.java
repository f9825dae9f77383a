package app.ekyc.flow;

/**
 * A My Number card input step whose credential type can change; the listener hears each new type.
 */
public interface TypeChangeable {
    void setTypeChangedListener(ResultCallback5 listener);
}
