/*
 * A composable body whose branch is chosen by kind. Kind 0 renders holder through Y_2.a. Any other
 * kind passes holder.a.a to d2_2.b with mostly null and zero arguments. Both branches skip the
 * whole group when the low two bits of p2 equal 2 and the composer reports skipping, so the
 * content is emitted again only when that test fails.
 */
package app.graphics

import M0.H1_2
import M0.Y_2
import M0.d2_2
import androidx.compose.runtime.Composer

class HolderContentLambda(val holder: H1_2?, val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        if (kind==0){
            val composer = p1 as Composer
            if ((p2 as Number).toInt() and 3 == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                Y_2.a.invoke(holder!!, composer, 0)
            }} else{
                val token: Composer = p1 as Composer
                if ((p2 as Number).toInt() and 3 != 2 || !token.skipping) {
                    // Every argument except holder.a.a and the composer is a fixed literal,
                    // including the trailing 131070. Holder must be non-null here, or the !!
                    // operator throws.
                    d2_2.b(
                        holder!!.a.a,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        token,
                        0,
                        0,
                        131070
                    )
                } else token.skipToGroupEnd()
            }
    }
}
