/*
 * Builds the faq page from the fragment's arguments. onCreate reads the faq type, plan and
 * deeplink params into a view model whose repository is keyed by the commons tag. onViewCreated
 * sets up a grid list with spacing and an overlay, observes the view model, and then starts the
 * fetch. Overlay data drives the loader or retry screen, while each successful response is curated
 * into rows that go both to the view model and to the adapter. onDestroyView drops the list,
 * overlay and adapter references, and newInstance packs the arguments under the keys onCreate
 * reads.
 */
package com.zomato.android.zcommons.faq.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.android.zcommons.faq.repo.GenericFaqRepository
import com.zomato.android.zcommons.faq.viewmodels.GenericFaqViewModel
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ZTextVR
import com.zomato.ui.lib.organisms.snippets.accordion.type5.AccordionSnippetType5VR
import com.zomato.ui.lib.utils.rv.viewrenderer.EmptySnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.ZTextViewItemVR

/**
 * The faq page: loads the questions for its faq type (and plan, for subscription pages) and shows
 * them as a list of snippets, with a loader or a retry screen over it while that is not possible.
 */
class GenericFaqFragment : Fragment() {

    /** The list's adapter; the grid and spacing helpers read rows from it. */
    var binding: UniversalAdapter? = null
        private set

    private var viewModel: GenericFaqViewModel? = null
    private var recyclerView: RecyclerView? = null
    private var overlay: BaseNitroOverlay<NitroOverlayData>? = null
    private val curator = GenericFaqCuratorImpl()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // A missing tag becomes an empty string, so the repository never gets a null tag.
        val tag = args?.getString(KEY_COMMONS_TAG).orEmpty()
        // On re-creation the provider hands back the stored view model, so the new repository
        // given to the factory goes unused. The fields below are still set again from the same
        // arguments.
        viewModel = ViewModelProvider(this, GenericFaqViewModel.Factory(GenericFaqRepository(tag)))
            .get(GenericFaqViewModel::class.java)
            .apply {
                // Each of these is null when its argument was never put.
                faqType = args?.getString(KEY_FAQ_TYPE)
                planType = args?.getString(KEY_FAQ_PARAMS)
                // Deeplink params travel as a map of any keys and values; the request takes text.
                @Suppress("UNCHECKED_CAST")
                extraParams = (args?.getSerializable(KEY_DEEPLINK_PARAMS) as? HashMap<Any?, Any?>)
                    ?.entries
                    ?.mapNotNull { (key, value) -> key?.toString()?.let { it to value?.toString().orEmpty() } }
                    ?.toMap(HashMap())
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_generic_faq, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = UniversalAdapter(
            listOf(AccordionSnippetType5VR(), ZTextVR(), ZTextViewItemVR(), EmptySnippetVR())
        )
        // The adapter is stored before the layout manager and decoration are attached, since the
        // grid and spacing helpers read rows through it.
        binding = adapter
        // If the list view is not found, no list is set up, but the observers and the fetch below
        // still run.
        recyclerView = view.findViewById<RecyclerView>(R.id.generic_faq_recycler_view)?.apply {
            layoutManager = SpanLayoutConfigGridLayoutManager(
                context,
                spanLayoutConfigProvider = FaqGridItemProvider(this@GenericFaqFragment),
            )
            addItemDecoration(SpacingItemDecoration(GenericFaqSpacingConfiguration()))
            this.adapter = adapter
        }
        overlay = view.findViewById(R.id.generic_faq_overlay)

        // Without a view model, nothing is observed and no fetch starts.
        val vm = viewModel ?: return
        vm.overlayData.observe(viewLifecycleOwner, Observer { data ->
            overlay?.visibility = if (data == null) View.GONE else View.VISIBLE
            overlay?.setItem(data)
        })
        vm.repo.responseLiveData.observe(viewLifecycleOwner, Observer { resource ->
            if (resource?.status == Resource.Status.SUCCESS) {
                val rows = curator.curate(resource)
                // Rows are also kept on the view model, which outlives this view.
                vm.resultsList = rows
                adapter.replaceItems(rows)
            }
        })
        // Runs on every view creation, after both observers are attached.
        vm.fetchFaqData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached before the references are dropped, so the destroyed RecyclerView
        // is no longer tied to it.
        recyclerView?.adapter = null
        recyclerView = null
        overlay = null
        binding = null
    }

    companion object {
        const val KEY_FAQ_TYPE = "faq_type"
        const val KEY_FAQ_PARAMS = "faq_params"
        const val KEY_DEEPLINK_PARAMS = "deeplink_faq_params"
        const val KEY_COMMONS_TAG = "KeyCommonsTag"

        fun newInstance(
            faqType: String?,
            faqParams: String?,
            deeplinkParams: HashMap<*, *>?,
            commonsKitTag: String?,
        ): GenericFaqFragment = GenericFaqFragment().apply {
            // A null deeplink map is stored as null, and onCreate then leaves extraParams null.
            arguments = Bundle().apply {
                putString(KEY_FAQ_TYPE, faqType)
                putString(KEY_FAQ_PARAMS, faqParams)
                putSerializable(KEY_DEEPLINK_PARAMS, deeplinkParams)
                putString(KEY_COMMONS_TAG, commonsKitTag)
            }
        }
    }
}
