/*
 * Gives the fragment component an entry point whose one method fills the injected members of a
 * RegistrationCouponFragment. It is installed in FragmentComponent, so fragment-scoped bindings
 * are visible to it.
 */
package sc.luup.luup_android.ui.auth.registration_coupon;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegistrationCouponFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegistrationCouponFragment_GeneratedInjector {
  void injectRegistrationCouponFragment(RegistrationCouponFragment registrationCouponFragment);
}
