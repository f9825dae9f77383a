/*
 * Accepts an EmptyMarker3 listener for report view actions.
 */
package app.ekyc.flow;

public interface ReportViewListenerOwner {
    void setReportViewActionListener(EmptyMarker3 listener);
}
