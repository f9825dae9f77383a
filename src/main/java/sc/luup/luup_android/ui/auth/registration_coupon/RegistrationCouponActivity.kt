/*
 * Hosts the registration coupon screen: callers start it through createIntent, and on first
 * creation it fills its whole content area with a RegistrationCouponFragment.
 */
package sc.luup.luup_android.ui.auth.registration_coupon

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class RegistrationCouponActivity : Hilt_RegistrationCouponActivity() {

    companion object {
        fun createIntent(context: Context): Intent =
            Intent(context, RegistrationCouponActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Skipped on recreation, because the fragment manager restores the existing fragment
        // itself, and replacing it again would throw away that fragment's restored state.
        if (savedInstanceState == null) {
            with(supportFragmentManager) {
                beginTransaction().replace(android.R.id.content, RegistrationCouponFragment.newInstance()).commit()
            }
        }
    }
}
