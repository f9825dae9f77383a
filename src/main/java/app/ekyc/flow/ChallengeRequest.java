/*
 * NFC result fixed at type 2 that carries a challenge: a code, a type name, two byte payloads and
 * the session, alongside the name, value and data kept by NfcResult.
 */
package app.ekyc.flow;

public class ChallengeRequest extends NfcResult {
    public final String code;

    public final String typeName;
    public final byte[] payload;

    public final byte[] extraPayload;

    public final Session session;

    public ChallengeRequest(String code, String name, String value, String typeName, byte[] data, byte[] payload, byte[] extraPayload, Session session) {
        super(2, name, value, data);
        this.code = code;
        this.typeName = typeName;
        this.payload = payload;
        this.extraPayload = extraPayload;
        this.session = session;
    }
}
