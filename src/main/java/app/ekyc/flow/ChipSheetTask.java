/*
 * Brings the chip-reading bottom sheet into view and shows a ChipStatus in it, with kind choosing
 * which fragment type holds the sheet view. The view's sheetShown flag gates the entry animation,
 * so only a run that finds it false plays the backdrop and container animations. Every run calls
 * showState.
 */
package app.ekyc.flow;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.fragment.app.Fragment;

import asia.liquidinc.ekyc.applicant.document.chip.common.ui.ChipReadingBottomSheetView;

/**
 * Shows the chip-reading bottom sheet, animating it in if hidden, and displays
 * the requested state.
 * Kind 0 targets the bottom-sheet fragment, any other kind the chip-reading fragment.
 */
public final class ChipSheetTask implements UiTask {
    public final int kind;
    public final Fragment fragment;
    public final ChipStatus controller;

    public ChipSheetTask(Fragment fragment, ChipStatus controller, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.controller = controller;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            showInBottomSheetFragment(fragment, controller);
        } else {
            showInReadingFragment(fragment, controller);
        }
    }

    /**
     * The cast expects ChipReadingBottomSheetFragment, so kind 0 with any other fragment type
     * throws ClassCastException.
     */
    private static void showInBottomSheetFragment(Fragment fragment, ChipStatus controller) {
        ChipReadingBottomSheetFragment sheetFragment = (ChipReadingBottomSheetFragment) fragment;
        ChipReadingBottomSheetView bottomSheetView2 = sheetFragment.bottomSheetView;
        if (!bottomSheetView2.sheetShown) {
            boolean isStatusChange = bottomSheetView2.sheetShown;
            if (!isStatusChange) {
                // The flag is set before the animations start, so a later run skips them even
                // while they are still playing.
                bottomSheetView2.sheetShown = true;
                // 0 is View.VISIBLE, so the sheet is made visible before either animation starts.
                bottomSheetView2.setVisibility(0);
                AnimationSet animationSet = bottomSheetView2.animations;
                Animation animation = (Animation) animationSet.backdropAnimation;
                bottomSheetView2.backdrop.startAnimation(animation);
                TranslateAnimation slideDownAnimation = (TranslateAnimation) animationSet.containerAnimation;
                bottomSheetView2.container.startAnimation(slideDownAnimation);
            }
        }
        // Runs whether or not the sheet was just animated in, so the state is shown on every call.
        sheetFragment.bottomSheetView.showState(controller);
    }

    /**
     * Same sequence as above, but the sheet comes from ChipReadingFragment.sheetView; any kind
     * other than 0 expects that fragment type.
     */
    private static void showInReadingFragment(Fragment fragment, ChipStatus controller) {
        ChipReadingFragment readingFragment = (ChipReadingFragment) fragment;
        ChipReadingBottomSheetView bottomSheetView2 = readingFragment.sheetView;
        if (!bottomSheetView2.sheetShown) {
            boolean bl = bottomSheetView2.sheetShown;
            if (!bl) {
                bottomSheetView2.sheetShown = true;
                bottomSheetView2.setVisibility(0);
                AnimationSet animationSet = bottomSheetView2.animations;
                Animation animation = (Animation) animationSet.backdropAnimation;
                bottomSheetView2.backdrop.startAnimation(animation);
                TranslateAnimation slideDownAnimation = (TranslateAnimation) animationSet.containerAnimation;
                bottomSheetView2.container.startAnimation(slideDownAnimation);
            }
        }
        readingFragment.sheetView.showState(controller);
    }

}
