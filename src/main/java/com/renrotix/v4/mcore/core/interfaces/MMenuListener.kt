package com.renrotix.v4.mcore.core.interfaces

/**
 * Permite realizar una comunicación entre la **Actividad principal** y el **menú lateral**
 */
interface MMenuListener {

    /**
     * Método que implenta la **interfaz** para poder alterar el estado del menú lateral
     */
    fun onOpenMenu()
}
