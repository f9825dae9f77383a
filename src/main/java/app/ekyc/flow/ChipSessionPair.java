package app.ekyc.flow;

// Pairs a chip session with its Worker
public final class ChipSessionPair {
    /**
     * Both fields are final and are set only in the constructor. Neither is checked for null.
     */
    public final ChipSession session;
    public final Worker controller;

    public ChipSessionPair(ChipSession session, Worker controller) {
        this.session = session;
        this.controller = controller;
    }
}
