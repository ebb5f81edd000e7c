/*
 * Observes LiveData for a lifecycle owner while skipping null values, so the callback only
 * receives non-null ones.
 */
package com.renrotix.v4.mcore.core.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun <T> LiveData<T>.nonNullObserve(owner: LifecycleOwner, observer: (t: T) -> Unit) {
    observe(owner) { it?.let(observer) }
}
