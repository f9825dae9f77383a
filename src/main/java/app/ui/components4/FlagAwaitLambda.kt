/*
 * Sets a false flag to true after O_2.b(delayMillis); leaves a true flag untouched.
 */
package app.ui.components4

import Bg.O_2
import P0.X_2

public suspend fun FlagAwaitLambda(delayMillis: Long, flag: X_2<Boolean>) {
    if (!flag.value) {
        O_2.b(delayMillis)
        flag.value = true
    }
}
