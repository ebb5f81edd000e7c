/*
 * Writes messages to Android's Log under one fixed tag, but only after setUp(true) has enabled
 * output. getInstance lazily creates one shared instance, so all its callers share that flag.
 */
package com.renrotix.v4.mcore.core.logging

import android.util.Log

/**
 * Etiqueta a utilizar en las salidas del Log
 */
private const val TAG = "MWrapperLog"

/**
 * Uso general del Wrapper Log
 * @see MLog
 */
class MGlobalLog : MLog {

    override fun setUp(debug: Boolean) {
        // Passing false leaves the flag unchanged, so output can be turned on here but never
        // turned off.
        if (debug) isDebuggable = true
    }

    override fun d(any: Any?) {
        if (isDebuggable) Log.d(TAG, any.toString())
    }

    override fun v(any: Any?) {
        if (isDebuggable) Log.v(TAG, any.toString())
    }

    override fun i(any: Any?) {
        if (isDebuggable) Log.i(TAG, any.toString())
    }

    override fun e(any: Any?) {
        if (isDebuggable) Log.e(TAG, any.toString())
    }

    companion object {
        private var mInstance: MGlobalLog? = null

        @Synchronized
        fun getInstance(): MGlobalLog {
            mInstance = if (mInstance == null) MGlobalLog() else mInstance
            return mInstance!!
        }
    }

    private var isDebuggable = false
}
