/*
 * An AppUtils subtype that carries a message string.
 */
package app.ui.textfield

import app.shared.AppUtils

class MessageException(val message: String) : AppUtils()
