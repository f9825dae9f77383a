/*
 * Turns a key-parameters object into a KeyInfo by choosing an algorithm identifier and an encoded
 * private-key body from the object's runtime type. RSA, explicit-curve EC, EC keys with optional
 * domain parameters, and four OKP kinds each take their own branch of one instanceof chain. Named
 * curves are split by the curveIds set, which the static block fills once. These keys get a
 * fixed-length little-endian byte string rather than the usual EC structure. Any other type ends
 * in an IOException.
 */
package app.calendar;

import crypto.math.PointMultiplier;

import app.asn.Encodable;
import app.asn.KeyInfo;
import app.asn.RsaPrivateKey;

import Oh.EcObjectIds;
import Oh.EncodedPoint;
import Oh.RegistryEntry;
import Oh.g_2;

import keyparams.CurveOid;
import keyparams.EcCurveParams;
import keyparams.EcDomainParams;
import keyparams.EcKeyParams;
import keyparams.EcPrivateParams;
import keyparams.KeyParameters;
import keyparams.NamedCurve;
import keyparams.OkpKeyFour;
import keyparams.OkpKeyOne;
import keyparams.OkpKeyThree;
import keyparams.OkpKeyTwo;
import keyparams.RsaCrtPrivateParams;
import keyparams.RsaPrivateParams;

import app.asn1.CurveOids;
import app.asn1.ItemPair;

import primitives.Attributes;
import primitives.ByteSource;
import primitives.ObjectId;
import primitives.IntegerValue;
import primitives.NullParams;
import primitives.OctetString;

import Nh.FieldCurve;
import Nh.b_2;

import keysizes.KeySizeOids;
import okp.OkpOids;
import eckey.EcPrivateKeyInfo;
import arrays.ByteUtils;

import java.io.IOException;
import java.math.BigInteger;
import java.util.HashSet;

public abstract class KeyInfoCreator
{
    /**
     * Five curve OIDs. A NamedCurve whose parameterId is in this set is always encoded under
     * curveDefault with a 32-byte key, whatever the private value's size.
     */
    public static final HashSet   curveIds = new HashSet(5);

    static
    {
        curveIds.add(CurveOids.curveA);
        curveIds.add(CurveOids.curveB);
        curveIds.add(CurveOids.curveC);
        curveIds.add(CurveOids.curveD);
        curveIds.add(CurveOids.curveE);
    }

    /**
     * Create a KeyInfo representation of the passed in key parameters.
     *
     * @param keyInfo the key parameters to encode.
     * @param keyPairs the attributes to include in the KeyInfo.
     * @return a KeyInfo containing the encoded key.
     * @throws IOException if the key parameters are not recognized
     */
    public static KeyInfo createKeyInfo(KeyParameters keyInfo, Attributes keyPairs) throws IOException
    {
        // RSA parameters are read as their CRT subclass. All eight values, modulus through qInv,
        // go into RsaPrivateKey under rsaOid with null algorithm parameters.
        if (keyInfo instanceof RsaPrivateParams)
        {
            RsaCrtPrivateParams rsaKeyParams = (RsaCrtPrivateParams)keyInfo;
            return new KeyInfo(new b_2(Encodable.rsaOid, NullParams.instance), 
                    new RsaPrivateKey(rsaKeyParams.modulus, rsaKeyParams.publicExponent, rsaKeyParams.privateExponent, rsaKeyParams.p, rsaKeyParams.q, rsaKeyParams.dp, rsaKeyParams.dq, rsaKeyParams.qInv), keyPairs, null);
        }
        else if (keyInfo instanceof EcPrivateParams)
        {
            EcPrivateParams ecParams = (EcPrivateParams)keyInfo;
            EcCurveParams curveParams = (EcCurveParams)ecParams.domain;
            ObjectId ecOid = EcObjectIds.ecPublicKeyOid;
            // Explicit-curve keys carry the prime and coefficients A and B in the algorithm
            // parameters, and the private value as a plain integer.
            return new KeyInfo(new b_2(ecOid, new FieldCurve(curveParams.prime, curveParams.coefficientA, curveParams.coefficientB)), new IntegerValue(ecParams.privateValue), keyPairs, null);
        }
        else if (keyInfo instanceof EcKeyParams)
        {
            ObjectId parameters;

            EcKeyParams           pub = (EcKeyParams)keyInfo;
            EcDomainParams       domainParams = pub.domain;
            BigInteger          privateValue = pub.privateValue;
            int                 length;
            g_2 aidParams;
            // With no domain parameters the algorithm parameters are empty, and the length falls
            // back to the private value's own bit length rather than a curve order.
            if (domainParams == null)
            {
                aidParams = new g_2();
                length = privateValue.bitLength();
            }
            else
            {
                if (domainParams instanceof NamedCurve)
                {
                    ObjectId oid = ((NamedCurve)domainParams).parameterId;
                    ObjectId algOid;
                    ItemPair asn1Params = new ItemPair(oid, ((NamedCurve)domainParams).pairedId, null);

                    // key size in bytes: 64 only for large keys on curves outside the known set
                    int        keySize = 32;
                    // Curves outside the set choose by the private value's bit length: 257 bits or
                    // more selects the large OID and 64 bytes, and anything smaller selects the
                    // small OID.
                    if (curveIds.contains(oid))
                    {
                        algOid = CurveOids.curveDefault;
                    }
                    else
                    {
                        if (privateValue.bitLength() > 256)
                        {
                            algOid = KeySizeOids.large;
                            keySize = 64;
                        }
                        else
                        {
                            algOid = KeySizeOids.small;
                        }
                    }

                    byte[] magnitude = new byte[keySize];

                    byte[] existingMagnitude = privateValue.toByteArray();

                    // toByteArray is big-endian and minimal, so shorter arrays are zero-padded on
                    // the left. For example, a 30-byte value gets two leading zeros, which become
                    // the last two bytes after reversal.
                    if (existingMagnitude.length < keySize)
                    {
                        byte[] tmp = new byte[keySize];

                        System.arraycopy(existingMagnitude, 0, tmp, tmp.length - existingMagnitude.length, existingMagnitude.length);

                        existingMagnitude = tmp;
                    }

                    // little-endian copy of the private value
                    for (int i = 0; i != magnitude.length; i++)
                    {
                        // A longer array is read only from its last keySize bytes. A 256-bit value
                        // with its top bit set gives 33 bytes, including a sign byte, and that
                        // leading zero is dropped.
                        magnitude[i] = existingMagnitude[existingMagnitude.length - 1 - i];
                    }

                    // Named-curve keys return here with the OID pair as parameters and no
                    // attributes, so they never reach the public-point step below.
                    return new KeyInfo(new b_2(algOid, asn1Params), new OctetString(magnitude), null, null);
                }
                else if (domainParams instanceof CurveOid)
                {
                    // For a curve given by OID, only that OID goes into the parameters, and the
                    // length is the order's bit length.
                    parameters = ((CurveOid)domainParams).curveId;
                    aidParams = new g_2(parameters);
                    length = domainParams.order.bitLength();
                }
                else
                {
                    Object sharedEntry = RegistryEntry.instance;
                    // For fully explicit domains, the curve, the uncompressed generator, the
                    // order, the cofactor and the seed copy are bundled into one RegistryEntry.
                    EncodedPoint generator = new EncodedPoint(domainParams.generator, false);
                    byte[] seed = ByteUtils.copy(domainParams.seed);
                    RegistryEntry curveEntry = new RegistryEntry(domainParams.curve, generator, domainParams.order, domainParams.cofactor, seed);
                    aidParams = new g_2(curveEntry);
                    length = domainParams.order.bitLength();
                }
            }
            // When domain parameters are present, the public point is recomputed as generator
            // times private value. It goes into EcPrivateKeyInfo together with the same aidParams.
            ByteSource publicKey = null;
            if (domainParams != null)
            {
                byte[] publicPoint = new PointMultiplier(0).multiply(domainParams.generator, privateValue).getEncoded(false);
                publicKey = new ByteSource(publicPoint, 0);
            }
            // The same aidParams object appears in the algorithm identifier and inside
            // EcPrivateKeyInfo. publicKey is still null here when no domain parameters were given.
            return new KeyInfo(new b_2(EcObjectIds.ecKeyOid, aidParams), new EcPrivateKeyInfo(length, privateValue, publicKey, aidParams), keyPairs, null);
        }
        else if (keyInfo instanceof OkpKeyOne)
        {
            // Each OKP kind maps to its own OID: One to oidB, Two to oidA, Three to oidD and Four
            // to oidC. The key bytes become an octet string, and the private key's value is the
            // last KeyInfo argument.
            OkpKeyOne certParams = (OkpKeyOne)keyInfo;
            return new KeyInfo(new b_2(OkpOids.oidB), new OctetString(ByteUtils.copy(certParams.keyBytes)), keyPairs, ByteUtils.copy(certParams.privateKey().value));
        }
        else if (keyInfo instanceof OkpKeyTwo)
        {
            OkpKeyTwo certParams = (OkpKeyTwo)keyInfo;
            return new KeyInfo(new b_2(OkpOids.oidA), new OctetString(ByteUtils.copy(certParams.keyBytes)), keyPairs, ByteUtils.copy(certParams.privateKey().value));
        }
        else if (keyInfo instanceof OkpKeyThree)
        {
            OkpKeyThree certParams = (OkpKeyThree)keyInfo;
            return new KeyInfo(new b_2(OkpOids.oidD), new OctetString(ByteUtils.copy(certParams.keyBytes)), keyPairs, ByteUtils.copy(certParams.privateKey().value));
        }
        else if (keyInfo instanceof OkpKeyFour)
        {
            OkpKeyFour certParams = (OkpKeyFour)keyInfo;
            return new KeyInfo(new b_2(OkpOids.oidC), new OctetString(ByteUtils.copy(certParams.keyBytes)), keyPairs, ByteUtils.copy(certParams.privateKey().value));
        }
        else
        {
            // Any other type lands here, and so does null, since instanceof is false for null.
            throw new IOException("key parameters not recognized");
        }
    }
}
