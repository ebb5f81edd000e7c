package com.renrotix.v4.mmodules.authentication.dialogs

/**
 * **MRecoverPasswordInterface** – Canal de comunicación entre el [MRecoverPasswordDialog]
 * y el contexto que lo aloja.
 *
 * @see MRecoverPasswordDialog
 */
interface MRecoverPasswordInterface {

    /**
     * Se invoca cuando el ViewModel confirma que la generación del código
     * se completó, justo antes de que el diálogo se cierre.
     *
     * @param dni DNI o CE ingresado por el usuario.
     */
    fun onSendRecoverPassword(dni: String)

    /**
     * Se invoca para validar el código de recuperación ingresado por el usuario.
     *
     * @param dni  DNI o CE del usuario.
     * @param code Código ingresado por el usuario.
     */
    fun onValidateCode(dni: String, code: String)
}
