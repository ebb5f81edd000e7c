/*
 * Runs a search screen with six tabs (all, providers, contacts, FAQ, coverage, services). Each tab
 * is a title, an underline view and a RecyclerView kept at the same index in three parallel lists.
 * onViewCreated builds the UI, wires the events and then observes the view model, and the UI setup
 * starts a first search with the current text. Each MSearch result goes through loadData into
 * every adapter, and the empty-state label is then refreshed for the selected tab. Item clicks are
 * routed by item type to a call or to a detail screen through goToViewDetail.
 */
package com.renrotix.mmodules.search

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.search.adapter.AllViewAdapter
import com.renrotix.mmodules.search.adapter.ContactAdapter
import com.renrotix.mmodules.search.adapter.CoverageAdapter
import com.renrotix.mmodules.search.adapter.FaqAdapter
import com.renrotix.mmodules.search.adapter.ProviderAdapter
import com.renrotix.mmodules.search.adapter.ServicesAdapter
import com.renrotix.mmodules.search.data.MSearch
import com.renrotix.mmodules.search.data.MSearchRepository
import com.renrotix.mmodules.search.databinding.FragmentMSearchBinding
import com.renrotix.v4.mcore.core.extensions.asListInterleaved
import com.renrotix.v4.mcore.core.extensions.createFactory
import com.renrotix.v4.mcore.core.interfaces.MMenuListener
import com.renrotix.v4.mcore.data.MLocalRepository
import com.renrotix.v4.mcore.domain.MContact
import com.renrotix.v4.mcore.domain.MCoverage
import com.renrotix.v4.mcore.domain.MFaq
import com.renrotix.v4.mcore.domain.MProvider
import com.renrotix.v4.mcore.domain.MService
import com.renrotix.v4.mcore.ui.extensions.mOpenCall
import com.renrotix.v4.mcore.ui.fragment.RenrotixFragment
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter

class MSearchFragment : RenrotixFragment() {

    private var _binding: FragmentMSearchBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView clears _binding, so it is only
     * valid while the view exists.
     */
    private val binding get() = _binding!!
    private lateinit var mTabViewHandler: MTabViewHandler
    /**
     * Index of the tab currently shown, kept so that loadData can recheck the empty state for that
     * tab after new results arrive.
     */
    private var selectedIndex = 0
    /**
     * listTitles, listLine and listRecyclerView share one order, so index i is the same tab in all
     * three. They are filled in setUpUI and emptied in onDestroyView.
     */
    private var listTitles = emptyList<TextView>()
    private var listLine = emptyList<View>()
    private var listRecyclerView = emptyList<RecyclerView>()

    private lateinit var adapterAll: AllViewAdapter
    private lateinit var adapterProvider: MRecyclerViewAdapter<MProvider>
    private lateinit var adapterContact: MRecyclerViewAdapter<MContact>
    private lateinit var adapterFaq: MRecyclerViewAdapter<MFaq>
    private lateinit var adapterCoverage: MRecyclerViewAdapter<MCoverage>
    private lateinit var adapterService: MRecyclerViewAdapter<MService>

    /**
     * The view model is built through createFactory with new repository instances and scoped to
     * the fragment, so it outlives view recreation.
     */
    private val viewModel: MSearchViewModel by viewModels { createFactory(MSearchViewModel(MSearchRepository(), MLocalRepository())) }

    private var menuListener: MMenuListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The handler is created once per fragment, while setUp is called again with the new views
        // each time setUpUI runs.
        mTabViewHandler = MTabViewHandler()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the view lists keeps no references to views that have been destroyed.
        listTitles = emptyList()
        listLine = emptyList()
        listRecyclerView = emptyList()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: setUpEvents iterates listTitles, and the observers call loadData, which
        // uses the lateinit adapters, so both rely on setUpUI running first.
        setUpUI()
        setUpEvents()
        setObservers()
    }

    private fun setObservers() {
        // Null results are ignored.
        viewModel.retrieveSearch.observe(viewLifecycleOwner) {
            it?.apply {
                loadData(it)
            }
        }

        viewModel.mOnMessageError.observe(viewLifecycleOwner) {
            it?.let {
                mShowBaseError(it, binding.clContainer)
            }
        }

        viewModel.mIsViewLoading.observe(viewLifecycleOwner) {
            it?.let {
                binding.pb.isVisible = it
            }
        }

        // Any emission signs the user off, whatever its value.
        viewModel.logout.observe(viewLifecycleOwner) {
            mSignOff()
        }
    }

    private fun setUpUI() {

        setCustomTitle("Buscador")

        listTitles = listOf(
            binding.tvAll,
            binding.tvProviders,
            binding.tvContacts,
            binding.tvFaq,
            binding.tvCoverage,
            binding.tvServices
        )

        listLine = listOf(
            binding.ivAll,
            binding.ivProviders,
            binding.ivContacts,
            binding.ivFaq,
            binding.ivCoverage,
            binding.ivServices
        )

        listRecyclerView = listOf(
            binding.rvAll,
            binding.rvProviders,
            binding.rvContacts,
            binding.rvFaq,
            binding.rvCoverage,
            binding.rvServices
        )

        // The handler receives the lists in the same tab order that selectedView uses.
        mTabViewHandler.setUp(listTitles, listLine, listRecyclerView)

        adapterProvider = ProviderAdapter().getAdapter { goToProvider(it) }
        adapterContact = ContactAdapter().getAdapter()
        adapterFaq = FaqAdapter().getAdapter { goToFaq(it) }
        adapterCoverage = CoverageAdapter().getAdapter { goToCoverage(it) }
        adapterService = ServicesAdapter().getAdapter { goToService(it) }

        // The All tab shows mixed item types, so its click callback dispatches on the runtime
        // type. An item matching none of the five types does nothing.
        adapterAll = AllViewAdapter(emptyList()) {
            if (it is MContact) goToContact(it)
            else if (it is MCoverage) goToCoverage(it)
            else if (it is MFaq) goToFaq(it)
            else if (it is MProvider) goToProvider(it)
            else if (it is MService) goToService(it)
        }

        binding.rvProviders.adapter = adapterProvider
        binding.rvContacts.adapter = adapterContact
        binding.rvFaq.adapter = adapterFaq
        binding.rvCoverage.adapter = adapterCoverage
        binding.rvServices.adapter = adapterService

        binding.rvAll.adapter = adapterAll

        // The first search uses the field's current text, trimmed by textSearch.
        viewModel.search(textSearch())
    }

    private fun setUpEvents() {

        listTitles.forEachIndexed { index, view ->
            view.setOnClickListener {
                // Clicking the tab that is already selected does nothing.
                if (mTabViewHandler.getSelectionIndex() != index) {
                    mTabViewHandler.setSelection(index)
                    selectedView(index)
                }
            }
        }

        // Only the IME search action is consumed. Other actions return false, so the default
        // editor handling still runs.
        binding.etSearch.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                return@setOnEditorActionListener true
            }
            false
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            // Typing text does not search by itself, because a search with text runs only through
            // the IME action. When the field becomes empty, the pending search is cancelled and a
            // new search runs with the empty query.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (s.toString().isEmpty()) {
                        viewModel.cancelOperationSearch()
                        viewModel.search(textSearch())
                    }
                }
            }

        })

        binding.ivMenu.setOnClickListener {
            menuListener?.onOpenMenu()
        }

        binding.ivMenuEnd.setOnClickListener {
            menuListener?.onOpenMenu()
        }
    }

    private fun loadData(searchData: MSearch) {
        // Merges the five result lists into the single list shown by the All tab.
        val listSearch = asListInterleaved(
            searchData.suppliers, searchData.contacts,
            searchData.faqs, searchData.coverage, searchData.services
        )

        adapterAll.update(listSearch)
        adapterProvider.update(searchData.suppliers)
        adapterContact.update(searchData.contacts)
        adapterFaq.update(searchData.faqs)
        adapterCoverage.update(searchData.coverage)
        adapterService.update(searchData.services)
        // Runs after the adapters are updated, so the empty label reflects the new item count of
        // the visible tab.
        selectedView(selectedIndex)
    }

    private fun search() {
        hideKeyboard()
        // Cancels the view model's running search operation before starting a new one.
        viewModel.cancelOperationSearch()
        viewModel.search(textSearch())
    }

    private fun selectedView(index: Int) {
        selectedIndex = index
        // A RecyclerView with no adapter counts as 0 items. For example, selecting index 1
        // (providers) with no providers shows tvTextSearch, and one or more providers hide it.
        val adapter = listRecyclerView[index].adapter
        val size = (adapter?.itemCount) ?: 0
        if (size == 0) {
            visibleImageEmpty(true)
        } else {
            visibleImageEmpty(false)
        }
    }

    private fun hideKeyboard() {
        mSecurityActivity {
            val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // view is null once the fragment's view is gone, and a null window token is passed as
            // is.
            imm.hideSoftInputFromWindow(view?.windowToken, 0)
        }
    }

    private fun visibleImageEmpty(isVisible: Boolean) {
        binding.tvTextSearch.isVisible = isVisible
    }

    private fun textSearch(): String {
        // Null, empty or whitespace-only text gives an empty string. Otherwise the text is
        // trimmed, so "  abc " becomes "abc".
        return if (binding.etSearch.text == null || binding.etSearch.text.isNullOrEmpty()) {
            ""
        } else {
            binding.etSearch.text.toString().trim()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is kept only if the host implements MMenuListener. If it does not, the
        // error is logged and both menu buttons do nothing because of the safe call.
        if (context is MMenuListener)
            menuListener = context
        else
            mLog.e("$context must implement MMenuListener")
    }

    override fun onDetach() {
        super.onDetach()
        // Releases the host reference taken in onAttach.
        menuListener = null
    }

    private fun goToProvider(item: MProvider) {
        goToViewDetail(
            "renrotix.providers.detail",
            bundleOf("MPROVIDER" to item)
        )
    }

    private fun goToCoverage(item: MCoverage) {

    }

    private fun goToContact(item: MContact) {
        context?.mOpenCall(item.number)
    }

    private fun goToFaq(item: MFaq) {
        val bundle = Bundle()
        // The FAQ goes in as a Serializable under "faq_arg", while the other detail routes build
        // their bundles with bundleOf.
        bundle.putSerializable("faq_arg", item)

        goToViewDetail(
            "renrotix.faq.detail", bundle
        )
    }

    private fun goToService(item: MService) {
        // The service screen receives both the service object and its id as separate arguments.
        goToViewDetail(
            "renrotix.providers",
            bundleOf(
                "SERVICE_ARG" to item,
                "SERVICE_ID_ARG" to item.id,
            )
        )
    }

    private fun goToViewDetail(viewId: String, bundle: Bundle? = null) {
        // Any exception, including requireContext failing when the fragment is detached, is caught
        // and printed, so a failed navigation leaves the user on this screen.
        try {
            navigation.goToActivity(requireContext(), bundle, viewId, false)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
