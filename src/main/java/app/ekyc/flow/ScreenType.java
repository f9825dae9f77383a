/*
 * Lists five screens, each tied to the single FlowProvider instance whose getFlow supplies its
 * flow.
 */
package app.ekyc.flow;

public enum ScreenType {
    TERMS_OF_USE(FaceFlowMapper.INSTANCE),
    DOCUMENT_VERIFICATION(ChipFlowPolicy.INSTANCE),
    DOCUMENT_MANUAL_VERIFICATION(NextStepResolver.INSTANCE),
    FACE_VERIFICATION(FaceVerificationFlow.INSTANCE),
    CHIP_VERIFICATION_BACK_SIDE_CAPTURE(NextStateCalculator.instance);

    public final FlowProvider destination;

    ScreenType(FlowProvider flowProvider) {
        this.destination = flowProvider;
    }
}
