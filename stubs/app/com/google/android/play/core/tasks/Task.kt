// Stand-in for Play Core's Task (com.google.android.play:core is not served): a result known at
// creation, handed to the listeners on the main looper.
package com.google.android.play.core.tasks

import android.os.Handler
import android.os.Looper

fun interface OnSuccessListener<in T> {
    fun onSuccess(result: T)
}

fun interface OnFailureListener {
    fun onFailure(e: Exception)
}

class Task<T> internal constructor(private val value: T?, private val error: Exception?) {

    val result: T
        get() = value ?: throw RuntimeException(error)

    fun addOnSuccessListener(listener: OnSuccessListener<in T>): Task<T> {
        if (error == null) Handler(Looper.getMainLooper()).post { listener.onSuccess(result) }
        return this
    }

    fun addOnFailureListener(listener: OnFailureListener): Task<T> {
        if (error != null) Handler(Looper.getMainLooper()).post { listener.onFailure(error) }
        return this
    }
}
