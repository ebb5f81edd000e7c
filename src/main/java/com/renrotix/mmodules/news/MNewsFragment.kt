/*
 * Shows news grouped by category: a row of category widgets above a RecyclerView of items.
 * Categories are requested once on creation. When they arrive, one widget is built per category,
 * one is marked selected and that category's news is requested to fill the adapter. Tapping an
 * item opens the detail screen, while tapping like remembers the item and calls sendLike, and the
 * sentLikeNew result flips that item's like state and count in place. Loading and error LiveData
 * drive the progress bar and the error display.
 */
package com.renrotix.mmodules.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrotix.mmodules.news.adapter.MNewAdapter
import com.renrotix.mmodules.news.data.MNew
import com.renrotix.mmodules.news.data.MNewCategory
import com.renrotix.mmodules.news.data.MNewRepository
import com.renrotix.mmodules.news.data.StateLikeEnum
import com.renrotix.mmodules.news.databinding.FragmentMNewsBinding
import com.renrotix.mmodules.news.viewmodel.MNewsViewModel
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MNewsFragment : RenrotixFragment() {

    /**
     * The factory is only used when the store holds no MNewsViewModel yet, so the repositories
     * here are created for that first instance.
     */
    private val viewModel: MNewsViewModel by viewModels {
        val repository = MNewRepository()
        val localRepository = MLocalRepository()
        MNewsViewModel(repository, localRepository).createFactory()
    }

    private var _binding: FragmentMNewsBinding? = null
    private lateinit var adapter: MRecyclerViewAdapter<MNew>
    /**
     * Currently selected category, compared by getNew to skip refetching and used by loadCategory
     * to restore the selection when widgets are rebuilt.
     */
    internal var mCategory: MNewCategory? = null
    /**
     * Item whose like was last sent, read by changeStateLike once sentLikeNew emits.
     */
    private var mNew: MNew? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    internal val binding: FragmentMNewsBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested in onCreate rather than with the view, so recreating the view does not request
        // categories again.
        viewModel.retrieveCategories()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMNewsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUI()
    }

    private fun setUpUI() {
        setCustomTitle("Noticias")
        adapter = MNewAdapter().getAdapter({ item ->
            goToDetailView(item)
        }, { item ->
            mNew = item
            viewModel.sendLike(item.idNews)
        })

        binding.rvNew.adapter = adapter

        viewModel.categoryList.observe(viewLifecycleOwner) {
            it?.let { loadCategory(it) }
        }

        viewModel.newList.observe(viewLifecycleOwner) {
            it?.let { adapter.update(it) }
        }

        viewModel.sentLikeNew.observe(viewLifecycleOwner) {
            it?.let {
                changeStateLike()
            }
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            it?.let { mShowBaseError(it, binding.nsContainer) }
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            it?.let { binding.pb.visibility = if (it) View.VISIBLE else View.GONE }
        }
    }

    private fun loadCategory(listCategory: List<MNewCategory>) {
        // Clearing first keeps repeated categoryList emissions from stacking duplicate widgets.
        binding.lyCategory.removeAllViews()
        val newList = mutableListOf<MNewCategory>()
        newList.addAll(listCategory)
        mSecurityActivity {
            newList.forEachIndexed { index, category ->
                val newCategory = MNewLayoutCategory(it)
                newCategory.loadWidget(category) {
                    changeItemSelected(category.idNewsCategory)
                    getNew(category)
                }

                // The first category is selected only when nothing was chosen yet; otherwise the
                // remembered mCategory is reselected, and getNew then returns without a request
                // because that category is already current.
                if (index == 0 && mCategory == null) {
                    newCategory.selectedCategory(true)
                    getNew(category)
                } else if (mCategory == category) {
                    newCategory.selectedCategory(true)
                    getNew(category)
                }

                binding.lyCategory.addView(newCategory)
            }
        }
    }

    internal fun changeItemSelected(idCategory: Int) {
        val childCount = binding.lyCategory.childCount
        for (i in 0 until childCount) {
            val item = binding.lyCategory.getChildAt(i)
            if (item is MNewLayoutCategory) {
                if (item.widget.idNewsCategory == idCategory) {
                    item.selectedCategory(true)
                } else {
                    item.selectedCategory(false)
                }
            }
        }
    }

    internal fun getNew(category: MNewCategory) {
        // Tapping the current category is ignored; on a change the list is emptied before the
        // request, so old items never show under the new category.
        if (mCategory != category) {
            mCategory = category
            adapter.update(emptyList())
            viewModel.retrieveNew(category.idNewsCategory)
        }
    }

    private fun goToDetailView(entity: MNew) {
        try {
            navigation.goToView(
                findNavController(),
                R.id.action_MNewsFragment_to_MNewDetailFragment,
                bundleOf("new_id_arg" to entity.idNews)
            )
        } catch (e: Exception) {
            mLog.e(e.toString())
        }
    }

    private fun changeStateLike() {
        // The item is found by equality in the adapter data; a liked item with 5 likes becomes 4
        // and DISLIKE, an unliked one with 5 becomes 6 and LIKE, and only that row is redrawn.
        mNew?.let { entity ->
            val idx = adapter.data.indexOf(entity)
            if (idx == -1) return@let
            if (entity.isLikeAffiliate()) {
                adapter.data[idx].likes = entity.likes - 1
                adapter.data[idx].like = StateLikeEnum.DISLIKE.value
            } else {
                adapter.data[idx].likes = entity.likes + 1
                adapter.data[idx].like = StateLikeEnum.LIKE.value
            }

            adapter.notifyItemChanged(idx)
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including right after the first start, so the current category's
        // news is fetched again each time.
        viewModel.reloadNew()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be released while the fragment itself may
        // stay alive.
        _binding = null
    }

}
