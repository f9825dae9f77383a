/*
 * Wraps an AuthResult as the success case of ResultState.
 */
package app.ui.components2

import app.auth.AuthResult
import app.state.ResultState

data class Success(val result: AuthResult): ResultState()
