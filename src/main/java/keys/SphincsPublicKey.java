/*
 * Public key for SPHINCS-256, exposed through java.security.PublicKey with the X.509 format name.
 * Equality and hashing combine the parameter identifier with a copy of the raw key bytes. Encoding
 * takes one of two paths. When the key parameters carry a label, AppHelpers.toKeyPair builds the
 * structure. Otherwise a PublicKeyInfo is assembled from nested algorithm identifiers and the raw
 * key bytes.
 */
package keys;

import app.util2.AppHelpers;

import bytes.ByteArrays;

import encoding.EncodableObject;
import encoding.ObjectIdentifier;

import identifiers.AlgorithmIds;
import identifiers.KeyAlgorithmParams;

import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

import params.KeyParams;

import sphincs.SphincsPublicParams;

import x509.AlgorithmId;
import x509.PublicKeyInfo;

public final class SphincsPublicKey
        implements PublicKey, Key {
    public transient ObjectIdentifier parameters;
    public transient SphincsPublicParams publicKeyData;

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (other instanceof SphincsPublicKey) {
            SphincsPublicKey other2 = (SphincsPublicKey) other;
            // Compares parameters with matches and the key bytes by content, so separate objects
            // holding the same data are equal.
            return this.parameters.matches(other2.parameters) && Arrays.equals(ByteArrays.copy(this.publicKeyData.keyData), ByteArrays.copy(other2.publicKeyData.keyData));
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
            KeyParams keyParams = this.publicKeyData;
            EncodableObject keyInfo;
            // A non-null label chooses the helper encoding; a null label falls through to building
            // the structure by hand.
            if (keyParams.label != null) {
                keyInfo = AppHelpers.toKeyPair(keyParams);
            } else {
                // The outer AlgorithmId pairs AlgorithmIds.keyAlgorithm with KeyAlgorithmParams,
                // which wraps a second AlgorithmId for this key's parameter identifier.
                keyInfo = new PublicKeyInfo(new AlgorithmId(AlgorithmIds.keyAlgorithm, new KeyAlgorithmParams(new AlgorithmId(this.parameters))), ByteArrays.copy(this.publicKeyData.keyData));
            }
            return keyInfo.getEncoded();
        } catch (IOException unused) {
            // getEncoded cannot throw IOException, so a failed encoding returns null.
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "X.509";
    }

    @Override
    public final int hashCode() {
        // The identifier hash plus 37 times the byte hash. For example, 10 and 3 give 10 + 111 =
        // 121.
        return this.parameters.identifier.hashCode() + ByteArrays.hash(ByteArrays.copy(this.publicKeyData.keyData)) * 37;
    }
}
