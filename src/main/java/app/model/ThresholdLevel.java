/*
 * Common view of the threshold levels, exposing only the threshold number.
 */
package app.model;

public interface ThresholdLevel {
    int getThreshold();
}
