/*
 * Gives the activity component an entry point with one method that injects a
 * RegistrationSurveyActivity's members. Hilt_RegistrationSurveyActivity reaches it by casting its
 * component.
 */
package sc.luup.luup_android.ui.auth.registration_survey;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegistrationSurveyActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RegistrationSurveyActivity_GeneratedInjector {
  void injectRegistrationSurveyActivity(RegistrationSurveyActivity registrationSurveyActivity);
}
