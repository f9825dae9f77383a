/*
 * Mutable holder for one detection result: a confidence value, trimmed and card frame rectangles,
 * capture and screen sizes, and two scale factors linking screen, capture and model-input
 * coordinates. Callers set the public fields directly, with no checks.
 */
package app.ekyc.flow;

import imaging.ImageRegion;

public final class DetectionSource {
    public float confidence;
    public IntRect trimFrameRect;
    public ImageRegion captureSize;
    public ImageRegion screenSize;
    public float scaleScreenToCapture;
    public float scaleCaptureToTfliteInput;
    public IntRect cardFrameRect;

    @Override
    public final String toString() {
        // The string leaves out captureSize and screenSize and opens with "{, " before the first
        // field.
        StringBuilder sb = new StringBuilder("DetectionSource{, trimFrameRect=");
        sb.append(this.trimFrameRect);
        sb.append(", cardFrameRect=");
        sb.append(this.cardFrameRect);
        sb.append(", scaleScreenToCapture=");
        sb.append(this.scaleScreenToCapture);
        sb.append(", scaleCaptureToTfliteInput=");
        sb.append(this.scaleCaptureToTfliteInput);
        sb.append(", confidence=");
        sb.append(this.confidence);
        sb.append('}');
        return sb.toString();
    }
}
