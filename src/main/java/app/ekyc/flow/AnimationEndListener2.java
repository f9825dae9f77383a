/*
 * Runs a stored task each time an animation ends, ignoring start and repeat events.
 */
package app.ekyc.flow;

import android.view.animation.Animation;

import util.TaskRunnable;

public final class AnimationEndListener2 implements Animation.AnimationListener {

    public final TaskRunnable listener;

    public AnimationEndListener2(TaskRunnable runnable) {
        listener = runnable;
    }

    @Override
    public final void onAnimationStart(Animation animation) {}

    @Override
    public final void onAnimationRepeat(Animation animation) {}

    /**
     * Only the end event does anything, so the task passed to the constructor must not be null.
     */
    @Override
    public final void onAnimationEnd(Animation animation) {
        listener.run();
    }

}
