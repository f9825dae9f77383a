/*
 * Disposal handler that stops a capture handle when its effect leaves composition. dispose passes
 * the handle, its duration, a flag that is true when the app's current color scheme is not
 * ThemeDark, and the value 4 to CaptureHandles.stop.
 */
package app.camera;

import androidx.compose.runtime.DisposableEffectResult;

import app.model.ThemeDark;

import handles.CaptureHandle;
import handles.CaptureHandles;

public final class CaptureDisposableEffect implements DisposableEffectResult {
    public final CaptureHandle handle;
    public final long durationMillis;
    public final CameraViewModel viewModel;

    public CaptureDisposableEffect(CaptureHandle handle, long durationMillis, CameraViewModel viewModel) {
        this.handle = handle;
        this.durationMillis = durationMillis;
        this.viewModel = viewModel;
    }

    @Override
    public final void dispose() {
        boolean z = !(this.viewModel.appColorSchemeRepository.getColorScheme() instanceof ThemeDark);
        int i = 4;
        CaptureHandles.stop(this.handle, this.durationMillis, z, i);
    }
}
