/*
 * Shows a searchable country list inside a themed, rounded container and reports the chosen
 * country to the activity-scoped LoginViewModel. The view model supplies the rows through
 * universalRvItems and the loading or error state through ncvState, and both feed the one lazily
 * built adapter. Picking a row stores the dial code, posts the code and flag URL as an event, then
 * dismisses. Dismissing hides the keyboard and sends a page-dismiss tracking event when the
 * countries response has common API data.
 */
package com.application.edition.login.ui.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import com.application.edition.commons.utils.collectWhenStarted
import com.application.edition.login.databinding.FragmentCountrySelectorBinding
import com.application.edition.login.ui.models.CountryData
import com.application.edition.login.ui.viewmodel.LoginViewModel
import com.application.edition.login.ui.views.CountryVR
import com.application.edition.login.ui.views.CountryView
import com.application.zomato.district.R
import com.application.zomato.eduikit.searchbar.DTSearchBarData
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.TrackingUtils
import com.zomato.commons.helpers.ActivityUtils2
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.init.getDimensionSize
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

class CountrySelectorFragment :
  Hilt_CountrySelectorFragment(), CountryView.CountryInteraction {

  companion object {
    const val DEFAULT_POSITION = 0
  }

  override fun onCountrySelected(country: CountryData?) {
    // A null country or a country with no ISD code falls back to "91".
    val code = country?.mCountryIsdCode ?: "91"
    viewModel.countryCode = code
    viewModel.otpDetailsEvent.postValue(Pair(code, country?.countryFlagUrl))
    dismiss()
  }

  internal var binding: FragmentCountrySelectorBinding? = null
  /**
   * Scoped to the host activity, so the stored country code and posted event outlive this
   * fragment.
   */
  internal val viewModel: LoginViewModel by activityViewModels()

  override fun getMinHeightRatio() = 0.7f
  override fun getTopOffsetRatio() = 0.7f
  override fun getSpacerView(): View? = binding?.recyclerView
  override fun getContainerLayout(): ConstraintLayout? = binding?.root

  /**
   * CountryVR gets this fragment as its interaction, so row taps reach onCountrySelected.
   */
  private val adapter by lazy { UniversalAdapter(arrayListOf(CountryVR(this))) }

  // The same adapter for the search listener, which filters the country rows in place
  internal val universalAdapter: UniversalAdapter get() = adapter

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val themedInflater = createThemedInflater(inflater)
    binding = FragmentCountrySelectorBinding.inflate(themedInflater, container, false)
    binding?.root?.let { ViewUtils2.applyClipOutline(getDimensionSize(R.dimen.dimen_16), 0, it) }

    // Removing the animator makes rows swap at once when items are replaced or filtered.
    binding?.recyclerView?.itemAnimator = null
    binding?.let { SnippetDataConverter.setupRecyclerView(it.recyclerView, context, adapter) }
    return binding?.root
  }

  override fun onDismiss(dialog: android.content.DialogInterface) {
    // The keyboard is hidden before the base dismissal runs.
    ActivityUtils2.hideKeyboardFromActivity(requireActivity())
    super.onDismiss(dialog)
    viewModel.countriesResponse?.api_common_data?.let { api_common_data->
      // When dismissing the dialog, send page dismiss event
      TrackingUtils.sendPageDismiss(api_common_data)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding?.icon?.setOnClickListener {
      dismiss()
    }

    binding?.searchBar?.setSearchBarData(
      DTSearchBarData(
        shouldShowBack = false,
        placeholder = ResourceUtils.getString(R.string.select_country_code)
      )
    )


    binding?.searchBar?.setDtSearchBarListener(CountrySearchListener(this))


    viewModel.universalRvItems.observe(viewLifecycleOwner) { items ->
      adapter.replaceItems(items!!)
    }

    // The state is applied only while the fragment is started, and null states are skipped.
    collectWhenStarted(this, viewModel.ncvState) { state ->
      state?.let { binding?.ncv?.setState(it, adapter) }
    }

    // The fetch runs only after the row and state observers are attached.
    viewModel.fetchCountries()

  }

}
