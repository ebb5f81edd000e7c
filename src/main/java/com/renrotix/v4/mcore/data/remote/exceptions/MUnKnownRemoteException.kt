/*
 * Remote exception defaulting to the service-error text, including when given null.
 */
package com.renrotix.v4.mcore.data.remote.exceptions

class MUnKnownRemoteException(message: String? = "Error en el servicio.") : MRemoteException(message ?: "Error en el servicio.")
