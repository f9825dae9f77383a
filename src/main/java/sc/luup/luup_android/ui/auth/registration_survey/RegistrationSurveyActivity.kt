/*
 * Opens the registration survey as an activity whose whole content is RegistrationSurveyFragment;
 * createIntent builds the Intent that starts it.
 */
package sc.luup.luup_android.ui.auth.registration_survey

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class RegistrationSurveyActivity : Hilt_RegistrationSurveyActivity() {
    companion object {
        fun createIntent(context: Context): Intent = Intent(context, RegistrationSurveyActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the activity is recreated, the fragment manager restores the fragment itself.
        // Adding only on first creation avoids a second instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, RegistrationSurveyFragment.newInstance())
                .commit()
        }
    }
}
