/*
 * Single-method interface for any type that can supply a text string.
 */
package app.dialog;

public interface TextProvider {

    String text();
}
