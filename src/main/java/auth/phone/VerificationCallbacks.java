/*
 * Abstract callbacks for a phone verification: completion with a credential, failure with an
 * exception, a sent code with its ID and resend token, and timeout of automatic code retrieval.
 */
package auth.phone;

import com.google.firebase.FirebaseException;

public abstract class VerificationCallbacks {
    private static final k8.a_2 LOGGER = new k8.a_2("PhoneAuthProvider");

    public abstract void onVerificationCompleted(
            PhoneAuthCredential phoneAuthCredential);

    public abstract void onVerificationFailed(FirebaseException exception);

    public abstract void onCodeSent(final String verificationId,
                                    final ForceResendingToken phoneAuthProvider);

    public abstract void onCodeAutoRetrievalTimeOut(final String verificationId);
}
