/*
 * Shows a sheet of action rows described by a NextPageActionSheetData argument and hands a tapped
 * action back to the host. onAttach looks up the click listener, onCreate sets the dialog theme,
 * onCreateView reads the argument and dismisses when it is missing, and onViewCreated binds the
 * header and fills a UniversalAdapter. Button rows call back into onActionClicked, which forwards
 * the action with the sheet's extraData and closes the sheet. The listener is cleared in onDetach,
 * so it is only held while the sheet is attached.
 */
package com.zomato.android.zcommons.bottomsheets

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.android.zcommons.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.lib.data.action.NextPageActionSheetData
import com.zomato.ui.lib.data.bottomsheet.ActionSheetItemClickListener
import com.zomato.ui.lib.organisms.snippets.genericsheet.ActionsBottomSheetButtonVR
import com.zomato.ui.lib.organisms.snippets.genericsheet.ButtonViewHolder
import com.zomato.ui.lib.snippets.separatornew.NitroZSeparator
import com.zomato.ui.lib.utils.rv.viewrenderer.SnippetSeparatorVR

/**
 * Implements ButtonActionListener so it can pass itself to ActionsBottomSheetButtonVR and receive
 * button taps in onActionClicked.
 */
class ActionsBottomSheet : BaseBottomSheetProviderFragment(), ButtonViewHolder.ButtonActionListener {

    /**
     * The click goes to the host with the sheet's extraData, then dismiss() runs. If no host implements
     * the listener, only dismiss() runs.
     */
    override fun onActionClicked(data: ActionItemData) {
        callback?.onActionSheetItemClicked(data, sheetData?.extraData)
        dismiss()
    }

    private val dimAmount = 0.4f
    private var sheetData: NextPageActionSheetData? = null
    /**
     * Host listener; stays null when the looked-up host does not implement
     * ActionSheetItemClickListener.
     */
    private var callback: ActionSheetItemClickListener? = null
    private var adapter: UniversalAdapter? = null

    private lateinit var bottomsheetContainer: LinearLayout
    private lateinit var crossButton: ZIconFontTextView
    private lateinit var crossButtonContainer: FrameLayout
    private lateinit var recyclerView: ZTouchInterceptRecyclerView
    private lateinit var title: ZTextView
    private lateinit var subtitle: ZTextView
    private lateinit var toolbar: LinearLayout
    private lateinit var topSectionSeparator: NitroZSeparator

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // A parent fragment takes priority: when one exists the context is not checked, even if
        // only the activity implements the listener.
        val parent: Any? = parentFragment ?: context
        callback = parent as? ActionSheetItemClickListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the theme is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_actions_bottomsheet, container, false)

        // A missing "model_data" argument, or one of another type, leaves sheetData null. dismiss() is
        // then called and onViewCreated binds nothing.
        sheetData = arguments?.getSerializable("model_data") as? NextPageActionSheetData

        if (sheetData == null) {
            dismiss()
        }

        // When a dialog window exists, the background is dimmed to 0.7 and the cart dialog
        // animation is used; with no dialog this block is skipped.
        dialog?.window?.apply {
            attributes = attributes.apply {
                dimAmount = 0.7f
                windowAnimations = R.style.DialogAnimationCart
            }
        }

        return view
    }

    /**
     * Clearing the listener stops the sheet from holding the host after detach; a tap after this
     * only dismisses.
     */
    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottomsheetContainer = view.findViewById(R.id.bottomsheet_container)
        crossButton = view.findViewById(R.id.crossButton)
        crossButtonContainer = view.findViewById(R.id.crossButtonContainer)
        recyclerView = view.findViewById(R.id.recyclerView)
        subtitle = view.findViewById(R.id.subtitle)
        title = view.findViewById(R.id.title)
        toolbar = view.findViewById(R.id.toolbar)
        topSectionSeparator = view.findViewById(R.id.top_section_separator)

        // Posted so the default height, with its 0.85 factor, is set once the container has gone
        // through layout.
        view.post { BottomSheetViewUtils.setupSheetDefaultHeight(activity, 0.85f, bottomsheetContainer) }

        BottomSheetViewUtils.setupBottomSheet(
            bottomSheetDialog = dialog,
            root = bottomsheetContainer,
            clickOutsideContainer = crossButtonContainer,
            cancelIcon = crossButton,
            cancelClick = {
                val localActivity = activity
                if (isAdded && localActivity != null && localActivity.isFinishing.not() && localActivity.isDestroyed.not()) {
                    dismiss()
                }
            }
        )

        // Two renderers: button rows that report to this sheet, and separator rows for the line
        // entries built below.
        adapter = UniversalAdapter(
            arrayListOf(
                ActionsBottomSheetButtonVR(this),
                SnippetSeparatorVR()
            )
        )
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Row gaps come from GenericSpacingDecorationProvider, with sushi_spacing_extra as the
        // default top gap.
        adapter?.also {
            recyclerView.addItemDecoration(
                SpacingItemDecoration(
                    GenericSpacingDecorationProvider(
                        adapter = it,
                        topSpacing = resources.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
                    )
                )
            )
        }

        sheetData?.also { data ->

            ViewUtils2.bindTextSimple(title, ZTextData.build(template = 27, textData = data.title))
            ViewUtils2.bindTextSimple(subtitle, ZTextData.build(template = 27, textData = data.subtitle))

            // With neither title nor subtitle the separator under the header is hidden, and the
            // toolbar is hidden below as well.
            topSectionSeparator.visibility = if (data.title == null && data.subtitle == null) View.GONE else View.VISIBLE

            val list = mutableListOf<UniversalRvData>()
            if (data.title == null && data.subtitle == null) {
                toolbar.visibility = View.GONE
                // Without a header, multiple items are separated by lines
                val items = data.items?.takeIf { it.size > 1 }
                if (items != null) {
                    data.items?.forEachIndexed { index, datum ->
                        list.add(datum)
                        if (index != data.items?.lastIndex) {
                            list.add(SnippetConfigSeparatorType("line"))
                        }
                    }
                } else {
                    data.items?.also {
                        list.addAll(it)
                    }
                }
            } else {
                data.items?.also {
                    list.addAll(it)
                }
            }
            // When items is null the adapter receives an empty list.
            adapter?.replaceItems(list)
        }
    }

    companion object
}
