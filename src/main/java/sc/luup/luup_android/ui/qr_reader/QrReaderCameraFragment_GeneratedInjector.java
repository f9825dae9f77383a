/*
 * Entry point installed in FragmentComponent, so a fragment component can be cast to this type and
 * asked to fill the injected fields of a QrReaderCameraFragment.
 */
package sc.luup.luup_android.ui.qr_reader;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QrReaderCameraFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QrReaderCameraFragment_GeneratedInjector {
  void injectQrReaderCameraFragment(QrReaderCameraFragment qrReaderCameraFragment);
}
