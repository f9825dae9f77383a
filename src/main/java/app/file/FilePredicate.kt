/*
 * Wraps one of eight java.io.File operations as a Function1 selected by `kind`, with one shared
 * instance per operation. Results are returned as Any?: most are Boolean, but `length` returns
 * Long, and two kinds change the file system.
 */
package app.file

import java.io.File

internal class FilePredicate(
    private val kind: Int,
) : Function1<File, Any?> {
    override fun invoke(p1: File): Any? =
        when (kind) {
            0 -> p1.canRead()
            1 -> p1.canWrite()
            // This kind and mkdirs modify the file system rather than only testing it.
            2 -> p1.delete()
            3 -> p1.exists()
            4 -> p1.isDirectory
            5 -> p1.isFile
            // Yields a Long, which is 0 for a missing file.
            6 -> p1.length()
            else -> p1.mkdirs()
        }

    /**
     * Any kind above 6 falls through to mkdirs, so these eight instances cover every branch.
     */
    companion object {
        val CAN_READ = FilePredicate(0)
        val CAN_WRITE = FilePredicate(1)
        val DELETE = FilePredicate(2)
        val EXISTS = FilePredicate(3)
        val IS_DIRECTORY = FilePredicate(4)
        val IS_FILE = FilePredicate(5)
        val LENGTH = FilePredicate(6)
        val MKDIRS = FilePredicate(7)
    }
}
