package com.renrotix.v4.mcore.ui.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A value (usually the view binding) held only while the fragment's view lives: it is dropped when
 * the view is destroyed.
 */
fun <T : Any> Fragment.viewLifecycle(): ReadWriteProperty<Fragment, T> = object : ReadWriteProperty<Fragment, T> {

    private var value: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        value ?: throw IllegalStateException("${property.name} is read outside the view's lifecycle")

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.value = value
        thisRef.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) this.value = null
        })
    }
}
