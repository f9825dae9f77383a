/*
 * Applies one document-frame overlay to a DocumentFrameView as a Runnable, so a caller fills in
 * the fields and then posts or runs it. The four step fields are checked in the order front, back,
 * chip, my-number, and only the first nonzero one is used; later fields are ignored even if set.
 * For that step the frame image gets a drawable resource, and the frame shadow is made visible or
 * gone. When all four fields are zero, run changes nothing.
 */
package app.ekyc.flow;

import android.view.View;
import android.widget.ImageView;

import asia.liquidinc.ekyc.applicant.document.common.ui.DocumentFrameView;

public final class FrameIconUpdater implements Runnable {
    /**
     * Target view; it is read only once a step is nonzero, so in that case it must be set before
     * run or a NullPointerException follows.
     */
    public DocumentFrameView frameView;
    /**
     * Back-side step, valid range 1 to 7; zero means unset and lets the chip field be tried.
     */
    public int backStep;
    /**
     * Chip step, valid range 1 to 10; zero means unset.
     */
    public int chipStep;
    /**
     * Front-side step, valid range 1 to 11; when nonzero it takes priority over all other fields.
     */
    public int frontStep;
    /**
     * My-number step, valid range 1 to 10; used only when the other three fields are zero.
     */
    public int myNumberStep;

    // Shows the overlay of the first step that is set; the shadow is visible only for some steps.
    @Override
    public final void run() {
        // For example, with frontStep 0 and backStep 3, the back branch sets the step-3 drawable
        // and makes the shadow visible, and chipStep and myNumberStep are never read.
        int shadowVisibility;
        int drawableRes;
        // Each field is read once into a local, so both switches in a branch use the same value.
        int frontStep = this.frontStep;
        if (frontStep != 0) {
            DocumentFrameView view = this.frameView;
            ImageView frameImage = view.frameImage;
            // Steps 1 and 2 share the same drawable. A value outside 1 to 11 reaches throw null,
            // which throws NullPointerException before the image is changed.
            switch (frontStep) {
                case 1:
                case 2:
                    drawableRes = 2131231052;
                    break;
                case 3:
                    drawableRes = 2131231054;
                    break;
                case 4:
                    drawableRes = 2131231053;
                    break;
                case 5:
                    drawableRes = 2131231046;
                    break;
                case 6:
                    drawableRes = 2131231048;
                    break;
                case 7:
                    drawableRes = 2131231047;
                    break;
                case 8:
                    drawableRes = 2131231056;
                    break;
                case 9:
                    drawableRes = 2131231049;
                    break;
                case 10:
                    drawableRes = 2131231051;
                    break;
                case 11:
                    drawableRes = 2131231050;
                    break;
                default:
                    throw null;
            }
            // The image is set before the shadow switch. That switch covers the same 1 to 11 range
            // already checked above, so it cannot fail here.
            frameImage.setImageResource(drawableRes);
            ImageView frameShadow = view.frameShadow;
            // Only steps 4, 7 and 11 show the shadow.
            switch (frontStep) {
                case 1:
                case 2:
                case 3:
                case 5:
                case 6:
                case 8:
                case 9:
                case 10:
                    shadowVisibility = View.GONE;
                    break;
                case 4:
                case 7:
                case 11:
                    shadowVisibility = View.VISIBLE;
                    break;
                default:
                    throw null;
            }
            // Visibility is set on every run, so a shadow left visible by an earlier step is
            // hidden again when the new step does not use it.
            frameShadow.setVisibility(shadowVisibility);
        } else {
            // Reached only when frontStep is zero.
            int backStep = this.backStep;
            if (backStep != 0) {
                DocumentFrameView view = this.frameView;
                ImageView frameImage = view.frameImage;
                // Each of steps 1 to 7 has its own drawable; other values throw
                // NullPointerException.
                switch (backStep) {
                    case 1:
                        drawableRes = 2131231362;
                        break;
                    case 2:
                        drawableRes = 2131231364;
                        break;
                    case 3:
                        drawableRes = 2131231363;
                        break;
                    case 4:
                        drawableRes = 2131231359;
                        break;
                    case 5:
                        drawableRes = 2131231358;
                        break;
                    case 6:
                        drawableRes = 2131231361;
                        break;
                    case 7:
                        drawableRes = 2131231360;
                        break;
                    default:
                        throw null;
                }
                frameImage.setImageResource(drawableRes);
                ImageView frameShadow = view.frameShadow;
                // For the back side, only steps 3 and 7 show the shadow.
                switch (backStep) {
                    case 1:
                    case 2:
                    case 4:
                    case 5:
                    case 6:
                        shadowVisibility = View.GONE;
                        break;
                    case 3:
                    case 7:
                        shadowVisibility = View.VISIBLE;
                        break;
                    default:
                        throw null;
                }
                frameShadow.setVisibility(shadowVisibility);
            } else {
                // Reached only when both the front and back steps are zero.
                int chipStep = this.chipStep;
                if (chipStep != 0) {
                    DocumentFrameView view = this.frameView;
                    ImageView frameImage = view.frameImage;
                    // Steps 1 to 10 each map to a distinct drawable; anything else throws
                    // NullPointerException.
                    switch (chipStep) {
                        case 1:
                            drawableRes = 2131231428;
                            break;
                        case 2:
                            drawableRes = 2131231430;
                            break;
                        case 3:
                            drawableRes = 2131231429;
                            break;
                        case 4:
                            drawableRes = 2131231416;
                            break;
                        case 5:
                            drawableRes = 2131231418;
                            break;
                        case 6:
                            drawableRes = 2131231417;
                            break;
                        case 7:
                            drawableRes = 2131231425;
                            break;
                        case 8:
                            drawableRes = 2131231424;
                            break;
                        case 9:
                            drawableRes = 2131231427;
                            break;
                        case 10:
                            drawableRes = 2131231426;
                            break;
                        default:
                            throw null;
                    }
                    frameImage.setImageResource(drawableRes);
                    ImageView frameShadow = view.frameShadow;
                    // Chip steps 3, 6 and 10 show the shadow; the rest hide it with GONE, so it
                    // takes no layout space.
                    switch (chipStep) {
                        case 1:
                        case 2:
                        case 4:
                        case 5:
                        case 7:
                        case 8:
                        case 9:
                            shadowVisibility = View.GONE;
                            break;
                        case 3:
                        case 6:
                        case 10:
                            shadowVisibility = View.VISIBLE;
                            break;
                        default:
                            throw null;
                    }
                    frameShadow.setVisibility(shadowVisibility);
                } else {
                    // Last fallback, reached only when the front, back and chip steps are all
                    // zero; if this field is zero too, nothing is updated.
                    int myNumberStep = this.myNumberStep;
                    if (myNumberStep != 0) {
                        DocumentFrameView view = this.frameView;
                        ImageView frameImage = view.frameImage;
                        // Steps 1 to 10 have one drawable each; other values throw
                        // NullPointerException.
                        switch (myNumberStep) {
                            case 1:
                                drawableRes = 2131231389;
                                break;
                            case 2:
                                drawableRes = 2131231391;
                                break;
                            case 3:
                                drawableRes = 2131231390;
                                break;
                            case 4:
                                drawableRes = 2131231386;
                                break;
                            case 5:
                                drawableRes = 2131231385;
                                break;
                            case 6:
                                drawableRes = 2131231388;
                                break;
                            case 7:
                                drawableRes = 2131231387;
                                break;
                            case 8:
                                drawableRes = 2131231382;
                                break;
                            case 9:
                                drawableRes = 2131231384;
                                break;
                            case 10:
                                drawableRes = 2131231383;
                                break;
                            default:
                                throw null;
                        }
                        frameImage.setImageResource(drawableRes);
                        ImageView frameShadow = view.frameShadow;
                        // My-number steps 3, 7 and 10 show the shadow; every other value in range
                        // hides it.
                        switch (myNumberStep) {
                            case 1:
                            case 2:
                            case 4:
                            case 5:
                            case 6:
                            case 8:
                            case 9:
                                shadowVisibility = View.GONE;
                                break;
                            case 3:
                            case 7:
                            case 10:
                                shadowVisibility = View.VISIBLE;
                                break;
                            default:
                                throw null;
                        }
                        frameShadow.setVisibility(shadowVisibility);
                    }
                }
            }
        }
    }
}
