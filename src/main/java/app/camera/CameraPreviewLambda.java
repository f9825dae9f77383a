/*
 * Composable content for the camera screen, driven by a State that holds CameraUiState. Variant 1
 * is the outer content: it wraps variant 0 in PermissionGate.RequirePermission, then adds a
 * loading box and any dialog held by the view model's captureSource. Variant 0 chooses between the
 * live camera preview and the review of a captured photo. The outer lambda forwards its own camera
 * type, view model, state and actions to the inner one, so both read the same state.
 */
package app.camera;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;

import app.dialog2.LuupDialogUiState;

import app.dispatch.SwitchingLambda;

import app.shared.util.MixedHelpers;

import app.ui.components.BaseDecoder;

import app.ui.dialog.DialogHost;

import compose.ComposableLambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CameraPreviewLambda extends Lambda implements Function2 {
    /**
     * Fixed by which constructor is used: the cameraType-first constructor gives 0, the
     * viewModel-first constructor gives 1.
     */
    public final int variant;
    public final CameraActions actions;
    public final CameraPhotoParcelable cameraType;
    public final CameraViewModel viewModel;
    public final State state;

    public CameraPreviewLambda(CameraPhotoParcelable cameraPhotoParcelable, CameraViewModel cameraViewModel, State state, CameraActions cameraActions) {
        super(2);
        this.variant = 0;
        this.cameraType = cameraPhotoParcelable;
        this.viewModel = cameraViewModel;
        this.state = state;
        this.actions = cameraActions;
    }

    public CameraPreviewLambda(CameraViewModel cameraViewModel, CameraPhotoParcelable cameraPhotoParcelable, State state, CameraActions cameraActions) {
        super(2);
        this.variant = 1;
        this.viewModel = cameraViewModel;
        this.cameraType = cameraPhotoParcelable;
        this.state = state;
        this.actions = cameraActions;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        break;
                    }
                }
                State state = this.state;
                // While showPreview is false the live preview is shown; its callback is
                // CameraCallbackLambda variant 4, which launches ViewModelScopeLambda in the view
                // model's scope.
                if (!((CameraUiState) state.getValue()).showPreview) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    // Each branch opens a replaceable group with its own key and closes it on
                    // every exit path, so Compose can tell the preview and review branches apart
                    // across recompositions.
                    composerImpl2.startReplaceableGroup(-844278360);
                    CameraScreenKt.CameraPreview(this.cameraType, new CameraCallbackLambda(this.viewModel, 4), this.viewModel, composerImpl2, 512);
                    composerImpl2.endReplaceableGroup();
                    break;
                } else {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer;
                    composerImpl3.startReplaceableGroup(-844887417);
                    Bitmap bitmap = ((CameraUiState) state.getValue()).capturedBitmap;
                    // Review needs both a captured bitmap and its Uri; if either is null the group
                    // is closed and nothing is drawn for this frame.
                    if (bitmap == null) {
                        composerImpl3.endReplaceableGroup();
                        break;
                    } else {
                        Uri uri = ((CameraUiState) state.getValue()).capturedUri;
                        if (uri == null) {
                            composerImpl3.endReplaceableGroup();
                            break;
                        } else {
                            // The confirm path is SwitchingLambda built from the actions, Uri and
                            // bitmap; the retake path is CameraCallbackLambda variant 3, which
                            // clears the bitmap.
                            CameraScreenKt.PreviewContent(this.cameraType, bitmap, new SwitchingLambda(this.actions, uri, bitmap, 12), new CameraCallbackLambda(this.viewModel, 3), composerImpl3, 64);
                            composerImpl3.endReplaceableGroup();
                            break;
                        }
                    }
                }
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer2;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        break;
                    }
                }
                // The inner content is built with the cameraType-first constructor, so the lambda
                // handed to RequirePermission runs variant 0.
                PermissionGate.RequirePermission(null, ComposableLambdas.composableLambda(1170395269, composer2, new CameraPreviewLambda(this.cameraType, this.viewModel, this.state, this.actions)), composer2, 48);
                ComposerImpl composerImpl5 = (ComposerImpl) composer2;
                // The group opens before the isLoading test and closes after it, keeping start and
                // end paired whether or not the loading box is drawn.
                composerImpl5.startReplaceableGroup(363877070);
                if (((CameraUiState) this.state.getValue()).isLoading) {
                    BaseDecoder.ContentBox(null, false, composerImpl5, 0, 3);
                }
                composerImpl5.endReplaceableGroup();
                DialogHost dialogHost = this.viewModel.captureSource;
                LuupDialogUiState luupDialogUiState = dialogHost.getState();
                // A dialog is rendered only while captureSource reports a non-null state, and its
                // events go to that host's own eventHandler.
                if (luupDialogUiState != null) {
                    MixedHelpers.RenderUiState(luupDialogUiState, dialogHost.eventHandler, composerImpl5, 8);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
