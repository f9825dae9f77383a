/*
 * Names the two things a capture can target: a document or a face.
 */
package app.ekyc.flow;

public enum CaptureTarget {
    DOCUMENT,
    FACE
}
