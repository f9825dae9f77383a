/*
 * Private key for the SPHINCS-256 algorithm, exposed through java.security.PrivateKey with the
 * PKCS#8 format name. Both equals and hashCode combine the parameter identifier with a copy of the
 * raw key bytes. getEncoded delegates to AppScaffoldKt.encodePrivateKey with the key material and
 * the stored attribute set.
 */
package keys;

import bytes.ByteArrays;

import encoding.AttributeSet;
import encoding.ObjectIdentifier;

import helpers.AppScaffoldKt;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

import params.KeyParams;

import sphincs.SphincsPrivateParams;

public final class SphincsPrivateKey
        implements PrivateKey, Key {
    public transient ObjectIdentifier parameters;
    public transient SphincsPrivateParams keyMaterial;
    public transient AttributeSet encodingParams;

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (other instanceof SphincsPrivateKey) {
            SphincsPrivateKey other2 = (SphincsPrivateKey) other;
            // Key bytes are compared by content with Arrays.equals, so two separate objects with
            // matching parameters and identical bytes are equal.
            return this.parameters.matches(other2.parameters) && Arrays.equals(ByteArrays.copy(this.keyMaterial.keyData), ByteArrays.copy(other2.keyMaterial.keyData));
        }

        return false;
    }

    @Override
    public final String getAlgorithm() {
        return "SPHINCS-256";
    }

    @Override
    public final byte[] getEncoded() {
        try {
            KeyParams keyParams = this.keyMaterial;
            String label = keyParams.label;
            return AppScaffoldKt.encodePrivateKey(keyParams, this.encodingParams).getEncoded();
        } catch (IOException unused) {
            // Key.getEncoded cannot declare IOException, so an encoding failure is reported by
            // returning null.
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final int hashCode() {
        // The parameter identifier's hash plus 37 times the byte hash. For example, an identifier
        // hash of 5 and a byte hash of 2 give 5 + 74 = 79.
        return this.parameters.identifier.hashCode() + ByteArrays.hash(ByteArrays.copy(this.keyMaterial.keyData)) * 37;
    }
}
