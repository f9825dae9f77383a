// Stand-in for Firebase Authentication's user (see FirebaseAuth.kt): a user of the local phone
// sign-in, with an id token made here.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final String uid;
    private final String phoneNumber;
    private int tokens;

    FirebaseUser(String uid, String phoneNumber) {
        this.uid = uid;
        this.phoneNumber = phoneNumber;
    }

    public String getUid() {
        return uid;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /** A token made here for this user; a refresh makes a new one. */
    public synchronized Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        if (forceRefresh || tokens == 0) tokens++;
        return Tasks.forResult(new GetTokenResult("local." + uid + "." + tokens));
    }
}
