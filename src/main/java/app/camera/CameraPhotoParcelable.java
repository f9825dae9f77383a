/*
 * Abstract Parcelable camera configuration holding a mirror flag and a maximum size; the
 * no-argument constructor uses 4096 and no mirroring.
 */
package app.camera;

import android.os.Parcelable;

public abstract class CameraPhotoParcelable implements Parcelable {
    public final boolean mirrored;
    public final float maxSize;

    public CameraPhotoParcelable() {
        this(4096.0f, false);
    }

    public CameraPhotoParcelable(float f, boolean z) {
        this.mirrored = z;
        this.maxSize = f;
    }
}
