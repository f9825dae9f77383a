/*
 * Reports measured view geometry from capture screens to their presenters once layout completes.
 * One listener class serves three fragment types, and the constructor's int picks both the
 * fragment cast and what is sent. Preview heights are written straight into a PreviewState, while
 * frame rectangles and a card height are wrapped in task objects and posted through the
 * presenter's BackgroundPoster. Every branch first checks that the fragment still has a context
 * and does nothing otherwise. Nothing here removes the listener, so each global layout pass
 * repeats the report while it stays registered.
 */
package app.ekyc.flow;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import app.capture2.CapturePresenter;
import auth.phone.PhoneAuthStateHandler;

public final class LayoutListener2 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Fragment fragment;
    /**
     * Branch selector with cases 0 to 7; any other value falls into the default branch, which
     * expects a CardCaptureFragment.
     */
    public final int mode;
    public final View view;

    /**
     * fragment must match the type the chosen mode casts to, and view must be an ImageView or
     * RelativeLayout where that branch casts it, or onGlobalLayout throws ClassCastException.
     */
    public LayoutListener2(Fragment fragment, View view, int i) {
        this.mode = i;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        // mode selects which fragment and which measured view this listener reports
        switch (this.mode) {
            // Mode 0 stores the view's height as the preview height directly on the presenter's
            // preview state, without posting anything.
            case 0:
                DocumentVerificationFragment documentVerificationFragment = (DocumentVerificationFragment) this.fragment;
                // A null context means the fragment is not attached, so the report is skipped; the
                // early return and the later break both end the method.
                if (documentVerificationFragment.getContext() != null) {
                    CapturePresenter capturePresenter = documentVerificationFragment.presenter;
                    View view = this.view;
                    view.getWidth();
                    int height = view.getHeight();
                    ((PreviewState) capturePresenter.previewState).previewHeight = height;
                    break;
                } else {
                    return;
                }
            // Mode 1 posts an ImageView rectangle for the document presenter tagged 0; across the
            // branches, ImageView rectangles carry 0 and RelativeLayout rectangles carry 1.
            case 1:
                DocumentVerificationFragment documentVerificationFragment2 = (DocumentVerificationFragment) this.fragment;
                if (documentVerificationFragment2.getContext() != null) {
                    CapturePresenter capturePresenter2 = documentVerificationFragment2.presenter;
                    // Adds frameView's own offset to the view's offset, e.g. frame left 40 plus
                    // view left 12 gives 52; top is built the same way, while width and height are
                    // the view's own.
                    int left = documentVerificationFragment2.frameView.getLeft() + ((ImageView) this.view).getLeft();
                    int top = documentVerificationFragment2.frameView.getTop() + ((ImageView) this.view).getTop();
                    int width = ((ImageView) this.view).getWidth();
                    int height2 = ((ImageView) this.view).getHeight();
                    ((BackgroundPoster) capturePresenter2.eventPoster).onEvent(new CapturePresenterTask(capturePresenter2, left, top, width, height2, 0));
                    break;
                } else {
                    return;
                }
            // Mode 2 makes the same rectangle report for a RelativeLayout on the manual document
            // screen, sent as a ManualCaptureTask tagged 1.
            case 2:
                ManualDocumentFragment manualDocumentFragment = (ManualDocumentFragment) this.fragment;
                if (manualDocumentFragment.getContext() != null) {
                    int left2 = manualDocumentFragment.frameView.getLeft() + ((RelativeLayout) this.view).getLeft();
                    int top2 = manualDocumentFragment.frameView.getTop() + ((RelativeLayout) this.view).getTop();
                    int width2 = ((RelativeLayout) this.view).getWidth();
                    int height3 = ((RelativeLayout) this.view).getHeight();
                    ((BackgroundPoster) manualDocumentFragment.controller.eventPoster).onEvent(new ManualCaptureTask(manualDocumentFragment.controller, left2, top2, width2, height3, 1));
                    break;
                } else {
                    return;
                }
            // Mode 3 is the manual screen counterpart of mode 0, writing the height into the
            // controller's preview state.
            case 3:
                ManualDocumentFragment manualDocumentFragment2 = (ManualDocumentFragment) this.fragment;
                if (manualDocumentFragment2.getContext() != null) {
                    this.view.getWidth();
                    int height4 = this.view.getHeight();
                    ((PreviewState) manualDocumentFragment2.controller.previewState).previewHeight = height4;
                    break;
                } else {
                    return;
                }
            // Mode 4 posts an ImageView rectangle for the manual screen, tagged 0 like mode 1.
            case 4:
                ManualDocumentFragment manualDocumentFragment3 = (ManualDocumentFragment) this.fragment;
                if (manualDocumentFragment3.getContext() != null) {
                    int left3 = manualDocumentFragment3.frameView.getLeft() + ((ImageView) this.view).getLeft();
                    int top3 = manualDocumentFragment3.frameView.getTop() + ((ImageView) this.view).getTop();
                    int width3 = ((ImageView) this.view).getWidth();
                    int height5 = ((ImageView) this.view).getHeight();
                    ((BackgroundPoster) manualDocumentFragment3.controller.eventPoster).onEvent(new ManualCaptureTask(manualDocumentFragment3.controller, left3, top3, width3, height5, 0));
                    break;
                } else {
                    return;
                }
            // Mode 5 sends only the view height, wrapped in a CardCaptureValueTask with 2 as its
            // last argument, rather than a rectangle.
            case 5:
                CardCaptureFragment cardCaptureFragment = (CardCaptureFragment) this.fragment;
                if (cardCaptureFragment.getContext() != null) {
                    PhoneAuthStateHandler phoneAuthStateHandler = cardCaptureFragment.presenter;
                    View view2 = this.view;
                    view2.getWidth();
                    int height6 = view2.getHeight();
                    ((BackgroundPoster) phoneAuthStateHandler.eventPoster).onEvent(new CardCaptureValueTask(phoneAuthStateHandler, height6, 2));
                    break;
                } else {
                    return;
                }
            // Mode 6 posts an ImageView rectangle for the card screen as a CardCaptureTask tagged
            // 0.
            case 6:
                CardCaptureFragment cardCaptureFragment2 = (CardCaptureFragment) this.fragment;
                if (cardCaptureFragment2.getContext() != null) {
                    PhoneAuthStateHandler phoneAuthStateHandler2 = cardCaptureFragment2.presenter;
                    int left4 = cardCaptureFragment2.frameView.getLeft() + ((ImageView) this.view).getLeft();
                    int top4 = cardCaptureFragment2.frameView.getTop() + ((ImageView) this.view).getTop();
                    int width4 = ((ImageView) this.view).getWidth();
                    int height7 = ((ImageView) this.view).getHeight();
                    ((BackgroundPoster) phoneAuthStateHandler2.eventPoster).onEvent(new CardCaptureTask(phoneAuthStateHandler2, left4, top4, width4, height7, 0));
                    break;
                } else {
                    return;
                }
            // Mode 7 posts a RelativeLayout rectangle for the document presenter, tagged 1.
            case 7:
                DocumentVerificationFragment documentVerificationFragment3 = (DocumentVerificationFragment) this.fragment;
                if (documentVerificationFragment3.getContext() != null) {
                    CapturePresenter capturePresenter3 = documentVerificationFragment3.presenter;
                    int left5 = documentVerificationFragment3.frameView.getLeft() + ((RelativeLayout) this.view).getLeft();
                    int top5 = documentVerificationFragment3.frameView.getTop() + ((RelativeLayout) this.view).getTop();
                    int width5 = ((RelativeLayout) this.view).getWidth();
                    int height8 = ((RelativeLayout) this.view).getHeight();
                    ((BackgroundPoster) capturePresenter3.eventPoster).onEvent(new CapturePresenterTask(capturePresenter3, left5, top5, width5, height8, 1));
                    break;
                } else {
                    return;
                }
            // Mode 8 and every unlisted value land here: a RelativeLayout rectangle for the card
            // screen, tagged 1.
            default:
                CardCaptureFragment cardCaptureFragment3 = (CardCaptureFragment) this.fragment;
                if (cardCaptureFragment3.getContext() != null) {
                    PhoneAuthStateHandler phoneAuthStateHandler3 = cardCaptureFragment3.presenter;
                    int left6 = cardCaptureFragment3.frameView.getLeft() + ((RelativeLayout) this.view).getLeft();
                    int top6 = cardCaptureFragment3.frameView.getTop() + ((RelativeLayout) this.view).getTop();
                    int width6 = ((RelativeLayout) this.view).getWidth();
                    int height9 = ((RelativeLayout) this.view).getHeight();
                    ((BackgroundPoster) phoneAuthStateHandler3.eventPoster).onEvent(new CardCaptureTask(phoneAuthStateHandler3, left6, top6, width6, height9, 1));
                    break;
                } else {
                    return;
                }
        }
    }
}
