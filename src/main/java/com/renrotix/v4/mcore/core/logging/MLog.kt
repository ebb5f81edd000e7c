package com.renrotix.v4.mcore.core.logging

/**
 * Define los comportamientos esperados para el Wrapper para Log
 * @see MGlobalLog
 */
interface MLog {

    /**
     * Habilita la salida en el LOGCAT
     */
    fun setUp(debug: Boolean = false)

    /**
     * **Debug** Log
     */
    fun d(any: Any?)

    /**
     * **Verbose** Log
     */
    fun v(any: Any?)

    /**
     * **Information** Log
     */
    fun i(any: Any?)

    /**
     * **Error** Log
     */
    fun e(any: Any?)
}
