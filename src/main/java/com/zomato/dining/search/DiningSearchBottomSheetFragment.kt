/*
 * Hosts the dining search page inside a bottom sheet. onViewCreated binds the layout's views.
 * onActivityCreated runs after it and uses them: it adjusts the search model from the arguments,
 * adds the search fragment to the container, wires the close button and fills the header.
 * fixedHeight is derived from the model's ratio, and BottomSheetHeightRunnable reads it as the
 * sheet's height cap.
 */
package com.zomato.dining.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.android.zcommons.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.android.zcommons.utils.AppThemeHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.search.view.DiningSearchV14Activity
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.snippets.separatornew.NitroZSeparator
import com.zomato.ui.lib.utils.BottomSheetStyler

class DiningSearchBottomSheetFragment : BaseBottomSheetProviderFragment() {

    lateinit var dataContainer: LinearLayout
    lateinit var crossButtonContainer: FrameLayout
    lateinit var headerLayout: View
    lateinit var title: ZTextView
    lateinit var subtitle: ZTextView
    lateinit var locationHeaderSeperator: NitroZSeparator
    lateinit var crossButton: ZIconFontTextView
    /**
     * Null means BottomSheetHeightRunnable falls back to 95% of the screen height.
     */
    var fixedHeight: Int? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Reads the model stored under the key that newInstance uses; a missing or differently
        // typed value yields null.
        val initModel = (arguments?.get("KEY_SEARCH_INITMODEL") as? DiningSearchV14Activity.InitModel)
        if (initModel != null) {
            // These values are set on the model before it reaches the search fragment, so the
            // hosted page hides its location snippet and wraps its content height.
            initModel.disableAndHideLocationSnippet = true
            initModel.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            activity?.finish()
        }

        // Example: a ratio of 0.6 on a 2000 px screen gives 1200; a null ratio leaves fixedHeight
        // null.
        fixedHeight = initModel?.fixHeightRatioForBottomSheet?.let {
            (it * ViewUtils2.getAppScreenHeight()).toInt()
        }
        
        val fragment = DiningSearchV14Fragment.create(initModel!!)
        val transaction = childFragmentManager.beginTransaction()
        // A child fragment manager is used because the container lives in this fragment's own
        // layout.
        transaction.replace(R.id.container, fragment)
        transaction.commit()

        BottomSheetStyler.setupBottomSheetContent(
            dialog, dataContainer,
            crossButtonContainer, crossButton
        ) {
            // The listener is told before the sheet is dismissed.
            incoming?.dismissClicked()
            dismiss()
        }

        ViewUtils2.bindTextSimple(
            title,
            ZTextData.create(26, initModel.header?.title, ResourceUtils.getString(R.string.details))
        )

        ViewUtils2.bindTextSimple(
            subtitle,
            ZTextData.create(13, initModel.header?.subtitle, colorResId = R.color.sushi_grey_700)
        )

        locationHeaderSeperator.visibility = View.VISIBLE

        // The header is hidden only when the flag is exactly true, so a null page config or flag
        // shows it.
        if (initModel.pageConfig?.shouldHideHeader == true) {
            headerLayout.visibility = View.GONE
        } else {
            headerLayout.visibility = View.VISIBLE
        }
    }

    /**
     * The layout is inflated through a context themed with AppTheme, so its theme attributes
     * resolve against that theme.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = View.inflate(
        AppThemeHelper.createThemedContext(R.style.AppTheme, activity),
        R.layout.layout_dining_search_v14_bottomsheet,
        container
    )
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        crossButton = view.findViewById(R.id.crossButton)
        crossButtonContainer = view.findViewById(R.id.crossButtonContainer)
        dataContainer = view.findViewById(R.id.dataContainer)
        headerLayout = view.findViewById(R.id.header_layout)
        // The header's children are looked up inside headerLayout rather than the whole view.
        locationHeaderSeperator = headerLayout. findViewById(R.id.locationHeaderSeperator)
        subtitle = headerLayout. findViewById(R.id. subtitle)
        title = headerLayout. findViewById(R.id.title)
    }

    // Set by the screen that opened the sheet; its presence also lets a dismiss action run its
    // success action.
    var incoming: BottomSheetListener? = null

    /** Told when the sheet's close button is tapped. */
    interface BottomSheetListener {
        /**
         * The default body is empty, so implementers may ignore the callback.
         */
        fun dismissClicked() {}
    }

    companion object {
        // The hosted search page reads its model under the same key as the search activity.
        fun newInstance(initModel: DiningSearchV14Activity.InitModel): DiningSearchBottomSheetFragment =
            DiningSearchBottomSheetFragment().apply {
                // The model must be Serializable. Stored in the arguments, it is kept when the
                // fragment is recreated and is read back in onActivityCreated.
                arguments = Bundle().apply { putSerializable("KEY_SEARCH_INITMODEL", initModel) }
            }
    }
}
