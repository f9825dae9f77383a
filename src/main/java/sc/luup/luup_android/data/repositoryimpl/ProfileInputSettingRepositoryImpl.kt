/*
 * Stores a single flag in SharedPreferences under one key, which the three methods read, write and
 * remove.
 */
package sc.luup.luup_android.data.repositoryimpl

import android.content.SharedPreferences

import androidx.core.content.edit

import javax.inject.Inject

import sc.luup.luup_android.data.repository.ProfileInputSettingRepository

class ProfileInputSettingRepositoryImpl @Inject constructor(private val sharedPreferences: SharedPreferences) :
    ProfileInputSettingRepository {

    override fun getNeedProfileInput(): Boolean {
        // Falls back to false when the key is absent, so removing the flag reads the same as
        // setting it to false.
        return sharedPreferences.getBoolean("need_profile_input", false)
    }

    override fun removeNeedProfileInput() {
        sharedPreferences.edit {
            remove("need_profile_input")
        }
    }

    override fun setNeedProfileInput(needProfileInput: Boolean) {
        sharedPreferences.edit {
            putBoolean("need_profile_input", needProfileInput)
        }
    }
}
