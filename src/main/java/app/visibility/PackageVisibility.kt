/*
 * Singleton h0_2 named "package" with includeInGenerated false. Its a() gives 0 for itself, 1 for
 * b0_2.c or c0_2.c and -1 otherwise, and its c() gives d0_2.c.
 */
package app.visibility

import uf.b0_2
import uf.c0_2
import uf.d0_2
import uf.h0_2

public class PackageVisibility(name: String, includeInGenerated: Boolean) : h0_2(name, includeInGenerated) {
    companion object {
        @JvmField
        val INSTANCE: PackageVisibility = PackageVisibility("package", false)
    }

    override fun a(visibility: h0_2): Int? = when {
        this === visibility -> 0
        visibility === b0_2.c || visibility === c0_2.c -> 1
        else -> -1
    }

    override fun b(): String = "public/*package*/"

    override fun c(): h0_2 = d0_2.c
}
