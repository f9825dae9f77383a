/*
 * Checked exception whose only constructor takes a GeneralSecurityException and keeps it as the
 * cause.
 */
package asia.liquidinc.ekyc.repackage;

import java.security.GeneralSecurityException;

public final class SecurityWrapperException extends Exception {

    public SecurityWrapperException(GeneralSecurityException exception) {
        super(exception);
    }
}
