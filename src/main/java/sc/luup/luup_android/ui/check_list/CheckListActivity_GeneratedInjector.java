/*
 * Declares the activity-component entry point that fills a CheckListActivity's fields; the Hilt
 * base activity casts its component to this type and calls the one method once.
 */
package sc.luup.luup_android.ui.check_list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CheckListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CheckListActivity_GeneratedInjector {
  void injectCheckListActivity(CheckListActivity checkListActivity);
}
