package app.di2

import sc.luup.luup_android.ScooterApp

/**
 * Configures and registers the app's Braze utility.
 */
public suspend fun initBrazeUtil(app: ScooterApp) {
  // Unlike the other startup steps, exceptions here are not caught.
  app.brazeUtil.configureAndRegister()
}
