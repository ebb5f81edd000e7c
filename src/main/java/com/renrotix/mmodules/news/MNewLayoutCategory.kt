/*
 * A FrameLayout that inflates and attaches a category title label, keeps the MNewCategory it shows
 * and passes taps on the label to the callback given to loadWidget. selectedCategory dims the
 * label when selected, and widget returns the stored category.
 */
package com.renrotix.mmodules.news

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.renrotix.mmodules.news.data.MNewCategory
import com.renrotix.mmodules.news.databinding.LayoutWidgetMNewCategoryBinding

class MNewLayoutCategory @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var _binding: LayoutWidgetMNewCategoryBinding? = null
    /**
     * An empty MNewCategory until loadWidget is called.
     */
    private var mCategory: MNewCategory = MNewCategory()

    init {
        _binding = LayoutWidgetMNewCategoryBinding.inflate(LayoutInflater.from(context), this, true)
    }

    val widget: MNewCategory get() = mCategory

    fun loadWidget(category: MNewCategory, action: () -> Unit) {
        mCategory = category
        binding.tvTitleCategory.text = mCategory.title
        // Each call replaces the previous click listener.
        binding.tvTitleCategory.setOnClickListener { action() }
    }

    fun selectedCategory(isSelected: Boolean) {
        if (isSelected) {
            // Selected shows at 0.4 opacity, unselected at full.
            binding.tvTitleCategory.alpha = 0.4f
        } else {
            binding.tvTitleCategory.alpha = 1f
        }
    }


    /**
     * Safe to use from init onward, since _binding is never set back to null.
     */
    private val binding get() = _binding!!
}
