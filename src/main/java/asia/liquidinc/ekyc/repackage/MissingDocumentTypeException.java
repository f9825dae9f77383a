/*
 * Checked exception with a fixed message about the document type and no cause.
 */
package asia.liquidinc.ekyc.repackage;

public final class MissingDocumentTypeException extends Exception {

    public MissingDocumentTypeException() {
        super("no idDocumentType.");
    }
}
