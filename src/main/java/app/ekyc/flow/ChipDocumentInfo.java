/*
 * Copies the id, kind and four text fields of a DocumentInfoSource into final fields, casting each
 * text field to String; a non-String value there throws ClassCastException.
 */
package app.ekyc.flow;

import app.ekyc.document.DocumentInfoSource;

public final class ChipDocumentInfo {

    public final String id;

    public final int kind;

    public final String name;

    public final String birthDate;

    public final String address;

    public final String issuer;

    public ChipDocumentInfo(DocumentInfoSource source) {
        this.id = source.id;
        this.kind = source.kind;
        this.name = (String) source.name;
        this.birthDate = (String) source.birthDate;
        this.address = (String) source.address;
        this.issuer = (String) source.issuer;
    }
}
