/*
 * Contract for types that resolve their colour, as a long, against the current Composer.
 */
package app.port;

import androidx.compose.runtime.Composer;

public interface ColorProvider {
    long resolveColor(Composer composer);
}
