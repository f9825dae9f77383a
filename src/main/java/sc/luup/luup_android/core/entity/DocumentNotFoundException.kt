package sc.luup.luup_android.core.entity

/**
 * Unchecked; the one-argument constructor needs a non-null message, the other accepts null.
 */
class DocumentNotFoundException : RuntimeException {
    constructor(message: String) : super(message)

    // The numeric argument is not used.
    constructor(message: String?, marker: Int) : super(message)
}
