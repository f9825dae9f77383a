/*
 * Reports this device's details to the registration service: a hashed device id, the default
 * locale's language, the OS release, the device model and an app version, all gathered and sent on
 * the default dispatcher.
 */
package sc.luup.luup_android.usecase

import android.os.Build
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.data.remote.client.RegistrationClient
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault
import sc.luup.luup_android.util.AndroidIdUtil

class PostMobileDeviceInfoUseCase @Inject constructor(
    private val registrationClient: RegistrationClient,
    private val androidIdUtil: AndroidIdUtil,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher,
) {

    suspend operator fun invoke(): Unit = withContext(defaultDispatcher) {
        val deviceIdHashed = androidIdUtil.getAndroidIdHashed()
        // Language code only, such as "ja" for a Japanese locale, without the region part.
        val osLanguage = Locale.getDefault().language
        val osVersion = Build.VERSION.RELEASE
        val deviceName = Build.MODEL
        // The app version sent is the literal in this call, not a value read from the build.
        registrationClient.postMobileDeviceInfo(
            userDeviceId = deviceIdHashed,
            language = osLanguage,
            appVersion = "1.85.2",
            osVersion = osVersion,
            deviceModelName = deviceName
        )
    }
}
