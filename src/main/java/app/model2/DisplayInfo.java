/*
 * Exposes a title, a subtitle and a description as strings for display.
 */
package app.model2;

public interface DisplayInfo {
    String getTitle();

    String getSubtitle();

    String getDescription();
}
