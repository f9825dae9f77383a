/*
 * Abstract CertStoreParameters that is also an Action2; subclasses must implement clone.
 */
package app.cert;

import app.util2.Action2;

import java.security.cert.CertStoreParameters;

public abstract class CertStoreParams implements Action2, CertStoreParameters {
    @Override
    public abstract Object clone();
}
