/*
 * Shows a shared address as a dimmed bottom-sheet list and lets the user save it. onCreate builds
 * the view and registers renderers that call back into the view model. It then passes the
 * address_hash extra to the view model. Finally it binds the view model's items, events, loading,
 * save button text and header title streams to observers owned by this activity. The view model is
 * created lazily, so its first use inside onCreate triggers construction.
 */
package com.zomato.library.locations.share

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.zomato.district.R
import com.zomato.android.zcommons.tabbed.home.base.ZToolBarActivity
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.search.view.CallbackDispatcher
import com.zomato.dining.search.view.DispatchingObserver
import com.zomato.dining.search.view.StateUpdateObserver
import com.zomato.dining.zomatoPayV3.view.ViewUpdateObserver
import com.zomato.library.locations.address.v2.rv.renderers.LocationHeaderV3VR
import com.zomato.library.locations.address.v2.rv.renderers.LocationSaveVR
import com.zomato.library.locations.databinding.ShimmerListBinding
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.separator.separatoritem.SeparatorVR
import com.zomato.ui.lib.utils.rv.viewrenderer.CheckBoxItemRenderer

class SaveSharedAddressActivity : ZToolBarActivity() {

    companion object {
        const val ZERO = 0
    }

    internal var binding: ShimmerListBinding? = null
    internal var adapter: UniversalAdapter? = null

    /**
     * The repository is kept on SaveSharedAddressRepoProvider and is built with a new data fetcher
     * only when none exists yet, so later activity instances reuse it. The factory then hands it
     * to the view model.
     */
    internal val viewModel: SaveSharedAddressViewModel by lazy {
        if (SaveSharedAddressRepoProvider.repository == null) {
            val dfb = SaveSharedAddressDataFetcher()
            SaveSharedAddressRepoProvider.repository = SaveSharedAddressRepository(dfb)
        }
        val vmFactory = SaveSharedAddressViewModel.Factory(SaveSharedAddressRepoProvider.repository!!)
        ViewModelProvider(this, vmFactory).get(SaveSharedAddressViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so the dimmed background applies when the window
        // is created.
        setTheme(R.style.AppTheme_BackgroundDim)
        super.onCreate(savedInstanceState)
        binding = ShimmerListBinding.inflate(LayoutInflater.from(this))
        setContentView(binding?.root)
        ViewUtils2.applyClipOutline(ResourceUtils.getDimension(R.dimen.sushi_spacing_base), 0, binding?.bottomSheetContainer)
        binding?.apply {
            recyclerView.layoutManager = LinearLayoutManager(this@SaveSharedAddressActivity)
            adapter = UniversalAdapter(
                arrayListOf(
                    SeparatorVR(),
                    LocationHeaderV3VR(viewModel),
                    LocationSaveVR(viewModel, this@SaveSharedAddressActivity),
                    CheckBoxItemRenderer(viewModel)
                )
            )
            recyclerView.adapter = adapter
        }

        binding?.recyclerView?.addItemDecoration(SaveSharedAddressItemDecoration())

        // Without this extra nothing is fetched, and the save button below does nothing either.
        val addressHash = intent.getStringExtra("address_hash")
        addressHash?.let {
            viewModel.onAddressHashReceived(it)
        }

        // Tapping the empty state or the close button ends the activity.
        binding?.emptyStateLayout?.setOnClickListener { finish() }

        binding?.closeButton?.setOnClickListener {
            finish()
        }

        // Each tap resends the same launch hash to the view model.
        binding?.btnSaveAddress?.setOnClickListener {
            addressHash?.let {
                viewModel.onAddressHashReceived(it)
            }
        }
        observeWithOwner(viewModel.items, this, ViewUpdateObserver(this, 2))
        observeWithOwner(viewModel.events, this, DispatchingObserver(this, 2))
        observeWithOwner(viewModel.loading, this, com.zomato.dining.search.view.ViewUpdateObserver(this, 2))
        observeWithOwner(viewModel.saveButtonText, this, StateUpdateObserver(this, 2))
        observeWithOwner(viewModel.headerTitle, this, CallbackDispatcher(this, 3))
    }
}
