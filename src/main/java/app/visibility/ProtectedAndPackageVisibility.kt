/*
 * Singleton h0_2 named "protected_and_package" with includeInGenerated true. Its a() gives 0 for
 * itself, null for Y_2.c, 1 for b0_2.c or c0_2.c and -1 otherwise, and its c() gives d0_2.c.
 */
package app.visibility

import uf.Y_2
import uf.b0_2
import uf.c0_2
import uf.d0_2
import uf.h0_2

public class ProtectedAndPackageVisibility(name: String, includeInGenerated: Boolean) : h0_2(name, includeInGenerated) {
    companion object {
        @JvmField
        val INSTANCE: ProtectedAndPackageVisibility = ProtectedAndPackageVisibility("protected_and_package", true)
    }

    override fun a(visibility: h0_2): Int? {
        when {
            this == visibility -> return 0
            visibility === Y_2.c -> return null
            visibility === b0_2.c || visibility === c0_2.c -> return 1
            else -> return -1
        }
    }

    override fun b(): String = "protected/*protected and package*/"

    override fun c(): h0_2 = d0_2.c
}
