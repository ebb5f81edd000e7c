package com.renrotix.v4.mcore.data.remote.exceptions

/**
 * Not authorized exception
 */
class MUnAuthorizedRemoteException(
    message: String? = "Error de sesión de usuario."
) : MRemoteException(message ?: "Error de sesión de usuario.")
