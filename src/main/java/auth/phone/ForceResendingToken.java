/*
 * A parcelable token with no fields of its own; writeToParcel hands the value from one helper call
 * to a second and writes nothing else.
 */
package auth.phone;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public final class ForceResendingToken extends i8.a_2 {

    @NonNull
    public static final Parcelable.Creator<ForceResendingToken> CREATOR = new J8.w_2(11);

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        final int x = I8.d_2.m1(20293, out);
        I8.d_2.o1(x, out);
    }

    public ForceResendingToken() {
        super(0);
    }

}
