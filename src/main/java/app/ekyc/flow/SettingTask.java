/*
 * Applies one stored integer to a holder in the presenter's FlowDependencies2 when a step
 * completes, with kind choosing the target: 0 sets skip, 1 sets the bounds, and any other kind
 * sets limit.
 */
package app.ekyc.flow;

import auth.phone.PhoneAuthStateHandler;

public final class SettingTask implements StepCallback {

    public final PhoneAuthStateHandler holder;
    public final int value;
    public final int kind;

    public SettingTask(PhoneAuthStateHandler holder, int value, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.value = value;
    }

    @Override
    public final void onStepDone() {
        // Kinds other than 0 and 1, negative ones included, fall to the default branch.
        switch (this.kind) {
            case 0:
                FlowDependencies2 dependencies = (FlowDependencies2) holder.environment;
                ChipHolder fh = dependencies.firstActionHolder;
                fh.handler.skip = this.value;
                break;
            case 1:
                FlowDependencies2 deps = (FlowDependencies2) holder.environment;
                LayoutBounds bh = deps.secondActionHolder.handler;
                // Zero counts as unset: with right 0 and value 40, right and left both become 40;
                // a later value of 60 leaves right at 40 and sets left to 60.
                int hr = bh.right;
                int vv = value;

                // right is only taken while still unset; left follows every update
                if (hr == 0) {
                    bh.right = vv;
                }

                bh.left = vv;
                break;
            default:
                FlowDependencies2 ctx = (FlowDependencies2) this.holder.environment;
                ChipHolder th = ctx.thirdActionHolder;
                int v = this.value;
                th.handler.limit = v;
                break;
        }
    }
}
