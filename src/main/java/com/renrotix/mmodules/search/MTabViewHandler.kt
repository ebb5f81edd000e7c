/*
 * Keeps tab labels, underline views and content sections in step by index. Selecting index i shows
 * only section i, dims tab i and makes only line i visible. setUp must run first, and setSelection
 * later switches all three lists together and records the index that getSelectionIndex reports.
 */
package com.renrotix.mmodules.search

import android.view.View
import android.widget.TextView

class MTabViewHandler {

    /**
     * Stays -1 until setUp has run.
     */
    private var currentTab = -1
    private var arrTabViews: MutableList<TextView> = mutableListOf()
    private var arrTabLines: MutableList<View> = mutableListOf()
    private var arrSection: MutableList<View> = mutableListOf()

    /**
     * Needs at least one tab view, tab line and section, because index 0 is selected immediately.
     */
    fun setUp(arrTabViews: List<TextView>, arrTabLine: List<View>, arrSection: List<View>) {
        this.arrTabViews = arrTabViews.toMutableList()
        this.arrTabLines = arrTabLine.toMutableList()
        this.arrSection = arrSection.toMutableList()

        hideSections()
        selectSection(0)
        selectTab(0)
        selectTabLine(0)
        currentTab = 0
    }

    /**
     * Adds no matching tab line, so selecting an index reached only through added views needs a
     * line at that index in arrTabLines.
     */
    fun addTextView(textView: TextView) {
        arrTabViews.add(textView)
    }

    fun addViewContent(view: View) {
        arrSection.add(view)
    }

    /**
     * The index must be valid in all three lists; selectSection runs first, so an index beyond the
     * sections throws after every section has already been hidden.
     */
    fun setSelection(index: Int) {
        selectSection(index)
        selectTab(index)
        selectTabLine(index)
        currentTab = index
    }

    fun getSelectionIndex() : Int {
        return currentTab
    }

    private fun selectTab(index: Int) {
        arrTabViews.forEach { it.alpha = 1.0f }
        // The chosen tab is marked by drawing it at half opacity while all other tabs return to
        // full opacity.
        arrTabViews[index].alpha = 0.5f
    }

    private fun selectTabLine(index: Int) {
        // Lines are hidden through alpha 0 rather than visibility, so they keep their layout
        // space.
        arrTabLines.forEach { it.alpha = 0f }
        arrTabLines[index].alpha = 0.5f
    }

    private fun selectSection(index: Int) {
        hideSections()
        arrSection[index].visibility = View.VISIBLE
    }

    private fun hideSections() {
        arrSection.forEach { it.visibility = View.GONE }
    }

}
