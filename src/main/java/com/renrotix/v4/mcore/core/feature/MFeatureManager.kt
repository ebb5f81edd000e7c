package com.renrotix.v4.mcore.core.feature

import com.renrotix.v4.mcore.core.model.MFeatureView

/**
 * Define los comportamientos esperados de un **Managador** para la gestión de **Vistas**
 * @see MAppFeatureManager
 */
interface MFeatureManager {

    /**
     * Agrega una **Vista** individual a este mneujador de **Vistas**
     * @see MAppFeatureManager.addFeatureView
     */
    fun addFeatureView(view: MFeatureView)

    /**
     * Agregar las **Vistas** de la aplicación
     * @param views las **Vistas** a registrar
     */
    fun addFeatureView(views: List<MFeatureView>)

    /**
     * Remueve una **Vista** indicada como parámetro
     */
    fun removeFeatureView(view: MFeatureView)

    /**
     * Obteniendo todas las **Vistas** registradas con el **Managador**
     */
    fun views(): List<MFeatureView>

    /**
     * Obtener la **Vista** identificada con el parámetro indicado
     */
    fun viewById(id: String): MFeatureView?

    /**
     * Obtener la **Vista** identificada con el parámetro indicado
     */
    fun viewByName(name: String): MFeatureView?

    /**
     * Obtener la **Vista** identificada con el parámetro indicado
     */
    fun viewByFunctionality(functionality: Int): MFeatureView?
}
