package app.button;

/**
 * Reports a grid's row count, column count and spacing as integers.
 */
public interface GridMetrics {

    int getRowCount();

    int getColumnCount();

    int getSpacing();
}
