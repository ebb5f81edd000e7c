package com.renrotix.v4.mcore.data.remote.exceptions

/**
 * Token Exception
 */
class MTokenRemoteException(
    message: String? = "Error de sesión de la aplicación \n Volver a autenticarse en la aplicación."
) : MRemoteException(message ?: "Error de sesión de la aplicación \n Volver a autenticarse en la aplicación.")
