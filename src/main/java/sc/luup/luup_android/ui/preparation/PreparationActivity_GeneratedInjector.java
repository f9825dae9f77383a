/*
 * Entry point installed in ActivityComponent. The activity base casts its component to this
 * interface and calls the method to fill PreparationActivity's members.
 */
package sc.luup.luup_android.ui.preparation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**@hide */
@OriginatingElement(
    topLevelClass = PreparationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PreparationActivity_GeneratedInjector {
  void injectPreparationActivity(PreparationActivity preparationActivity);
}
