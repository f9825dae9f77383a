/*
 * Bundles two newly created paths and an AndroidPathMeasure wrapping a new platform PathMeasure.
 * All three are built once in the constructor and are final, so a holder always keeps the same
 * three objects.
 */
package app.layout;

import android.graphics.PathMeasure;

public final class PathMeasureHolder {
    public final graphics.Path path;
    public final graphics.AndroidPathMeasure measure;
    public final graphics.Path segmentPath;

    public PathMeasureHolder() {
        graphics.Path sourcePath = graphics.ColorSpec.newPath();
        graphics.AndroidPathMeasure pathMeasure = new graphics.AndroidPathMeasure(new PathMeasure());
        graphics.Path pathResult = graphics.ColorSpec.newPath();
        this.path = sourcePath;
        this.measure = pathMeasure;
        this.segmentPath = pathResult;
    }
}
