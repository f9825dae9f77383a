/*
 * Contract for types that name an icon by an int resource ID.
 */
package app.port;

public interface IconResourceProvider {
    int iconRes();
}
