/*
 * Holds the validation API and the ioDispatcher value together for code that needs both.
 */
package app.settings

import Bg.B_2
import app.payment.UserAppValidationApi

class ConfigDependencies(
    val appConfigApi: UserAppValidationApi,
    val ioDispatcher: B_2
)
