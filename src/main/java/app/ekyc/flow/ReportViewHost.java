/*
 * Accepts the listener that receives report view actions.
 */
package app.ekyc.flow;

public interface ReportViewHost {
    void setReportViewActionListener(ChipEventListener chipEventListener);
}
