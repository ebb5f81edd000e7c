package com.renrotix.v4.mmodules.authentication.dialogs

/**
 * *MRecoverPasswordUserInterface* – Canal de comunicación entre un diálogo de
 * recuperación de contraseña y el contexto que lo aloja.
 */
interface MRecoverPasswordUserInterface {

    /**
     * Se invoca cuando el usuario solicita el envío del código de recuperación.
     *
     * @param dni DNI o CE ingresado por el usuario.
     */
    fun onSendRecoverPassword(dni: String)

    /**
     * Se invoca para validar el código de recuperación ingresado por el usuario.
     *
     * @param dni     DNI o CE del usuario.
     * @param code    Código ingresado por el usuario.
     */
    fun onValidateCode(dni: String, code: String)

    /**
     * Se invoca cuando el usuario cancela el flujo de recuperación.
     */
    fun onCanceled()
}
