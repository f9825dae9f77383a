/*
 * Shows the profile input screen by placing a ProfileInputFragment in the window's content root,
 * and createIntent builds the intent that opens it.
 */
package sc.luup.luup_android.ui.auth.profile_input

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class ProfileInputActivity : Hilt_ProfileInputActivity() {
    companion object {
        fun createIntent(context: Context): Intent = Intent(context, ProfileInputActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, so replacing again would rebuild it and lose its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                replace(android.R.id.content, ProfileInputFragment.newInstance())
                commit()
            }
        }
    }
}
