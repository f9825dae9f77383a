/*
 * Review outcome choices; ReviewScreenCallback branches on their ordinals, so their order matters.
 */
package app.ekyc.flow;

public enum RetakeChoice {
    NEXT,
    RETAKE;

    RetakeChoice() {
    }
}
