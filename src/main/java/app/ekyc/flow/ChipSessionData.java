/*
 * Holds one document's fields and chip bytes. A second instance can add session identifiers by
 * copying everything else from an earlier instance.
 */
package app.ekyc.flow;

import chipdata.ParsedChipData;

public final class ChipSessionData {
    public final String address;
    public final String birthDate;
    public final byte[] chipData;
    public final String documentNumber;
    public final String locale;
    public final String name;
    public final String nonce;
    /**
     * The only mutable field; neither constructor sets it, so it starts null.
     */
    public ParsedChipData parsedData;
    public final byte[] photo;
    public final String sessionId;
    public final byte[] signature;
    public final String token;

    /**
     * Builds the document-only form, with session id, token, nonce and locale left null.
     */
    public ChipSessionData(String documentNumber, String name, String birthDate, String address, byte[] photo, byte[] signature, byte[] chipData) {
        this.documentNumber = documentNumber;
        this.name = name;
        this.birthDate = birthDate;
        this.address = address;
        this.photo = photo;
        this.signature = signature;
        this.chipData = chipData;
        this.sessionId = null;
        this.token = null;
        this.nonce = null;
        this.locale = null;
    }

    /**
     * Copies every document field from source, sharing the same array references, and adds the
     * four session values.
     */
    public ChipSessionData(ChipSessionData source, String sessionId, String token, String nonce, String locale) {
        this.documentNumber = source.documentNumber;
        this.name = source.name;
        this.birthDate = source.birthDate;
        this.address = source.address;
        this.photo = source.photo;
        this.signature = source.signature;
        this.chipData = source.chipData;
        this.sessionId = sessionId;
        this.token = token;
        this.nonce = nonce;
        this.locale = locale;
    }
}
