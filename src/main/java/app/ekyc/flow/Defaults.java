/*
 * Exposes one shared StandardGuide that capture code falls back to when a mode has no guide.
 */
package app.ekyc.flow;

public abstract class Defaults {

    public static final StandardGuide DEFAULT_CONFIG = new StandardGuide();
}
