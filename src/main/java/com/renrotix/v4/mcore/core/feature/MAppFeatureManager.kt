/*
 * Keeps feature views both as an ordered list, which views() returns, and as a map keyed by id for
 * lookups; removal updates both.
 */
package com.renrotix.v4.mcore.core.feature

import com.renrotix.v4.mcore.core.model.MFeatureView

/**
 * [MAppFeatureManager] para administrar el ciclo de vida de cada MFeatureView
 * @see MFeatureManager
 */
class MAppFeatureManager : MFeatureManager {

    private val featureViewMap: MutableMap<String, MFeatureView> = mutableMapOf()
    var featureViewList: List<MFeatureView> = emptyList()

    override fun addFeatureView(view: MFeatureView) {
        TODO("Not yet implemented")
    }

    override fun addFeatureView(views: List<MFeatureView>) {
        // The list is replaced and each view is put into the map, so a later view with an existing
        // id overwrites that map entry.
        featureViewList = views

        views.forEach {
            featureViewMap[it.id] = it
        }
    }

    override fun removeFeatureView(view: MFeatureView) {
        featureViewMap.remove(view.id)
        featureViewList = featureViewList.filter { it.id != view.id }
    }

    override fun views() = featureViewList

    override fun viewById(id: String) = featureViewMap[id]

    override fun viewByName(name: String): MFeatureView? {
        // When several views match, this returns the one last in the map's insertion order, or
        // null when none match.
        return featureViewMap.filterValues { it.name == name }.values.lastOrNull()
    }

    override fun viewByFunctionality(functionality: Int): MFeatureView? {
        return featureViewMap.filterValues { it.functionality == functionality }.values.lastOrNull()
    }
}
