/*
 * Open exception base whose Spanish message texts are shared constants, one per error kind. The
 * two message constructors turn a null message into DEFAULT_MESSAGE, so the message is never null
 * through them; the cause-only constructor lets Exception derive the message from the cause.
 */
package com.renrotix.v4.mcore.data.remote.exceptions

open class MRemoteException : Exception {
    companion object {
        const val DEFAULT_MESSAGE = "Error interno del servidor."
        const val SESSION_ERROR =
            "Error de sesión de la aplicación \n Volver a autenticarse en la aplicación."
        const val UNAUTHORIZED_ERROR = "Error de sesión de usuario."
        const val PARAMETERS_ERROR = "Error interno : parámetros de sesión."
        const val CONNECTION_ERROR = "No está conectado a internet."
        const val UNKNOWN_ERROR = "Error en el servicio."
    }

    constructor(message: String? = DEFAULT_MESSAGE) : super(message ?: DEFAULT_MESSAGE)
    constructor(message: String? = DEFAULT_MESSAGE, cause: Throwable) : super(message ?: DEFAULT_MESSAGE, cause)
    constructor(cause: Throwable) : super(cause)
}
