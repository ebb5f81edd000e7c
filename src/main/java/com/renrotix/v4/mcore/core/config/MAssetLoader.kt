/*
 * Opens the named asset file, reads its bytes into a string and parses it as a JSON object,
 * rethrowing any error as MAppInfoException.
 */
package com.renrotix.v4.mcore.core.config

import android.content.Context
import org.json.JSONObject

class MAssetLoader(private val context: Context, private val fileName: String) {
    fun loadJson(): JSONObject {
        return try {
            JSONObject(loadJsonFromAsset())
        } catch (e: Exception) {
            throw MAppInfoException("Error loading appConfig.json file ! e: {$e}")
        }

    }

    private fun loadJsonFromAsset(): String {
        val assetManager = context.assets
        val inputStream = assetManager.open(fileName) // Nombre del archivo JSON en la carpeta assets
        // The buffer is sized from available(), and the bytes are decoded with the platform
        // default charset.
        val size = inputStream.available()
        val buffer = ByteArray(size)
        inputStream.read(buffer)
        inputStream.close()
        return String(buffer)
    }
}
