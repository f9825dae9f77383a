/*
 * Entry point on the activity component whose one method fills the injected fields of a
 * QrReaderActivity; Hilt_QrReaderActivity casts its component to this type to call it.
 */
package sc.luup.luup_android.ui.qr_reader;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QrReaderActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface QrReaderActivity_GeneratedInjector {
  void injectQrReaderActivity(QrReaderActivity qrReaderActivity);
}
