/*
 * Entry point that Hilt merges into the activity component; its single method fills the injected
 * fields of a given DrabeMexActivity instance.
 */
package sc.luup.luup_android.ui.rule_test;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DrabeMexActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DrabeMexActivity_GeneratedInjector {
  void injectDrabeMexActivity(DrabeMexActivity drabeMexActivity);
}
