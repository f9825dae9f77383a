/*
 * Checked exception whose only constructor takes a NoSuchAlgorithmException and keeps it as the
 * cause.
 */
package asia.liquidinc.ekyc.repackage;

import java.security.NoSuchAlgorithmException;

public final class HashAlgorithmException extends Exception {

    public HashAlgorithmException(NoSuchAlgorithmException exception) {
        super(exception);
    }
}
