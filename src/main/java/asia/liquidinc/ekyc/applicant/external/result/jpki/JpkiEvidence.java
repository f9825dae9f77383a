package asia.liquidinc.ekyc.applicant.external.result.jpki;

/**
 * Every field, including the three times, stays a String exactly as passed, with no parsing,
 * format check or null check.
 */
public class JpkiEvidence {

    private String uid;
    private String asOf;
    private String notBefore;
    private String notAfter;
    private String issuerDn;
    private String signatureId;

    /**
     * Creates a JpkiEvidence object that contains the evidence of the user authentication request.
     *
     * @param uid         Signer’s ID included in the signer’s certificate.
     * @param asOf        Verification time.
     * @param notBefore   Start of the validity period of the signer’s certificate.
     * @param notAfter    End of the validity period of the signer’s certificate.
     * @param issuerDn    DN of the signer certificate’s issuer (CA).
     * @param signatureId Signature tracking ID
     */
    public JpkiEvidence(String uid, String asOf, String notBefore, String notAfter, String issuerDn, String signatureId) {
        // The first four parameters are all Strings, so swapping arguments such as notBefore and
        // notAfter still compiles and goes unnoticed.
        this.uid = uid;
        this.asOf = asOf;
        this.notBefore = notBefore;
        this.notAfter = notAfter;
        this.issuerDn = issuerDn;
        this.signatureId = signatureId;
    }

    /**
     * @return Returns the asOf verification time.
     */
    public String getAsOf() {
        return asOf;
    }

    /**
     * @return Returns the issuerDn The DN of the signer certificate’s issuer (CA).
     */
    public String getIssuerDn() {
        return issuerDn;
    }

    /**
     * @return Returns the notAfter End of the validity period of the signer’s certificate.
     */
    public String getNotAfter() {
        return notAfter;
    }

    /**
     * @return Returns the notBefore Start of the validity period of the signer’s certificate.
     */
    public String getNotBefore() {
        return notBefore;
    }

    /**
     * @return Returns the signatureId Signature tracking ID.
     */
    public String getSignatureId() {
        return signatureId;
    }

    /**
     * @return Returns the uid identifier of the authenticated user from the certificate.
     */
    public String getUid() {
        return uid;
    }
}
