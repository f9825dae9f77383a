/*
 * A reusable Json builder block that turns on lenient parsing, so relaxed input such as unquoted
 * strings is accepted; INSTANCE is one shared instance.
 */
package app.remote2

import kotlin.jvm.internal.Lambda
import kotlinx.serialization.json.JsonBuilder

class JsonConfigBlock(arity: Int) :
    Lambda<Unit>(arity),
    Function1<JsonBuilder, Unit> {
    override fun invoke(jsonBuilder: JsonBuilder) {
        jsonBuilder.isLenient = true
    }

    companion object {
        @JvmField
        val INSTANCE = JsonConfigBlock(1)
    }
}
