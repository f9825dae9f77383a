/*
 * Shared TextureView listener for four camera fragments, with the fragment type fixed by mode: 0
 * document verification, 1 face verification, 2 manual document, and any other value card capture.
 * When the surface appears, it sizes the preview and selects a camera through the fragment's
 * controller. When the size changes and the fragment has flagged it, the controller is stopped and
 * the camera reopened. The fragment passed in must match its mode, or the casts throw
 * ClassCastException.
 */
package app.ekyc.flow;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.TextureView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class SurfaceTextureCallback implements TextureView.SurfaceTextureListener {
    public final int mode;
    public final Fragment fragment;

    public SurfaceTextureCallback(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // The fragments name their controller differently (cameraController, cameraManager,
        // presenter, controller), and the size-change path shows that each is a CameraController.
        Context context;
        switch (this.mode) {
            case 0:
                DocumentVerificationFragment documentVerificationFragment = (DocumentVerificationFragment) this.fragment;
                documentVerificationFragment.configurePreviewSize(width, height);
                context = documentVerificationFragment.getContext();
                // A fragment whose getContext returns null, as it does when not attached, gets its
                // preview sized but no camera selected.
                if (context != null) {
                    documentVerificationFragment.cameraController.selectCamera(context, 2);
                    return;
                }
                return;
            case 1:
                FaceVerificationFragment faceVerificationFragment = (FaceVerificationFragment) this.fragment;
                faceVerificationFragment.configurePreviewSize(width, height);
                context = faceVerificationFragment.getContext();
                if (context != null) {
                    faceVerificationFragment.cameraManager.selectCamera(context, 1);
                    return;
                }
                return;
            case 2:
                ManualDocumentFragment manualDocumentFragment = (ManualDocumentFragment) this.fragment;
                manualDocumentFragment.configurePreviewSize(width, height);
                context = manualDocumentFragment.getContext();
                if (context != null) {
                    manualDocumentFragment.presenter.selectCamera(context, 2);
                    return;
                }
                return;
            default:
                // Any mode other than 0, 1 or 2 lands here, so an unexpected mode is treated as
                // card capture.
                CardCaptureFragment cardCaptureFragment = (CardCaptureFragment) this.fragment;
                cardCaptureFragment.configurePreviewSize(width, height);
                context = cardCaptureFragment.getContext();
                if (context != null) {
                    cardCaptureFragment.controller.selectCamera(context, 2);
                    return;
                }
                return;
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        switch (this.mode) {
            case 0:
                return false;
            case 1:
                return false;
            case 2:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        switch (this.mode) {
            case 0:
                DocumentVerificationFragment documentVerificationFragment = (DocumentVerificationFragment) this.fragment;
                FragmentActivity activity = documentVerificationFragment.getActivity();
                if (!(documentVerificationFragment.textureView == null || activity == null)) {
                    documentVerificationFragment.getActivity().getWindowManager().getDefaultDisplay().getRotation();
                }
                if (documentVerificationFragment.sizeChanged) {
                    // The flag is cleared before the Context check, so a fragment without a
                    // Context drops this pending reopen rather than retrying on the next size
                    // change.
                    documentVerificationFragment.sizeChanged = false;
                    Context context = documentVerificationFragment.getContext();
                    if (context != null) {
                        CameraController cameraController = documentVerificationFragment.cameraController;
                        // Marks the controller closed and stops its thread holder and handler
                        // source before openCamera is called with the camera argument used when
                        // the surface first appeared.
                        cameraController.opened = false;
                        cameraController.threadHolder.stop();
                        cameraController.handlerSource.stop();
                        cameraController.openCamera(context, 2);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                FaceVerificationFragment faceVerificationFragment = (FaceVerificationFragment) this.fragment;
                FragmentActivity activity2 = faceVerificationFragment.getActivity();
                if (!(faceVerificationFragment.textureView == null || activity2 == null)) {
                    faceVerificationFragment.getActivity().getWindowManager().getDefaultDisplay().getRotation();
                }
                // The face fragment's flag is needsReconfigure, and its reopen passes camera
                // argument 1, as at surface creation.
                if (faceVerificationFragment.needsReconfigure) {
                    faceVerificationFragment.needsReconfigure = false;
                    Context context2 = faceVerificationFragment.getContext();
                    if (context2 != null) {
                        CameraController cameraManager = faceVerificationFragment.cameraManager;
                        cameraManager.opened = false;
                        cameraManager.threadHolder.stop();
                        cameraManager.handlerSource.stop();
                        cameraManager.openCamera(context2, 1);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                ManualDocumentFragment manualDocumentFragment = (ManualDocumentFragment) this.fragment;
                FragmentActivity activity3 = manualDocumentFragment.getActivity();
                // Only the manual document fragment uses the display rotation, passing it with the
                // new width and height to its captured image view's transform.
                if (!(manualDocumentFragment.textureView == null || activity3 == null)) {
                    int rotation = manualDocumentFragment.getActivity().getWindowManager().getDefaultDisplay().getRotation();
                    manualDocumentFragment.capturedImageView.updateTransform(width, height, rotation);
                }
                // This flag is checked after the transform update, so the transform is applied
                // even when no reopen follows.
                if (manualDocumentFragment.needsPreviewResize) {
                    manualDocumentFragment.needsPreviewResize = false;
                    Context context3 = manualDocumentFragment.getContext();
                    if (context3 != null) {
                        CameraController cameraController2 = manualDocumentFragment.presenter;
                        cameraController2.opened = false;
                        cameraController2.threadHolder.stop();
                        cameraController2.handlerSource.stop();
                        cameraController2.openCamera(context3, 2);
                        return;
                    }
                    return;
                }
                return;
            default:
                CardCaptureFragment cardCaptureFragment = (CardCaptureFragment) this.fragment;
                FragmentActivity activity4 = cardCaptureFragment.getActivity();
                if (!(cardCaptureFragment.textureView == null || activity4 == null)) {
                    cardCaptureFragment.getActivity().getWindowManager().getDefaultDisplay().getRotation();
                }
                // Card capture follows the same steps as document verification, including camera
                // argument 2.
                if (cardCaptureFragment.sizeChanged) {
                    cardCaptureFragment.sizeChanged = false;
                    Context context4 = cardCaptureFragment.getContext();
                    if (context4 != null) {
                        CameraController cameraController3 = cardCaptureFragment.controller;
                        cameraController3.opened = false;
                        cameraController3.threadHolder.stop();
                        cameraController3.handlerSource.stop();
                        cameraController3.openCamera(context4, 2);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        switch (this.mode) {
            default:
                return;
        }
    }
}
