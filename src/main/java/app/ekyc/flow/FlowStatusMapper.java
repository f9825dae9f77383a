/*
 * Maps an init step, through its ChipStyles ordinal, to a status number, and shows the camera
 * permission dialog on a given FragmentManager.
 */
package app.ekyc.flow;

import androidx.fragment.app.FragmentManager;

public final class FlowStatusMapper implements IntTransform, DialogShower {
    /**
     * Only ordinals 0, 1, 2 and 14 to 17 are mapped, e.g. 2 gives 15 and 14 gives 16. Any other
     * ordinal throws IllegalStateException naming the step.
     */
    @Override
    public int transform(int initStep) {
        switch (ChipStyles.ordinalOf(initStep)) {
            case 0:
                return 2;
            case 1:
                return 3;
            case 2:
                return 15;
            case 14:
                return 16;
            case 15:
                return 17;
            case 16:
                return 18;
            case 17:
                return 19;
            default:
                String s = VerificationUtils.getInitStepName(initStep);
                throw new IllegalStateException("Unexpected value: " + s + " at " + FlowStatusMapper.class.getSimpleName());
        }
    }

    @Override
    public void showDialog(FragmentManager manager) {
        new CameraPermissionDialogFragment().showIfAbsent(manager);
    }
}
