package sc.luup.luup_android

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class ScooterApp : Hilt_ScooterApp()
