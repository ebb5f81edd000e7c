/*
 * Database error exception that, when no message is given, uses the Spanish default text and can
 * optionally wrap a cause.
 */
package com.renrotix.v4.mcore.data.db

class MDbException : Exception {
    companion object {
        const val DEFAULT_MESSAGE = "Error interno en la base de datos."
    }

    constructor(message: String = DEFAULT_MESSAGE, cause : Throwable) : super(message, cause)
    constructor(message: String = DEFAULT_MESSAGE) : super(message)
    constructor() : super()
    constructor(cause: Throwable) : super(cause)
}
