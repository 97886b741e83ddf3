/*
 * Runs a write-review screen: it lets the user rate, pick review tags in one selection view per
 * question and attach photos, then hands the review to the upload service. onViewBound must run
 * first, because it creates the binding and the view model. It also wires the click listeners and
 * subscribes observer objects that push each view-model stream into the views, so later calls with
 * no binding or view model do nothing. Tag views report changes back through onTagsChanged, which
 * recomputes whether submit is enabled. Action items from the view model or from the toast
 * snippets all go through handleActionItem, which either closes the activity or opens a popup.
 */
package com.zomato.library.mediakit.reviews.writereview

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.application.edition.commons.bottomsheet.BottomSheetClickHandler
import com.application.edition.commons.bottomsheet.form.SnippetClickListener
import com.application.zomato.district.R
import com.application.zomato.eduikit.billboardsnippets.type2.ItemClickListener
import com.application.zomato.eduikit.billboardsnippets.type3.BillBoardClickListener
import com.zomato.android.zcommons.fragment.LazyStubFragment
import com.zomato.android.zcommons.data.SelectedPhoto
import com.zomato.android.zcommons.legacyViews.editText.ZEditTextFinal
import com.zomato.android.zcommons.permissions.StoragePermissionStatus
import com.zomato.android.zcommons.permissions.getStoragePermissionStatus
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.android.zmediakit.photos.photos.model.PhotoSelectionConfig
import com.zomato.cartkit.basecart.FragmentEventObserver
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.mediakit.databinding.WriteReviewBinding
import com.zomato.library.mediakit.model.Draft
import com.zomato.library.mediakit.photos.photos.PhotoListLoader
import com.zomato.library.mediakit.reviews.api.model.ReviewTagItemData
import com.zomato.library.mediakit.reviews.api.model.ReviewToastSectionItemData
import com.zomato.library.mediakit.reviews.writeReviewV2.DeliveryOrderItemRenderer
import com.zomato.library.mediakit.reviews.writereview.view.ReviewTagSelectionView
import com.zomato.library.mediakit.reviews.writereview.view.TagSelectionViewInteraction
import com.zomato.lifecycle.Observer2
import com.zomato.restaurantkit.newRestaurant.uploadManager.upload.UploadService
import com.zomato.lifecycle.observeWithOwner
import com.zomato.lifecycle.observeWithoutOwner
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.SnippetStateManager
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.setRoundedBackground
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetType10Interaction
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.ZV2ImageTextSnippetType10
import com.zomato.zdatakit.userModals.UploadObject
import java.lang.ref.WeakReference

/**
 * Acts as the listener for the tag selection views and for both toast snippets, so their callbacks
 * land in the overrides near the end of the class.
 */
class WriteReviewFragment : LazyStubFragment(), TagSelectionViewInteraction,
    V2ImageTextSnippetType10Interaction {
    /**
     * Stays null until onViewBound assigns it; every use goes through a safe call, so methods
     * called earlier make no view changes.
     */
    @JvmField
    var binding: WriteReviewBinding? = null
    /**
     * Built in onViewBound from the merged argument and saved-state bundle, the photo callbacks
     * and the photo list loader.
     */
    @JvmField
    var viewModel: WriteReviewViewModel? = null
    @JvmField
    var handler: Handler? = null
    /**
     * Set to true once submitReview starts an upload; any later submitReview call then only
     * finishes the activity and starts no second upload.
     */
    @JvmField
    var isSubmitting = false
    @JvmField
    val visibleRect: Rect = Rect()

    interface ReviewCallback {
        fun onDismiss()
        fun onPhotosSelected(arrayList: ArrayList<Photo>?)
        fun onRatingChanged(i: Int)
        fun onTagsSelected(arrayList: ArrayList<*>?)
        fun setLoading(z: Boolean)
        fun setSubmitEnabled(z: Boolean)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_write_review
    }

    override fun createBinding(inflatedView: View): ViewBinding {
        return WriteReviewBinding.bind(inflatedView)
    }

    /**
     * A null item or a detached fragment does nothing. The action type "dismiss_page" finishes the
     * activity. Any other action must carry AlertData, or a NullPointerException is thrown. The
     * popup is inflated from write_review_popup and bound by WriteReviewAlertViewHolder, and its
     * buttons report to an AlertActionHandler that holds this fragment and the dialog.
     */
    fun handleActionItem(actionItem: ActionItemData?) {
        actionItem ?: return
        val activity = activity ?: return
        if (actionItem.actionType == "dismiss_page") {
            activity.finish()
            return
        }
        val actionData = actionItem.actionData
        if (actionData !is AlertData) {
            throw NullPointerException()
        }
        val inflate = LayoutInflater.from(activity).inflate(R.layout.write_review_popup, null, false)
        val builder = AlertDialog.Builder(activity)
        builder.setView(inflate)
        val alertDialog = builder.create()
        // A transparent window background leaves only the popup layout's own drawing visible.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(0))
        val alertActionHandler = AlertActionHandler(this, alertDialog)
        val alertViewHolder = WriteReviewAlertViewHolder(inflate, alertActionHandler)
        // Only an explicit false makes the dialog cancelable; a null or true isBlocking keeps it
        // open against back presses and outside taps.
        alertDialog.setCancelable(actionData.isBlocking == false)
        alertViewHolder.bind(actionData)
        alertDialog.show()
        // The width is set after show(), on a copy of the window's current attributes, so only the
        // width changes; on a 1080 px wide screen it becomes (1080 × 0.8) = 864 px.
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(alertDialog.window?.attributes)
        layoutParams.width = (ViewUtils.getScreenWidth() * DIALOG_WIDTH_RATIO).toInt()
        alertDialog.window?.attributes = layoutParams
    }

    /**
     * If the tag suggestion list is open, closing it is the whole back action. Otherwise the
     * selected tags, grouped by type, are handed to the view model, and its listener is told to
     * stop loading and enable submit.
     */
    fun handleBackPress() {
        viewModel?.let { it.selectedTagIndex.value }
        if (!dismissTagSuggestions()) {
            val zEditTextFinal: ZEditTextFinal? = binding?.tagEditText
            val vm = viewModel
            if (vm != null) {
                zEditTextFinal?.text
                zEditTextFinal?.text
                val reviewTags = getSelectedReviewTags()
                for (collection in reviewTags.values) {
                    for (reviewTagItemData in collection) {
                        reviewTagItemData.text
                    }
                }

                vm.updateReviewTags(reviewTags)
                val reviewCallback = vm.listener
                reviewCallback?.setLoading(false)
                reviewCallback?.setSubmitEnabled(true)
            }
        }
    }

    /**
     * Returns true only when the suggestion list was visible. In that case it hides the list,
     * resets the edit text's tag start offset to -1 and clears the container padding.
     * handleBackPress and submitReview call it first, so an open list absorbs that action.
     */
    fun dismissTagSuggestions(): Boolean {
        val i = binding
        val zEditTextFinal = i?.tagEditText
        val suggestionList = i?.recyclerView
        var dismissed = false
        if (suggestionList != null && suggestionList.visibility == View.VISIBLE) {
            suggestionList.visibility = View.GONE
            zEditTextFinal?.tagStartOffset = -1
            val linearLayout = binding?.linearLayoutContainer
            linearLayout?.setPadding(0, 0, 0, 0)
            dismissed = true
        }
        return dismissed
    }

    override fun onViewBound(view: View, bundle: Bundle?) {
        binding = getBinding() as WriteReviewBinding?
        val writeReviewPhotoCallbacks = WriteReviewPhotoCallbacks(this)
        // Arguments are copied first and the saved state second, so a key present in both takes
        // the saved-state value.
        val bundle2 = Bundle()
        if (arguments != null) {
            arguments?.let { bundle2.putAll(it) }
        }
        if (bundle != null) {
            bundle2.putAll(bundle)
        }
        // The view is being bound, so the fragment is attached and has its context.
        val weakReference = WeakReference(requireContext())
        val createPhotoListContext = PhotoSelectionConfig.create(requireContext(), null)
        val photoListLoader = PhotoListLoader(weakReference, createPhotoListContext)
        viewModel = WriteReviewViewModel(bundle2, writeReviewPhotoCallbacks, photoListLoader)
        // The gallery row is hidden only when the fragment is added, its activity is neither
        // finishing nor destroyed, and the storage permission status is DENIED.
        val fragment: Fragment? = if (isAdded) this else null
        if (fragment != null) {
            val activity = fragment.activity
            if (activity != null && !activity.isFinishing && !activity.isDestroyed &&
                getStoragePermissionStatus(activity) == StoragePermissionStatus.DENIED
            ) {
                binding?.zgalleryPhotoRow?.setGalleryContainerVisibility(View.GONE)
            }
        }
        handler = Handler()
        // The focused underline uses teal 500 and the unfocused one teal 400.
        binding?.tagEditText?.underlineColorInFocus = ResourceUtils.getColor(context, R.color.sushi_teal_500)
        binding?.tagEditText?.underlineColorNormal = ResourceUtils.getColor(context, R.color.sushi_teal_400)
        viewModel?.setRecyclerView(binding?.recyclerView)
        binding?.toolbarArrowBack?.setOnClickListener(BottomSheetClickHandler(this, 4))
        binding?.writeReviewNCV?.setOnRefreshListener(viewModel?.let { SnippetClickListener(it, 3) })
        binding?.writeReviewNCV?.setNoContentViewType(1)
        // Both toast snippets get the same setup, so their clicks arrive at this fragment's
        // snippet interaction methods.
        binding?.let { initToastSnippet(it.photoToastSnippet) }
        binding?.let { initToastSnippet(it.reviewToastSnippet) }
        // The gallery row reports its interactions straight to the view model.
        binding?.zgalleryPhotoRow?.let { row -> viewModel?.let { row.interaction = it } }
        binding?.tagEditText?.background = ColorDrawable(0)
        // The tap is not consumed, so the bar keeps the stars that submitReview reads.
        binding?.ratingBar?.setOnRatingChangeListener { SelectedTagIndexObserver(this)(it); false }
        binding?.ratingBtn?.setOnClickListener(ItemClickListener(this, 4))
        val item = arrayListOf(DeliveryOrderItemRenderer(DeliveryOrderClickHandler(this)))
        UniversalAdapter(item)

        binding?.submitButton?.setOnClickListener(BillBoardClickListener(this, 3))
        val vm = viewModel
        if (vm != null) {
            // Each stream drives the view its observer names.
            vm.headerText.observeWithOwner(viewLifecycleOwner, Observer2 { ReviewTitleObserver(this)(it) })
            vm.subtitleText.observeWithOwner(viewLifecycleOwner, Observer2 { ObserveViewElements7(this)(it) })
            vm.ratingText.observeWithOwner(viewLifecycleOwner, Observer2 { ObserveViewElements4(this)(it) })
            vm.errorText.observeWithOwner(viewLifecycleOwner, Observer2 { ObserveViewElements3(this)(it) })
            vm.hintText.observeWithOwner(viewLifecycleOwner, Observer2 { ObserveViewElements6(this)(it) })
            vm.placeholderText.observeWithOwner(viewLifecycleOwner, Observer2 { ObserveViewElements9(this)(it) })
            vm.selectedTagText.observeWithOwner(viewLifecycleOwner, Observer2 { CounterTextObserver(this)(it) })
            vm.tagSearchQuery.observeWithOwner(viewLifecycleOwner, Observer2 { SubmitTextObserver(this)(it) })
            vm.currentTagCount.observeWithOwner(viewLifecycleOwner, Observer2 { ObserveViewElements8(this)(it) })
            // Null values are treated as false for submit state and for the photo and tag section
            // visibility.
            vm.submitEnabled.observeWithOwner(viewLifecycleOwner, Observer2 { SubmitStateObserver(this)(it == true) })
            vm.photosEnabled.observeWithOwner(viewLifecycleOwner, Observer2 { ObserveViewElements27(this)(it) })
            vm.photoSectionVisible.observeWithOwner(viewLifecycleOwner, Observer2 { ActionsVisibilityObserver(this)(it == true) })
            vm.tagSectionVisible.observeWithOwner(viewLifecycleOwner, Observer2 { BodyVisibilityObserver(this)(it == true) })
            vm.errorState.observeWithOwner(viewLifecycleOwner, Observer2 { ObserveViewElements28(this)(it) })
            vm.taggedUser.observeWithOwner(viewLifecycleOwner, Observer2 { ObserveViewElements21(this)(it) })
            vm.draft.observeWithOwner(viewLifecycleOwner, Observer2 { ObserveViewElements22(this)(it) })
            vm.headerSnippet.observeWithOwner(viewLifecycleOwner, Observer2 { ObserveViewElements23(this)(it) })
            vm.footerSnippet.observeWithOwner(viewLifecycleOwner, Observer2 { ObserveViewElements25(this)(it) })
            // A null section list is passed on as an empty list.
            vm.reviewTagSections.observeWithOwner(viewLifecycleOwner, Observer2 { TagSelectionObserver(this)(it ?: emptyList()) })
            vm.selectedPhotos.observeWithOwner(viewLifecycleOwner, FragmentEventObserver(this, 1))
            vm.finishEvent.observeWithOwner(viewLifecycleOwner, Observer2 { activity?.finish() })
        }
        // Both edit text listeners are cleared, so query and character-count changes trigger
        // nothing here.
        binding?.tagEditText?.setOnQueryChangeListener(null)
        binding?.tagEditText?.setOnCharacterCountChangeListener(null)
        // Unlike the streams above, this one is not bound to viewLifecycleOwner; each emitted item
        // is handed to handleActionItem.
        viewModel?.actionEvent?.observeWithoutOwner(Observer2 { handleActionItem(it) })
    }

    /**
     * Clicks go to this fragment, the snippet image is drawn centre-inside, and only the bottom
     * padding is replaced with the page side spacing.
     */
    fun initToastSnippet(v2DataType10: ZV2ImageTextSnippetType10) {
        v2DataType10.setInteraction(this)
        v2DataType10.findViewById<ZRoundedImageView>(R.id.image).setScaleType(ImageView.ScaleType.CENTER_INSIDE)
        v2DataType10.setPadding(
            v2DataType10.getPaddingLeft(),
            v2DataType10.getPaddingTop(),
            v2DataType10.getPaddingRight(),
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
        )
    }

    /**
     * Nothing happens without a context or when the item's color cannot be resolved. Otherwise the
     * view gets a rounded background with a corner radius of the micro spacing.
     */
    fun applyToastBackground(view: ZV2ImageTextSnippetType10, data: ReviewToastSectionItemData) {
        val context = context ?: return
        val color = context.getColorFromData(data.bgColor)
        if (color != null) {
            setRoundedBackground(ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro), color, view)
        }
    }

    override fun onDestroy() {
        // Snippet state kept by SnippetStateManager is cleared before the fragment finishes
        // destroying.
        SnippetStateManager.clear()
        super.onDestroy()
    }

    /**
     * Tags are grouped by each view's type. Views with a null or empty type are left out. If two
     * views share a type, the later child replaces the earlier one. The result is empty when there
     * is no binding or the layout has no children.
     */
    // The names the app's publish-review tap reads the binding and the chosen tags under.
    val binding6: WriteReviewBinding?
        get() = binding

    /**
     * Returns the same result as getSelectedReviewTags, a new map built on each call.
     */
    fun getSelectedTagsByType(): HashMap<String, ArrayList<ReviewTagItemData>> = getSelectedReviewTags()

    /**
     * For children of type "food", "service" and "food", the map has two keys, and "food" holds
     * the third child's tags.
     */
    fun getSelectedReviewTags(): HashMap<String, ArrayList<ReviewTagItemData>> {
        val hashMap = HashMap<String, ArrayList<ReviewTagItemData>>()
        val childCount = binding?.tagQuestionsSectionLayout?.childCount
        if (childCount != null) {
            for (i in 0 until childCount) {
                val childView = binding?.tagQuestionsSectionLayout?.getChildAt(i)
                if (childView is ReviewTagSelectionView) {
                    val type = childView.type
                    val reviewTagItemDataList = childView.selectedTags
                    if (!TextUtils.isEmpty(type)) {
                        hashMap.put(type, reviewTagItemDataList)
                    }
                }
            }
        }
        return hashMap
    }

    /**
     * Leaves the page through the review upload: an open tag suggestion list is only closed; a page
     * with neither rating nor text just closes; otherwise the review (text, rating, photos) goes to
     * the UploadService as a review upload (type 1) and the page closes while it uploads.
     */
    fun submitReview() {
        if (dismissTagSuggestions()) return
        val host = activity ?: return
        // Text is trimmed, so a review of only spaces counts as empty.
        val text = binding?.tagEditText?.text?.trim().orEmpty()
        val stars = binding?.ratingBar?.rating ?: 0
        // A second tap after an upload has started, or a page with no text and 0 stars, only
        // closes the activity.
        if (isSubmitting || (text.isEmpty() && stars == 0)) {
            host.finish()
            return
        }
        isSubmitting = true
        val args = arguments
        val draft = args?.getSerializable("draft") as? Draft
        val uploadObject = UploadObject().apply {
            // The upload id is also the notification id, which must not be 0.
            uploadId = (System.currentTimeMillis() % Int.MAX_VALUE).toInt().coerceAtLeast(1)
            // The res_id argument wins over the draft's restaurant id, and 0 is used when neither
            // exists.
            resId = (args?.getSerializable("res_id") as? Int) ?: draft?.resid?.toInt() ?: 0
            revId = draft?.revId ?: 0
            // The experience_type argument wins over the draft's experience.
            experience = args?.getString("experience_type") ?: draft?.experience
            review = text
            rating = stars.toFloat()
            // Each chosen photo becomes a device-type SelectedPhoto with its URI and id; no photo
            // list gives an empty list and a count of 0.
            val photos = viewModel?.selectedPhotos?.value.orEmpty()
                .map { SelectedPhoto(it.imageUri, SelectedPhoto.TYPE_DEVICE, it.id, null) }
            selectedPhotos = ArrayList(photos)
            selectedPhotoCount = photos.size
            jumboTrigger = "write_review"
        }
        // The activity finishes right after starting the service, so the upload runs without this
        // screen.
        val intent = Intent(host, UploadService::class.java)
        intent.putExtra("EXTRA_UPLOAD_OBJECT", uploadObject)
        intent.putExtra("EXTRA_UPLOAD_TYPE", 1)
        host.startService(intent)
        host.finish()
    }

    /**
     * Adds up the selected tags across every tag selection view and stores whether submit is
     * enabled; without a binding nothing is updated.
     */
    override fun onTagsChanged() {
        val childCount = binding?.tagQuestionsSectionLayout?.childCount
        if (childCount != null) {
            var selectedCount = 0
            for (index in 0 until childCount) {
                val childAt = binding?.tagQuestionsSectionLayout?.getChildAt(index)
                if (childAt is ReviewTagSelectionView) {
                    selectedCount += childAt.selectedTags.size
                }
            }
            val vm = viewModel
            if (vm != null) {
                // Without enough tags, submitting needs a long enough comment or a rating
                val tagsNotEnough = childCount != 0 && selectedCount < (vm.minTagCount.value ?: 0)
                val enabled = if (tagsNotEnough) {
                    if ((vm.commentLength.value ?: 0) < vm.minCommentLength) {
                        (vm.selectedTagIndex.value ?: -1) > 0
                    } else {
                        true
                    }
                } else {
                    true
                }
                vm.submitEnabled.value = enabled
            }
        }
    }

    /**
     * Text, tag submission, tag selection and focus events need no handling here; only
     * onTagsChanged changes submit state.
     */
    override fun onTextChanged(text: String) {
    }

    override fun onTagSubmitted(question: String, tagName: String, searchText: String, type: String, tagId: Int, lastItem: Boolean) {
    }

    override fun onTagSelected(position: Int, question: String, type: String, tagText: String) {
    }

    override fun onInputFocused(view: ReviewTagSelectionView) {
    }

    /**
     * A missing click action or a detached fragment is ignored.
     */
    override fun onImageTextType7V10ActionClick(v2ImageTextSnippetDataType10: V2ImageTextSnippetDataType10?) {
        v2ImageTextSnippetDataType10?.clickAction ?: return
        activity ?: return
        handleActionItem(v2ImageTextSnippetDataType10?.clickAction)
    }

    /**
     * Besides needing a click action, this button acts only while the fragment is added and its
     * activity is neither finishing nor destroyed.
     */
    override fun onV2ImageTextType10RightAction2Click(v2ImageTextSnippetDataType10: V2ImageTextSnippetDataType10?) {
        v2ImageTextSnippetDataType10?.rightButton2Data?.clickAction ?: return
        val fragment: Fragment? = if (isAdded) this else null
        val activity = fragment?.activity ?: return
        if (!activity.isFinishing && !activity.isDestroyed) {
            handleActionItem(v2ImageTextSnippetDataType10?.rightButton2Data?.clickAction)
        }
    }

    override fun onV2ImageTextSnippetType10StepperIncrement(v2ImageTextSnippetDataType10: V2ImageTextSnippetDataType10?) {
    }

    override fun onV2ImageTextSnippetType10TopButtonClicked(v2ImageTextSnippetDataType10: V2ImageTextSnippetDataType10?) {
    }

    /**
     * The bottom button's action is handled like the snippet's main click action.
     */
    override fun onBottomButtonClicked(v2ImageTextSnippetDataType10: V2ImageTextSnippetDataType10?) {
        v2ImageTextSnippetDataType10?.button?.clickAction ?: return
        activity ?: return
        handleActionItem(v2ImageTextSnippetDataType10?.button?.clickAction)
    }

    companion object {

        /**
         * The share of the screen width given to the popup in handleActionItem.
         */
        @JvmField
        val DIALOG_WIDTH_RATIO: Double = 0.8

        @JvmField
        val USER_TAG_CELL_HEIGHT: Int = ResourceUtils.getDimensionPixelOffset(R.dimen.user_tag_cell_height)

        @JvmField
        val MAX_VISIBLE_TAGS = 3

        @JvmField
        val REQUEST_CODE = 6968

        @JvmField
        val DINING_TYPE = "dining"

        @JvmField
        val DELIVERY_TYPE = "delivery"
    }
}
