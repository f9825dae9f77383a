/*
 * Builds a device identifier by hashing the Android ID with SHA-256 and adding a leading letter,
 * so the raw ID is not returned.
 */
package sc.luup.luup_android.util

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import dagger.hilt.android.qualifiers.ApplicationContext
import java.security.MessageDigest
import javax.inject.Inject
import javax.inject.Singleton

/** Androidデバイス識別用ID生成ユーティリティ */
@Singleton
class AndroidIdUtil @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /** SHA-256でのハッシュ変換を行う */
    private fun hashString(input: String): String {
        val bytes = input.toByteArray()
        val messageDigest = MessageDigest.getInstance("SHA-256")
        val digest = messageDigest.digest(bytes)
        // Each digest byte becomes two lowercase hex digits, and a negative byte is printed as its
        // unsigned value, so the 32-byte digest gives 64 characters.
        return digest.fold("", { str, it -> str + "%02x".format(it) })
    }

    /** デバイス識別に用いるIDを生成する（不可逆変換） */
    @SuppressLint("HardwareIds")
    fun getAndroidIdHashed(): String {
        // The !! throws NullPointerException if the setting is null; otherwise the result is 65
        // characters, the prefix plus the hex hash.
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)!!

        // 先頭に文字を付与
        return "a" + hashString(androidId)
    }
}
