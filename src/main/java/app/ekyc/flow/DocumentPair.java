/*
 * Immutable pair of a document's info and its image data, both set once at construction.
 */
package app.ekyc.flow;

import document.DocumentInfo;
import image.ImageData;

public final class DocumentPair {
    public final DocumentInfo documentInfo;
    public final ImageData imageData;

    public DocumentPair(DocumentInfo documentInfo, ImageData imageData) {
        this.documentInfo = documentInfo;
        this.imageData = imageData;
    }
}
