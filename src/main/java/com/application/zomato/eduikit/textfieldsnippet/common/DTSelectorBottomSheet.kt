/*
 * Shows a blurred bottom sheet that lists selectable text rows, with an optional search bar and a
 * close icon, built from a DTSelectorBottomSheetData model read from the fragment arguments.
 * onViewCreated reads the model, sizes the sheet, wires the list adapter and binds the header and
 * rows. SearchTextListener and WindowInsetsListener each hold this fragment and reach back into
 * its public binding, data and adapter. Choosing a row sends its title and id to profileEditor and
 * closes the sheet.
 */
package com.application.zomato.eduikit.textfieldsnippet.common

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.ViewCompat
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.bottomsheet.BlurBottomSheetDialogFragment
import com.application.zomato.eduikit.databinding.FragmentSelectorBottomSheetBinding
import com.application.zomato.eduikit.searchbar.DTSearchBarData
import com.application.zomato.eduikit.textsnippet.type1.EdTextSnippetDataType1
import com.application.zomato.eduikit.textsnippet.type1.EdTextSnippetType1
import com.application.zomato.eduikit.textsnippet.type1.TextSnippetType1VR
import com.application.zomato.eduikit.utils.bindStaticTextView
import com.application.zomato.eduikit.utils.setupRecyclerView
import com.application.zomato.gooutandroid.editProfile.SelectorInteractionListener
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicInitKt
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

class DTSelectorBottomSheet : BlurBottomSheetDialogFragment() {
    companion object

    /**
     * Set by the host after creation and not kept in the arguments, so after the system recreates
     * the fragment it stays null until set again.
     */
    var profileEditor: SelectorInteractionListener? = null

    var binding: FragmentSelectorBottomSheetBinding? = null

    /**
     * Filled in onViewCreated and never narrowed, so SearchTextListener can filter this full list
     * while the adapter shows only the matches.
     */
    var data: DTSelectorBottomSheetData? = null

    val adapter: UniversalAdapter by lazy {
        UniversalAdapter(
            arrayListOf(
                TextSnippetType1VR(
                    interaction = object : EdTextSnippetType1.Interaction {
                        override fun onItemClick(data: ActionItemData?) {}
                        // A missing title or id is sent as an empty string rather than skipped,
                        // and the sheet dismisses whether or not profileEditor is set.
                        override fun onItemClickWithData(data: ActionItemData?, rvItemData: EdTextSnippetDataType1?) {
                            profileEditor?.editPreference(
                                value = rvItemData?.titleData?.text?.toString() ?: "",
                                id = rvItemData?.identity?.id ?: ""
                            )
                            dismiss()
                        }
                    }
                )
            )
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val themedInflater = createThemedInflater(inflater)
        binding = FragmentSelectorBottomSheetBinding.inflate(themedInflater)
        binding?.root?.let { ViewUtils2.applyClipOutline(AtomicInitKt.getDimensionSize(R.dimen.dimen_16), 0, it) }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes the dialog window full width, with a height that wraps its content.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        ViewCompat.setOnApplyWindowInsetsListener(requireView(), WindowInsetsListener(this))

        // On API 33 and newer the model comes from TextFieldBundleUtils with a plain cast, which
        // throws if the stored object has another type. Older versions read "init_model" with a
        // safe cast, which yields null instead.
        data = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.let {
                TextFieldBundleUtils
                    .getInitModel(it) as DTSelectorBottomSheetData?
            }
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable("init_model") as? DTSelectorBottomSheetData
        }

        binding?.run {
            // The root is at least 65% of the app screen height, for example 1300 px on a 2000 px
            // screen, so the sheet keeps that height as search shortens the list.
            binding?.root?.minHeight = (ViewUtils2.getAppScreenHeight() * 0.65).toInt()
        }

        // Creates the lazy adapter before the list is set up.
        adapter

        binding?.recyclerView?.setupRecyclerView(
            context,
            adapter
        )

        binding?.crossIcon?.run {
            StaticTextViewUtils.bindIconData(
                view = this,
                data = IconData(
                    iconFont = "E8A4",
                    color = ColorData("white", "500", opacity = 0.8),
                    size = 300
                )
            )

            setOnClickListener {
                dismiss()
            }
        }

        binding?.searchBar?.setSearchBarData(
            DTSearchBarData(false, placeholder = ResourceUtils.getString(R.string.search))
        )

        binding?.searchBar?.setDtSearchBarListener(SearchTextListener(this))

        binding?.title?.bindStaticTextView(data?.headerTitleData)

        // No rows are rendered when the model or its rvData is null.
        data?.rvData?.let { adapter.renderList(it) }

        // The search bar is shown only if the model has searchBar data, but its listener is
        // attached either way.
        if(data != null && data?.searchBar != null) {
            binding?.searchBar?.visibility = View.VISIBLE
        } else {
            binding?.searchBar?.visibility = View.GONE
        }
    }
}
