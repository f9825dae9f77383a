/*
 * Adapts a certificate's name, another NameBase or a raw Sequence into a Principal whose
 * getEncoded returns the DER form.
 */
package app.cert;

import certs.CertHolder;

import principals.NameBase;

import java.io.IOException;
import java.security.Principal;

import encoding.Sequence;

public final class CertPrincipal extends NameBase implements Principal {
    public CertPrincipal(CertHolder cert) {
        super(cert.name);
    }

    public CertPrincipal(NameBase name) {
        super((Sequence) name.toSequence());
    }

    @Override
    public final byte[] getEncoded() {
        // An IOException from encoding is rethrown unchecked, carrying only its message text.
        try {
            return this.encode("DER");
        } catch (IOException e) {
            throw new RuntimeException(e.toString());
        }
    }

    public CertPrincipal(Sequence sequence) {
        super(sequence);
    }
}
