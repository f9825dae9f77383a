package app.ekyc.flow;

/**
 * Maps one {@link FaceCaptureStep} to another.
 */
public interface Transformer {

    /**
     * @param input current step
     * @return the resulting step
     */
    FaceCaptureStep transform(final FaceCaptureStep input);
}
