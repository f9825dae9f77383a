package app.ekyc.flow;

/**
 * A chip request together with its header pair.
 */
public final class ChipRequestHeaders {
    /**
     * The request and the header pair are both fixed at construction.
     */
    public final ChipRequest request;
    public final StringPair2 header;

    public ChipRequestHeaders(ChipRequest request, StringPair2 header) {
        this.request = request;
        this.header = header;
    }
}
