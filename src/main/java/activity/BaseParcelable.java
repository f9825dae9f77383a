/*
 * Abstract base for Parcelable types that declares no members of its own.
 */
package activity;

import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {
}
