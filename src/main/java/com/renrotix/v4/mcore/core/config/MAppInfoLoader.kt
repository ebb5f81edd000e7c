/*
 * Reads the configuration JSON from assets on the IO dispatcher and turns each entry of its "ui"
 * array into an MFeatureView. It reports the outcome as an MAppInfoResult instead of throwing.
 * MAssetLoader supplies the parsed object. Any exception from reading, parsing or missing keys
 * becomes a Failure.
 */
package com.renrotix.v4.mcore.core.config

import android.content.Context
import com.renrotix.v4.mcore.core.model.MFeatureView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class MAppInfoLoader(context: Context, appConfigFile: String) : MInfoLoader {

    private val assetLoader = MAssetLoader(context, appConfigFile)
    private val features = mutableListOf<MFeatureView>()

    /** JSON Config */
    private var configJSONObject: JSONObject = JSONObject()
    private var jsonArray: JSONArray = JSONArray()

    companion object {
        const val CONFIG_UI: String = "ui"
    }

    /* Cargar las caracteristicas */
    override suspend fun load(): MAppInfoResult = withContext(Dispatchers.IO) {
        try {
            // Clearing first stops repeated load calls from adding earlier features to the
            // returned list.
            features.clear()
            /* load json */
            configJSONObject = assetLoader.loadJson()
            /* Load features */
            jsonArray = configJSONObject.getJSONArray(CONFIG_UI)
            val length = jsonArray.length()
            if (length > 0) {
                for ( i in 0 until length) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    val featureView = featureViewByJSONObject(jsonObject)
                    features.add(featureView)
                }
            } else {
                // A "ui" array that is present but empty counts as a failure, not as a success
                // with no features.
                return@withContext MAppInfoResult.Failure(MAppInfoException("Feature list is empty !"))
            }
        } catch (e: Exception) {
            // Catches a missing "ui" key, a non-object entry or a missing field; an
            // MAppInfoException from the asset loader is wrapped again as the cause.
            return@withContext MAppInfoResult.Failure(MAppInfoException(e))
        }
        // toList returns a copy, so a later load that clears the shared list does not change this
        // result.
        MAppInfoResult.Success(features.toList())
    }

    private fun featureViewByJSONObject(jsonObject: JSONObject): MFeatureView {
        val name = jsonObject.getString("name")
        val id = jsonObject.getString("id")
        // getInt throws if functionality is missing or not numeric, and that fails the whole load.
        val functionality = jsonObject.getInt("functionality")
        val path = jsonObject.getString("path")

        return MFeatureView(name, id, functionality, path)
    }

}
