/*
 * Signals a failure to load the configuration JSON, either with a message, a cause, or both, and
 * falls back to a default message.
 */
package com.renrotix.v4.mcore.core.config

class MAppInfoException : Exception {
    constructor() : super()
    constructor(message: String = DEFAULT_MESSAGE, cause: Throwable) : super(message, cause)
    constructor(message: String = DEFAULT_MESSAGE) : super(message)
    constructor(cause: Throwable) : super(cause)

    companion object {
        const val DEFAULT_MESSAGE: String = "Error al cargar el archivo json de configuración"
    }
}
