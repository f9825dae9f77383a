/*
 * Maps one FaceCaptureStep to another by ordinal and shows a CameraPermissionDialogFragment on
 * request.
 */
package app.ekyc.flow;

import androidx.fragment.app.FragmentManager;

public final class ChipFlowStateMapper implements Transformer, StateMapper, DialogShower {
    @Override
    public FaceCaptureStep transform(FaceCaptureStep state) {
        // The switch follows declaration order, so reordering constants changes the mapping.
        // Ordinals 1 and 6 both give FACE_FRONT, and 9 and 10 both give COMPLETE.
        switch (state.ordinal()) {
            case 0:
                return FaceCaptureStep.INIT_END;
            case 1:
            case 6:
                return FaceCaptureStep.FACE_FRONT;
            case 2:
                return FaceCaptureStep.FACE_MUSCLE;
            case 3:
            case 4:
                return FaceCaptureStep.REVIEW_IMAGE_FACE_FRONT_IN_REVIEW;
            case 5:
                return FaceCaptureStep.FACE_FLASH;
            case 7:
                return FaceCaptureStep.VERIFICATION_START;
            case 8:
                return FaceCaptureStep.VERIFICATION_WAIT_COMPLETED;
            case 9:
            case 10:
                return FaceCaptureStep.COMPLETE;
        }
        // Any ordinal above 10 reaches this throw.
        throw new IllegalStateException("Unexpected value: " + state + " at " + ChipFlowStateMapper.class.getSimpleName());
    }

    @Override
    public void showDialog(FragmentManager fragmentManager) {
        CameraPermissionDialogFragment fragment = new CameraPermissionDialogFragment();
        fragment.showIfAbsent(fragmentManager);
    }
}
