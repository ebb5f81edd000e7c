/*
 * Process-wide registry mapping a Class to one instance. register stores or replaces the entry,
 * get returns it cast to the requested type or throws, and destroy empties the map.
 */
package com.renrotix.v4.mcore.core.plugin

class MPluginManager {

    companion object {

        private val hashMap = mutableMapOf<Class<*>, Any>()

        fun <T> register(key: Class<T>, value: T) {

            // The !! throws on a null value, so no null is ever stored.
            hashMap[key] = value!!
        }

        @Throws
        fun <T : Any?> get(key: Class<T>): T {
            if (!hashMap.containsKey(key))
                throw Exception("Unregistered  class !")
            val registered = hashMap[key] ?: throw Exception("class doesn't implement ${key.name}")
            return registered as T
        }

        fun destroy() {

            hashMap.clear()
        }

    }
}
