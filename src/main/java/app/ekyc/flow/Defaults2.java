package app.ekyc.flow;

/**
 * Holds one shared ChipSessionHelper instance as a constant default flow.
 */
public interface Defaults2 {

    ChipSessionHelper defaultFlow = new ChipSessionHelper();
}
