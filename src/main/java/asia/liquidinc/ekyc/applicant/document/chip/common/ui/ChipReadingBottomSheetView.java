/*
 * Bottom sheet with a backdrop that shows one chip-reading status at a time. showState swaps the
 * sheet's content for the layout of the given ChipStatus, and hide animates the backdrop and the
 * sheet away. The current status, visibility and sheetShown flag survive configuration changes and
 * saved instance state. cancelListener holds a callback that callers set.
 */
package asia.liquidinc.ekyc.applicant.document.chip.common.ui;

import clicks.ViewClickListener;

import tasks.TaskRunnable;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import app.ekyc.flow.AnimationEndListener2;
import chipflow.ChipSheetAnimations;
import app.ekyc.flow.ChipStatus;
import app.ekyc.flow.Task2;

/**
 * Provides scrim and display logic for status dialog
 *
 */
public class ChipReadingBottomSheetView extends FrameLayout {
    public final View backdrop;
    public final ViewGroup container;
    public final ChipSheetAnimations animations;
    public boolean sheetShown = false;
    public ChipStatus viewModel;
    public Task2 cancelListener;

    public ChipReadingBottomSheetView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(2131493172, this, true);
        backdrop = findViewById(2131297188);
        container = findViewById(2131296616);
        animations = new ChipSheetAnimations(context);
        // In the layout editor the sheet previews the READY state; at runtime it starts hidden.
        if (isInEditMode()) {
            showState(ChipStatus.READY);
        } else {
            this.setVisibility(GONE);
        }
    }

    public final void hide() {
        // Hiding an already hidden sheet does nothing, so repeated calls start no duplicate
        // animations.
        if (!sheetShown) {
            return;
        }

        sheetShown = false;
        Animation scrimAnimation = (Animation) animations.settings;
        backdrop.startAnimation(scrimAnimation);
        // The task is handed to an end listener on the slide-down animation rather than run now.
        TaskRunnable afterSlideDownTask = new TaskRunnable(this, 9);
        Animation slideDownAnimation = (TranslateAnimation) animations.shown;
        container.startAnimation(slideDownAnimation);
        slideDownAnimation.setAnimationListener(new AnimationEndListener2(afterSlideDownTask));


    }

    public final void showState(ChipStatus state) {
        // A null or unchanged state is ignored, so the same layout is not inflated twice.
        if (state == null || state == viewModel) {
            return;
        }

        viewModel = state;
        ViewGroup sheetContainer = container;
        sheetContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(state.layoutRes, sheetContainer, true);
        // Only the READY layout is searched for a cancel button, and a layout without one is
        // tolerated.
        if (state == ChipStatus.READY) {
            View cancelButton = findViewById(2131296883);
            if (cancelButton != null) {
                cancelButton.setOnClickListener(new ViewClickListener(this, 11));
            }
        }
    }

    public void setOnCancelListener(Task2 fn) {
        cancelListener = fn;
    }

    @Override
    public final boolean isShown() {
        return this.sheetShown;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ChipStatus state = viewModel;
        // Clearing the current state first defeats the same-state check in showState, which forces
        // the layout to be inflated again for the new configuration.
        viewModel = null;
        showState(state);
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        int visibility;
        ChipStatus viewModel;
        Parcelable parent;
        // Reads back the keys written by onSaveInstanceState. Any other state falls back to a
        // hidden sheet with no status and leaves sheetShown as it was.
        if (state instanceof Bundle bundle) {
            parent = bundle.getParcelable("super");
            visibility = bundle.getInt("visibility");
            viewModel = (ChipStatus) bundle.getSerializable("viewModel");
            sheetShown = bundle.getBoolean("sheetShown");
        } else {
            parent = state;
            visibility = GONE;
            viewModel = null;
        }
        super.onRestoreInstanceState(parent);
        setVisibility(visibility);
        // A null status here leaves the sheet's content untouched.
        showState(viewModel);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable("super", super.onSaveInstanceState());
        state.putInt("visibility", this.getVisibility());
        state.putSerializable("viewModel", this.viewModel);
        state.putBoolean("sheetShown", this.sheetShown);
        return state;
    }
}
