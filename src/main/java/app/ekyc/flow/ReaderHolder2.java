/*
 * Holds a ChipReadingFragment2 in a final field and implements four interfaces, adding no methods
 * of its own in this class.
 */
package app.ekyc.flow;

public final class ReaderHolder2 implements EmptyMarker, EmptyMarker2, FlowEvents, ScanStateMarker {
    public final ChipReadingFragment2 state;

    public ReaderHolder2(ChipReadingFragment2 chipReadingFragment2) {
        this.state = chipReadingFragment2;
    }
}
