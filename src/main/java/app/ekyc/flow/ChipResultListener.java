package app.ekyc.flow;

import app.ekyc.data.Tuple;

/**
 * Receives items and results produced while reading a chip.
 */
public interface ChipResultListener {
    void onItem(Tuple item);

    /**
     * The type of the result depends on the implementation, so callers must pass what it casts to.
     */
    void onResult(Object result);
}
