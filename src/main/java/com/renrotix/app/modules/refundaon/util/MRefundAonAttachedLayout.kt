/*
 * A custom view for one attachment item that shows its title and description and holds one main
 * file, stored both by name and in encoded form. The user can append extra MRefundAonExtraLayout
 * children one at a time, in the order of the item's parameterExtra list, and remove the newest
 * one; additions and removals behave like a stack. Callers wire the add, delete and attach taps
 * through the action methods. They then deliver a picked file with setFileEncoded for the main
 * file, or with setFileEncodedExtra for the extra that last fired a callback. getParameterItem
 * rebuilds the item's extras from the child views before returning it.
 */
package com.renrotix.app.modules.refundaon.util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.renrotix.app.modules.refundaon.databinding.LayoutMRefundAonAtachedBinding
import com.renrotix.app.shared.common.data.refundaon.MRefundAonAttachedExtra
import com.renrotix.app.shared.common.data.refundaon.MRefundAonAttachedItem

class MRefundAonAttachedLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is assigned only here, so the non-null getter below cannot fail within this
     * class.
     */
    private var _binding: LayoutMRefundAonAtachedBinding? = LayoutMRefundAonAtachedBinding.inflate(LayoutInflater.from(context), this, true)
    private val binding get() = _binding!!
    /**
     * Index of the next extra to add, which is also the number of extra views added so far.
     */
    private var currentIndex = 0
    /**
     * Points at the extra view that most recently fired its attach or sum callback, and is
     * therefore the target of setFileEncodedExtra.
     */
    private var mParameterExtra: MRefundAonExtraLayout? = null
    private var mParameterItems: MRefundAonAttachedItem = MRefundAonAttachedItem()
    private var mExtras: List<MRefundAonAttachedExtra> = listOf()

    init {

        setUpEvents()
    }

    private fun setUpEvents() {

        binding.ivDeleteAttached.setOnClickListener {
            removeFile()
        }
    }

    fun loadData(entity: MRefundAonAttachedItem) {
        // This keeps a reference to the caller's object, so later file changes and
        // getParameterItem write straight into it.
        this.mParameterItems = entity
        mExtras = entity.parameterExtra

        if (entity.label.isNotEmpty()) {
            binding.tvTitle.text = entity.label
            binding.tvTitle.visibility = View.VISIBLE
        } else {
            binding.tvTitle.visibility = View.GONE
        }

        // Only an explicit false hides the add and delete controls and shows the attached area.
        // When showAdd is true or null, the description and these visibilities stay as the layout
        // defines them.
        if (entity.showAdd == false) {
            if (entity.message.isNotEmpty()) {
                binding.tvDescription.text = entity.message
                binding.tvDescription.visibility = View.VISIBLE
            } else {
                binding.tvDescription.visibility = View.GONE
            }

            binding.tvAdd.visibility = View.GONE
            binding.tvDeleted.visibility = View.GONE
            binding.lyAttached.visibility = View.VISIBLE
        }

    }

    fun actionAddExtras(actionExtras: () -> Unit, actionUpdateSum: () -> Unit) {
        binding.tvAdd.setOnClickListener {
            addExtras(actionExtras, actionUpdateSum)
        }
    }

    private fun addExtras(actionExtra: () -> Unit, actionUpdateSum: () -> Unit) {
        // When every extra has been added, a tap does nothing; for example, with 2 extras and
        // currentIndex 2, the method returns here.
        if (currentIndex >= mExtras.size) {
            return
        }
        val entity = mExtras[currentIndex]
        val view = MRefundAonExtraLayout(context).also {
            // Both callbacks record the new view as the current target before notifying the
            // caller, so a following setFileEncodedExtra lands on it.
            it.loadData(entity) {
                this.mParameterExtra = it
                actionUpdateSum()
            }

            it.actionAttached {
                this.mParameterExtra = it
               actionExtra()
            }

        }
        binding.lyAttach.addView(view)
        currentIndex++
    }

    fun actionDeletedExtras(updateSum: () -> Unit) {
        binding.tvDeleted.setOnClickListener {
            removeLastExtra(updateSum)
        }
    }

    private fun removeLastExtra(updateSum: () -> Unit) {
        // With no extras added, nothing is removed. Otherwise the decremented index points at the
        // newest view, because addView appends at the end.
        if (currentIndex > 0) {
            currentIndex--
            binding.lyAttach.removeViewAt(currentIndex)
            updateSum()
        }
    }

    /**
     * Updates both the shared item and the label, and shows the delete icon so removeFile can undo
     * the change.
     */
    fun setFileEncoded(file: String, name: String) {
        this.mParameterItems.fileName = name
        this.mParameterItems.filedEncoded = file
        binding.tvAttached.text = name
        binding.ivDeleteAttached.visibility = View.VISIBLE
    }

    fun setFileEncodedExtra(file: String, name: String) {
        // Does nothing if no extra has fired a callback yet.
        mParameterExtra?.setFileEncoded(file, name)
    }


    fun getFileEncoded() = mParameterItems.filedEncoded

    fun getParameterItem() : MRefundAonAttachedItem {
        // This replaces the item's extras with only the ones currently added. mExtras keeps the
        // list captured in loadData, so later additions still draw from the full set.
        this.mParameterItems.parameterExtra = getExtra()
        return mParameterItems
    }

    fun actionAttached(action: () -> Unit) {
        binding.tvAttached.setOnClickListener { action() }
    }

    private fun removeFile() {
        // Clears all three file fields and restores the default label, reversing setFileEncoded.
        this.mParameterItems.file = null
        this.mParameterItems.fileName = null
        this.mParameterItems.filedEncoded = null
        binding.tvAttached.text = "Adjuntar"
        binding.ivDeleteAttached.visibility = View.GONE
    }

    /**
     * Results follow the order in which the views were added, and non-extra children are skipped.
     */
    fun getExtra(): List<MRefundAonAttachedExtra> {
        val listLayout = mutableListOf<MRefundAonAttachedExtra>()
        for (i in 0 until binding.lyAttach.childCount) {
            val childView = binding.lyAttach.getChildAt(i)
            if (childView is MRefundAonExtraLayout) {
                listLayout.add(childView.getParameterExtra())
            }
        }
        return listLayout
    }

}
