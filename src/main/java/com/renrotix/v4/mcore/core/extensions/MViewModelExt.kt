/*
 * Wraps an existing ViewModel instance in a factory. Its create ignores the requested class and
 * returns that same instance, cast unchecked to the requested type.
 */
package com.renrotix.v4.mcore.core.extensions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

fun <T: ViewModel> T.createFactory() : ViewModelProvider.Factory {
    return object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = this@createFactory as T
    }
}
