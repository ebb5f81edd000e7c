/*
 * Reports navigation failures. It can be built from a message, a message with a cause, or a cause
 * alone, and falls back to DEFAULT_MESSAGE when no message is given.
 */
package com.renrotix.v4.mcore.core.navigation

class MNavigationException : Exception {
    constructor(message: String = DEFAULT_MESSAGE)
            : super(message)

    constructor(message: String = DEFAULT_MESSAGE, cause: Throwable)
            : super(message, cause)

    constructor(cause: Throwable)
            : super(cause)

    companion object {
        const val DEFAULT_MESSAGE = "NavigationEngine error"
        const val NOT_INITIALIZED_MESSAGE = "NavigationEngine not initialized"
    }
}
