package com.renrotix.v4.mmodules.authentication.dialogs

/**
 * **MMessageUpdateInterface** – Canal de comunicación entre el [MMessageUpdateDialog]
 * y el contexto que lo aloja.
 *
 * @see MMessageUpdateDialog
 */
interface MMessageUpdateInterface {

    /**
     * Se invoca cuando el usuario toca "OK" en el [MMessageUpdateDialog],
     * justo antes de que el diálogo se cierre.
     */
    fun onFinishRecoverPassword()
}
