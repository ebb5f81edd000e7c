/*
 * Hosts a ViewPager2 of MNew pages, styled so that the neighbouring pages peek in at the sides,
 * and lets callers step through the pages in a loop. Call setAdapter first: setupImages only
 * pushes data through the adapter that setAdapter stored, and does nothing while none is set.
 * currentPage is shared by the page-selected callback and nextNew. Because of that, a user swipe
 * and a programmatic advance both continue from the page that is actually shown.
 */
package com.renrotix.mmodules.news.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import com.renrotix.mmodules.news.data.MNew
import com.renrotix.mmodules.news.databinding.LayoutMImagePagerViewBinding
import com.renrotix.v4.mcore.ui.extensions.mPx
import com.renrotix.v4.mcore.ui.recyclerview.MHorizontalMarginItemDecoration
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MImagePagerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private var _binding: LayoutMImagePagerViewBinding? = null
    private val binding
        get() = _binding!!

    var pageAdapter: MRecyclerViewAdapter<MNew>? = null
    private var currentPage = 0

    init {
        _binding = LayoutMImagePagerViewBinding.inflate(LayoutInflater.from(context), this, true)

        binding.vpaNewItems.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)

            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Tracks swipes so that the next nextNew call moves on from the visible page, not
                // from the last one it chose itself.
                currentPage = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // Keeps one page laid out on each side, so the neighbours exist to be shifted into view by
        // the transformer below.
        binding.vpaNewItems.offscreenPageLimit = 1

        // Shifts neighbouring pages so that part of them stays visible
        val pageOffset = 26.mPx + 42.mPx

        // The shift grows with the distance from the centre. At position 0 the page stays put, and
        // at position 1 it moves left by pageOffset pixels, which pulls its edge into view.
        val transformer = ViewPager2.PageTransformer { page, position ->
            page.translationX = -pageOffset * position
        }

        binding.vpaNewItems.setPageTransformer(transformer)
        binding.vpaNewItems.addItemDecoration(MHorizontalMarginItemDecoration(42.mPx))
    }

    //region Métodos públicos
    fun setAdapter(pageAdapter: MRecyclerViewAdapter<MNew>) {
        this.pageAdapter = pageAdapter
        // A freshly attached adapter starts at item 0, so the counter is reset to match it.
        currentPage = 0

        binding.vpaNewItems.adapter = pageAdapter
    }

    fun setupImages(news: List<MNew>) {
        pageAdapter?.update(news)
    }

    fun nextNew() {
        currentPage++

        val count = binding.vpaNewItems.adapter?.itemCount ?: 0

        // Wraps around to the first page. For example, with 3 items, page 2 becomes 3, which
        // resets to 0. With no adapter or no items, the count is 0 and the counter stays at 0.
        if (currentPage >= count) currentPage = 0

        binding.vpaNewItems.setCurrentItem(currentPage)
    }
    //endregion
}
