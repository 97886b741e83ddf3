/*
 * Shows a dialog holding a grid list of snippets built from a GenericDialogData, with a footer of
 * optional separators, a title and subtitle, a bordered bottom container and up to two buttons.
 * newInstance stores the data under "init_model" and a tag under "KeyCommonsTag" in the arguments.
 * onCreate sets the style, onCreateView inflates the layout, onViewCreated binds the views and
 * sets the width, and onActivityCreated reads the data, builds the list and fills the footer. Back
 * press and outside touch both follow cancellableOnOutsideTouch, and onResume posts
 * DialogHeightRunnable to run after layout.
 */
package com.zomato.android.zcommons.genericsnippetslist

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.cardview.widget.CardView

import com.application.zomato.district.R
import com.application.zomato.eduikit.filters.modal.ModalFilterActionListener
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.baseClasses.BaseCommonKitDialogFragment
import com.zomato.android.zcommons.init.CommonsKitRegistry
import com.zomato.chatsdk.init.ChatSdkInitConfig
import com.zomato.android.zcommons.utils.ZCommonsUtils
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.image.ScaleType
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.lib.data.interfaces.CardUIData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.MultilineTextSnippetDataType2
import com.zomato.ui.lib.snippets.GenericSeparatorView
import com.zomato.ui.lib.utils.InteractionUtils
import com.zomato.ui.lib.utils.SnippetViewUtils
import com.zomato.ui.lib.utils.rv.viewrenderer.EmptySnippetVR

class GenericSnippetDialogFragment : BaseCommonKitDialogFragment() {

    /**
     * Resolved in onAttach, from the parent fragment first and then the activity; it stays null
     * when neither implements ActionItemClickListener.
     */
    var listener: ActionItemClickListener? = null

    /**
     * All lateinit views are assigned in onViewCreated, so reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var root: CardView
    lateinit var recyclerView: ZTouchInterceptRecyclerView
    lateinit var bottomButton: ZButton
    lateinit var bottomButton2: ZButton
    lateinit var footerTitle: ZTextView
    lateinit var footerSubtitle: ZTextView
    lateinit var footerContainer: LinearLayout
    lateinit var bottomContainer: LinearLayout
    lateinit var bottomContainerTitle: ZTextView
    lateinit var bottomContainerStartImage: ZRoundedImageView
    lateinit var footerSeparator: GenericSeparatorView
    lateinit var footerSeparator2: GenericSeparatorView

    /**
     * Set only in onActivityCreated, and only while an activity is attached; it is null before
     * that, or when the stored object is not a GenericDialogData.
     */
    var genericDialogData: GenericDialogData? = null
    /**
     * Read-only access to the same object held in genericDialogData.
     */
    val dialogData: GenericDialogData?
        get() = genericDialogData
    /**
     * Created in onActivityCreated and then handed to the RecyclerView; it is still null if that
     * step did not run.
     */
    var adapter: UniversalAdapter? = null
    var interaction: InteractionProvider? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The anonymous Dialog subclass lets back press close the dialog only when
        // cancellableOnOutsideTouch is true; a null or false value swallows the press. It uses the
        // theme set through setStyle in onCreate, which runs first.
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                if (genericDialogData?.cancellableOnOutsideTouch == true) {
                    super.onBackPressed()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById(R.id.recycler_view)
        root = view.findViewById(R.id.root)
        bottomButton = view.findViewById(R.id.bottom_button)
        bottomButton2 = view.findViewById(R.id.bottom_button_2)
        footerTitle = view.findViewById(R.id.footer_title)
        footerSubtitle = view.findViewById(R.id.footer_subtitle)
        footerContainer = view.findViewById(R.id.footer_container)
        bottomContainer = view.findViewById(R.id.bottom_container)
        bottomContainerTitle = view.findViewById(R.id.bottom_container_title)
        bottomContainerStartImage = view.findViewById(R.id.bottom_container_start_image)
        footerSeparator = view.findViewById(R.id.footer_separator)
        footerSeparator2 = view.findViewById(R.id.footer_separator_2)
        // Width is 90% of the app screen width, for example 1080 px gives 972 px, and height wraps
        // content; onActivityCreated may narrow it again when sidePadding is set.
        dialog?.window?.setLayout((ViewUtils2.getAppScreenWidth() * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (activity != null) {
            @Suppress("DEPRECATION")
            val data = savedInstanceState?.getSerializable("init_model") ?: arguments?.getSerializable("init_model")
            // The safe cast yields null for a missing or foreign object, which skips every later
            // genericDialogData branch while the views are still configured.
            val modelData = data as? GenericDialogData
            genericDialogData = modelData

            activity?.let { activity ->
                root.setCardBackgroundColor(
                        ViewUtils2.resolveColorToken(
                                context,
                                ColorToken.COLOR_SURFACE_PRIMARY
                        )
                )

                // The RecyclerView's own size is declared not to depend on adapter contents, so
                // inserting items does not trigger a relayout of the list itself.
                recyclerView.setHasFixedSize(true)

                // Span sizes per position come from GenericSnippetSpanSizeLookup, which is given
                // this fragment.
                val layoutManager = SpanLayoutConfigGridLayoutManager(
                        context,
                        spanLayoutConfigProvider = GenericSnippetSpanSizeLookup(this)
                )

                layoutManager.recycleChildrenOnDetach = true
                recyclerView.layoutManager = layoutManager
                // This one-element renderer list is passed to InteractionUtils.getViewRenderers
                // together with the interaction provider to build the adapter's renderers.
                val list = ArrayList<EmptySnippetVR>()
                list.add(EmptySnippetVR())

                // The provider gets this fragment, the commons tag and the activity, and is kept
                // in interaction.
                val interactionProvider = InteractionProvider(this, commonsTag, activity)
                interaction = interactionProvider
                adapter = UniversalAdapter(
                        InteractionUtils.getViewRenderers(interactionProvider, list)
                )
                recyclerView.run {
                    // Two decorations stack: SnippetSpacingDecoration with the page-side offset
                    // and size, then SpacingItemDecoration driven by
                    // GenericSnippetSpacingProvider.
                    addItemDecoration(
                            SnippetSpacingDecoration(
                                    ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_page_side),
                                    ResourceUtils.getDimensionPixelSize2(R.dimen.sushi_spacing_page_side)
                            )
                    )
                    addItemDecoration(SpacingItemDecoration(GenericSnippetSpacingProvider(this@GenericSnippetDialogFragment)))
                    // The qualified this is needed because inside run a bare adapter would name
                    // the RecyclerView's own property.
                    adapter = this@GenericSnippetDialogFragment.adapter
                }
            }

            genericDialogData?.let {
                // The impression event is sent once per onActivityCreated call, and only when v.a
                // is non-null.
                if (v.a != null) {
                    UIKitDataTrackerProviderImpl.trackEvent(it, "impression")
                }
            }

            // setCancelable is applied before the item list is built; a null flag counts as false.
            dialog?.setCancelable(genericDialogData?.cancellableOnOutsideTouch ?: false)

            genericDialogData?.run {
                sidePadding?.let {
                    // sidePadding in dp is converted to px and subtracted from 90% of the screen
                    // width; at 1080 px and density 3, a sidePadding of 16 gives 972 − 48 = 924
                    // px.
                    val dialogSidePadding = ViewUtils2.getAppScreenWidth().times(0.90).toInt() -
                            ViewUtils2.dpToPxInt(it)
                    dialog?.window?.setLayout(dialogSidePadding, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
            }

            dialog?.setCanceledOnTouchOutside(genericDialogData?.cancellableOnOutsideTouch ?: false)

            // The extra curation lambda always returns null. When neither curation step yields a
            // list, for example because v.a is null, an empty list is used and nothing is
            // appended.
            genericDialogData?.items?.let { items ->
                val extraCurationLambda = { _: Any? -> null }
                // Curated through the commons kit first, then through the atomic kit provider
                val list: List<UniversalRvData> = CommonsKitRegistry.curateItems(
                        0,
                        commonsTag,
                        items,
                        extraCurationLambda
                ) ?: v.a?.let { ChatSdkInitConfig.curateItems(it, items, extraCurationLambda) }
                        ?: ArrayList()

                for ((index, item) in list.withIndex()) {
                    // getItemOrNull gives null for index 0, so the first item is treated as having
                    // no button before it.
                    val previousItem = CollectionHelper.getItemOrNull(index - 1, list)

                    // Multiline text snippets get a rounded card with zero elevation and a mini
                    // top spacing, overwriting whatever card or spacing they arrived with.
                    if (item is MultilineTextSnippetDataType2) {
                        item.apply {
                            cardUIData = (
                                    CardUIData(
                                            bgCornerRadius = ResourceUtils.getDimension(R.dimen.size_10_point_five),
                                            elevation = ResourceUtils.getDimension(R.dimen.dimen_0)
                                    )
                            )
                            spacingConfiguration = TopSpacingConfiguration(R.dimen.sushi_spacing_mini)
                        }
                    } else if (item is ZTextViewItemRendererData) {
                        // Only text items with a background color get side and vertical padding,
                        // and only if they carry layout config data.
                        if (item.bgColor != null) {
                            item.textViewItemData?.layoutConfigData?.apply {
                                paddingStart = R.dimen.padding_side
                                paddingEnd = R.dimen.padding_side
                                paddingTop = R.dimen.sushi_spacing_macro
                                paddingBottom = R.dimen.sushi_spacing_macro
                            }
                        }
                    } else if (item is ZButtonItemRendererData && previousItem !is ZButtonItemRendererData) {
                        // A button gets this top margin only when the item before it is not a
                        // button; for [button, text, button, button], indices 0 and 2 get it and
                        // index 3 does not.
                        item.zButtonItemData.layoutConfigData.marginTop = R.dimen.dimen_10
                    }
                }

                adapter?.let {
                    // Inserting at the current item count appends the curated items after any rows
                    // already present.
                    it.insertAll(it.items.size, list)
                }
            }

            // A single SeparatorSpacingConfig instance is assigned to both separators.
            val separatorSpacingConfig = SeparatorSpacingConfig()
            val footerSeparatorData = genericDialogData?.footer?.separator
            if (footerSeparatorData != null) {
                footerSeparator.visibility = View.VISIBLE

                // When snippetConfigSeparatorType is null, apply returns null and setData receives
                // null while the separator stays visible.
                footerSeparator.setData(
                        footerSeparatorData.snippetConfigSeparatorType?.apply {
                            colorData = footerSeparatorData.colorData
                            bgColor = footerSeparatorData.bgColor
                            spacingConfiguration = separatorSpacingConfig
                        }
                )
            } else {
                footerSeparator.visibility = View.GONE
            }

            val footerSeparatorData2 = genericDialogData?.footer?.separator2
            if (footerSeparatorData2 != null) {
                footerSeparator2.visibility = View.VISIBLE
                footerSeparator2.setData(
                        footerSeparatorData2.snippetConfigSeparatorType?.apply {
                            colorData = footerSeparatorData2.colorData
                            bgColor = footerSeparatorData2.bgColor
                            spacingConfiguration = separatorSpacingConfig
                        }
                )
            } else {
                footerSeparator2.visibility = View.GONE
            }

            ViewUtils2.setTextData(
                    footerTitle,
                    ZTextData.build(
                            57,
                            title = genericDialogData?.footer?.title,
                            colorToken = R.color.sushi_white
                    )
            )

            ViewUtils2.setTextData(
                    footerSubtitle,
                    ZTextData.build(
                            57,
                            title = genericDialogData?.footer?.subtitle1,
                            colorToken = R.color.sushi_white
                    )
            )

            // This relies on the visibility that setTextData leaves on the title and subtitle, so
            // it must run after both calls above; the container shows if either one is visible.
            footerContainer.visibility = when {
                footerTitle.visibility == View.VISIBLE -> View.VISIBLE
                footerSubtitle.visibility == View.VISIBLE -> View.VISIBLE
                else -> View.GONE
            }

            val bottomContainerData = genericDialogData?.footer?.bottomContainer
            if (bottomContainerData != null) {
                bottomContainer.visibility = View.VISIBLE
                ZTextData.build(
                        22,
                        title = bottomContainerData.title,
                        colorAttr = R.attr.color_text_default
                ).apply {
                    ViewUtils2.setTextData(bottomContainerTitle, this)
                }
                // With no start image, or no scale type on it, CENTER_INSIDE is used, with
                // ImageView.ScaleType.CENTER_INSIDE as the second fallback.
                ViewUtils2.setScaleType(
                        bottomContainerStartImage,
                        bottomContainerData.startImage?.scaleType ?: ScaleType.CENTER_INSIDE,
                        ImageView.ScaleType.CENTER_INSIDE
                )

                // Sizes the start image from its data with ratio 1f and size_32 as the given
                // dimension resource.
                SnippetViewUtils.setImageDimensions(
                        bottomContainerStartImage,
                        bottomContainerData.startImage,
                        1f,
                        R.dimen.size_32
                )

                ViewUtils2.setImageData(
                        bottomContainerStartImage,
                        ZImageData.fromImageData(bottomContainerData.startImage),
                        1f
                )

                val currentContext = context
                // Without a context the colors cannot be resolved, so the container is hidden
                // instead, even though its text and image were already set.
                if (currentContext != null) {
                    // Background falls back to the surface primary token; border falls back to the
                    // background, so a missing border color draws the half-dp border in the fill
                    // color.
                    val bgColor = ViewUtils2.resolveColor(currentContext, bottomContainerData.bgColor)
                            ?: ViewUtils2.resolveColorToken(currentContext, ColorToken.COLOR_SURFACE_PRIMARY)

                    val borderColor = ViewUtils2.resolveColor(currentContext, bottomContainerData.borderColor)
                            ?: bgColor
                    ViewUtils2.setRoundedBackgroundWithBorder(
                            bottomContainer,
                            bgColor,
                            ResourceUtils.getDimensionPixelSize2(R.dimen.corner_radius).toFloat(),
                            borderColor,
                            ResourceUtils.getDimensionPixelSize2(R.dimen.half_dp),
                            null
                    )
                } else {
                    bottomContainer.visibility = View.GONE
                }
            } else {
                bottomContainer.visibility = View.GONE
            }


            ZButton.setButtonData(bottomButton, genericDialogData?.footer?.bottomButton)
            // A click listener is attached only when a click action exists; otherwise it is
            // cleared so no earlier listener stays on the button.
            if (genericDialogData?.footer?.bottomButton?.clickAction != null) {
                // Index 0 marks the first button for SnippetClickListener, and index 1 is passed
                // for the second button below.
                bottomButton.setOnClickListener(SnippetClickListener(this, 0))
            } else {
                bottomButton.setOnClickListener(null)
            }

            ZButton.setButtonData(bottomButton2, genericDialogData?.footer?.bottomButton2)
            if (genericDialogData?.footer?.bottomButton2?.clickAction != null) {
                bottomButton2.setOnClickListener(ModalFilterActionListener(this, 1))
            } else {
                bottomButton2.setOnClickListener(null)
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    /** Closes the dialog; allowStateLoss closes it even after the state was saved. */
    fun dismissDialog(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
        // Called from onDismiss the dialog is already going away.
        if (fromOnDismiss) return
        // dismissAllowingStateLoss closes the dialog even after onSaveInstanceState, whereas
        // dismiss throws in that state.
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is checked before the activity, so a nested host takes precedence.
        listener = parentFragment as? ActionItemClickListener ?: activity as? ActionItemClickListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before onCreateDialog, so the frameless transparent theme is the one handed to
        // the custom Dialog.
        setStyle(STYLE_NO_FRAME, R.style.dialog_transparent_full_width)
    }

    /**
     * The view is inflated without attaching to container, as fragments require; the dialog
     * attaches it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.layout_generic_snippet_list, container, false)

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()

        // Posting defers DialogHeightRunnable until the view has been laid out, so it sees
        // measured sizes.
        view?.post(DialogHeightRunnable(this))
    }

    companion object Factory {

        /**
         * Both values go into the arguments rather than fields, so they are kept when the
         * framework recreates the fragment; the tag is read back as commonsTag.
         */
        fun newInstance(genericBottomSheetData: GenericDialogData, commonsKitTag: String): GenericSnippetDialogFragment {
            return GenericSnippetDialogFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable("init_model", genericBottomSheetData)
                bundle.putString("KeyCommonsTag", commonsKitTag)
                arguments = bundle
            }
        }
    }
}
