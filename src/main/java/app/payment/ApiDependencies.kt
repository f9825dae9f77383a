package app.payment

/**
 * Groups the common dependencies used by callable function requests.
 */
internal class ApiDependencies
    constructor(
        val functions: sb.e_2,
        val ioDispatcher: Bg.B_2,
        val json: Sg.c_2,
    ) {
        // Accepts json before ioDispatcher and delegates to the primary constructor.
        constructor(
            functions: sb.e_2,
            json: Sg.c_2,
            ioDispatcher: Bg.B_2,
        ) : this(functions, ioDispatcher, json)
    }
