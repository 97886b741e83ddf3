/*
 * Runs the edit-profile screen: it inflates the layout by hand, wraps its views in bindings and
 * renders the snippets, header, empty state and loaders that EditProfileViewmodel and
 * ImageUploadHandlerViewmodel publish. Edits from text fields, selector sheets and photo uploads
 * are written into viewModel.currentValues, and updateButtonState then turns the submit button on
 * or off. A global layout listener moves the bottom button container above the soft keyboard.
 * onCreateView must set binding before onViewCreated, which reads it, and the data fetch starts
 * only after every observer is attached.
 */
package com.application.zomato.gooutandroid.editProfile

import android.animation.ValueAnimator
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import com.application.edition.commons.base.BaseInteractionHandler
import com.application.edition.commons.utils.collectWhenStarted
import com.application.edition.commons.utils.header.SnippetHeaderHelper
import com.application.zomato.district.R
import com.application.zomato.eduikit.activity.ActivityStateProvider
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.custom.SingleSnippetLayout
import com.application.zomato.eduikit.databinding.DetailsInsetsBinding
import com.application.zomato.eduikit.imagesnippet.typeProfile.EdImageSnippetDataTypeProfile
import com.application.zomato.eduikit.imagesnippet.typeProfile.ImageUriUpdatePayload
import com.application.zomato.eduikit.imagesnippet.typeProfile.ProfileLoaderUpdatePayload
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.textfieldsnippet.common.DTSelectorBottomSheet
import com.application.zomato.eduikit.textfieldsnippet.common.DTSelectorBottomSheetData
import com.application.zomato.eduikit.textfieldsnippet.type2.EdTextFieldSnippetDataType2
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.TrackingUtils
import com.application.zomato.eduikit.utils.buildAllSnippets
import com.application.zomato.gooutandroid.databinding.EditProfileBinding
import com.application.zomato.gooutandroid.editProfile.upload.ImageUploadHandlerViewmodel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.datepicker.MaterialDatePicker
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import java.lang.ref.WeakReference

/**
 * Acts as its own keyboard-layout listener and as the activity state provider whose isEnabled
 * check sends page-dismiss tracking.
 */
class EditProfileFragment : Hilt_EditProfileFragment(), ViewTreeObserver.OnGlobalLayoutListener, ActivityStateProvider {

    /**
     * Holds the fetched profile, the currentValues map keyed by snippet identity id and the flows
     * rendered below; its getChangedProfileItems drives the button state.
     */
    val viewModel: EditProfileViewmodel by viewModels()
    internal val imageUploadViewModel: ImageUploadHandlerViewmodel by viewModels()
    /**
     * Lazy, so callbacks is built on first adapter access in onViewCreated, after the activity is
     * attached.
     */
    val adapter: UniversalAdapter by lazy {
        UniversalAdapter(buildAllSnippets(callbacks))
    }
    /**
     * Null until onCreateView, so every use goes through safe calls and becomes a no-op before
     * then.
     */
    var binding: EditProfileBinding? = null
    var snippetBinding: DetailsInsetsBinding? = null

    /**
     * Holds the type-2 text field being interacted with, and goes back to null when interaction
     * ends.
     */
    var selectedType: EdTextFieldSnippetDataType2? = null

    // Sends the page dismiss tracking event; never consumes the call.
    override fun isEnabled(): Boolean {
        viewModel.profileResponse?.api_common_data?.let {
            TrackingUtils.sendPageDismiss(it)
        }
        return false
    }

    /**
     * The button is enabled only when at least one edited value differs. With no changes it gets
     * grey 700 text on a grey 400 background and is disabled; once any change exists it gets black
     * text on white.
     */
    fun updateButtonState() {
        val hasChanges = viewModel.getChangedProfileItems().isNotEmpty()
        val buttonTextColor = if (hasChanges) ColorData("black", "500") else ColorData("grey", "700")
        val buttonBgColor = if (hasChanges) ColorData("white", "500") else ColorData("grey", "400")
        binding?.bottomContainerButton?.button?.let {
            AtomicViewBinder.bindButton(
                it,
                ButtonData().apply {
                    text = "Update profile"
                    color = buttonTextColor
                    bgColor = buttonBgColor
                    size = "medium"
                    type = "solid"
                }
            )
        }
        binding?.bottomContainerButton?.setProgressBartColor(ColorData("black","500"))
        binding?.bottomContainerButton?.button?.isEnabled = hasChanges
    }


    // Built on first use (the adapter, once the view exists), when the activity its actions run on is attached.
    val callbacks by lazy { object : BaseInteractionHandler(WeakReference(activity)) {

        /**
         * Shows nothing if the host activity is not an AppCompatActivity.
         */
        override fun showDatePicker(picker: MaterialDatePicker<Long>) {
            (this@EditProfileFragment.activity as? AppCompatActivity)?.let {
                val manager: FragmentManager = it.supportFragmentManager
                picker.show(manager, "DatePicker")
            }
        }

        override fun onSelectorBottomSheetRequested(
                data: DTSelectorBottomSheetData?,
                identity: EdIdentificationData?
        ) {

            // Returns without showing the sheet when the fragment has no activity.
            val manager = this@EditProfileFragment.activity?.supportFragmentManager?:return
            val bottomSheet =
                DTSelectorBottomSheet().apply {
                    val bundle = Bundle()
                    // The sheet receives its model as a Serializable under "init_model".
                    // SelectorInteractionListener gets this fragment and the field identity so the
                    // chosen value can be written back here.
                    bundle.putSerializable(
                        "init_model",
                        data
                    )
                    arguments = bundle
                    profileEditor = SelectorInteractionListener(this@EditProfileFragment,identity)
                }

           bottomSheet.show(manager, "SelectorBottomSheet")


        }
        override fun onTextFieldType2Changed(text: CharSequence?, type: EdTextFieldSnippetDataType2?) {
            // The text is stored under the field's identity id, and a null text becomes the string
            // "null" through toString(). If the type or id is null nothing is stored, but the
            // button state is still recomputed.
            type?.identity?.id?.let { viewModel.currentValues[it] = text.toString() }
            updateButtonState()
        }
        override fun onTextFieldType2StateChanged(interacting: Boolean, model: EdTextFieldSnippetDataType2?) {
           selectedType=if(interacting) model else null
        }


        // A tap on the photo's icon (the profile image snippet's one action) picks a new photo.
        override fun onItemAction(actionItemData: ActionItemData?) = onImagePickRequested(actionItemData)

        override fun onImagePickRequested(item: ActionItemData?) {
            // Opens the system content picker limited to image MIME types, and the chosen Uri goes
            // to EditProfileImagePicker.
            imagePickerLauncher.launch("image/*")
        }



        override fun dispatchAction(item: ActionItemData?) {

            when (item?.actionType) {

                else -> {
                }
            }
            // Every action, whatever its actionType, ends in the base handler's dispatch.
            super.dispatchAction(item)
        }
    } }

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the fragment is created.
     */
    val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent(),  EditProfileImagePicker(this)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, and the root must be a CoordinatorLayout or the cast below
        // throws.
        val view = inflater.inflate(R.layout.fragment_edit_profile, null, false)
        // Each lookup throws a NullPointerException naming the missing id, so a layout without any
        // of these views fails here.
        val appbarLayout = view.findRequiredView<AppBarLayout>(R.id.appbar_layout)
        val bottomContainer = view.findRequiredView<FrameLayout>(R.id.bottom_container)
        val bottomContainerButton = view.findRequiredView<ZButtonWithLoader>(R.id.bottom_container_button)
        val collapsingToolbar = view.findRequiredView<CollapsingToolbarLayout>(R.id.collapsingToolbar)
        val headerContainer = view.findRequiredView<SingleSnippetLayout>(R.id.header_container)
        val ncv = view.findRequiredView<NoContentView>(R.id.ncv)
        val recyclerView = view.findRequiredView<ZTouchInterceptRecyclerView>(R.id.recycler_view)
        val toolbarContainer = view.findRequiredView<SingleSnippetLayout>(R.id.toolbar_container)
        val rootView = view as CoordinatorLayout
        // The constructor arguments follow the binding's parameter order: root, bottom container,
        // button, empty-state view, list.
        binding = EditProfileBinding(
            rootView, 
            bottomContainer, 
            bottomContainerButton, 
            ncv, 
            recyclerView, 
        )
        snippetBinding = DetailsInsetsBinding.bind(rootView)
        // Paired with the removal in onDestroyView so a destroyed view stops calling back into
        // this fragment.
        rootView.viewTreeObserver.addOnGlobalLayoutListener(this)
        return rootView
    }

    override fun onDestroyView() {
        binding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        super.onDestroyView()
    }

    /**
     * Keyboard height is the root height minus the bottom of the visible frame. For example,
     * height 2000 and r.bottom 1200 give 800; with padding 40 and dimen_16 at 48 px, marginBottom
     * is 808, which exceeds 300 (15% of 2000), so the container slides to -808. With the keyboard
     * closed, r.bottom is about 2000, so marginBottom is about 8 and the container returns to 0.
     */
    override fun onGlobalLayout() {
        val r = Rect()
        binding?.root?.getWindowVisibleDisplayFrame(r)

        val screenHeight = binding?.root?.height?:0
        val keypadHeight = screenHeight - r.bottom

        val bottomContainerHeight = keypadHeight - (binding?.bottomContainer?.paddingBottom?:0)
        val marginBottom = bottomContainerHeight+ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16)

        // Each layout pass starts a new 200 ms animation from the current translation, so repeated
        // passes move the container on from where it is instead of jumping.
        val currentTransition = binding?.bottomContainer?.translationY?.toInt() ?: 0

        // Inside apply, this is the possibly null bottom container, which is handed to
        // LayoutTranslationListener.
        binding?.bottomContainer.apply {
            if (marginBottom > screenHeight * 0.15) {  // When keyboard is opened


                // Posted to the list's queue so it runs after the current layout pass.
                binding?.recyclerView?.post(EditProfileDeferredAction(this@EditProfileFragment, 0))
                val animator = ValueAnimator.ofInt(currentTransition, -marginBottom)
                animator.duration = 200
                animator.addUpdateListener(LayoutTranslationListener(this))
                animator.start()

            } else {  // When keyboard is closed
                val animator = ValueAnimator.ofInt(currentTransition, 0)
                animator.duration = 200
                animator.addUpdateListener(LayoutTranslationListener(this))
                animator.start()
            }
        }
    }

    /**
     * Looks only among this view's descendants and reports the resource name of a missing id.
     */
    private fun <T : View> View.findRequiredView(@IdRes id: Int): T {
        return ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.recyclerView?.let {
            SnippetDataConverter.setupRecyclerView(
                it,
                context,
                adapter = adapter
            )
        }

        snippetBinding?.let {
            // Runs only when the insets binding exists.
            SnippetHeaderHelper.bindHeaderLayouts(this, binding?.root, null)
        }

        // The shimmer stays up until ncvState emits a state.
        binding?.ncv?.showShimmerDefaults(
            null,
            EditProfileNoContentListener(this)
        )

        binding?.bottomContainerButton?.setOnClickListener(
            EditProfileSubmitListener(this)
        )
        // Sets the initial disabled look before any data arrives.
        updateButtonState()

        ViewCompat.setOnApplyWindowInsetsListener(view, EditProfileCallback(this))

        // Each collector runs only while the fragment is started, and a null snippet list leaves
        // the adapter unchanged.
        collectWhenStarted(
            owner = this,
            flow = viewModel.snippets,
            action = {
                it?.let { adapter.setItems(it) }
            })

        collectWhenStarted(
            owner = this,
            flow = viewModel.header,
            action = {
                snippetBinding?.let { binding ->
                    SnippetHeaderHelper.setHeaderData(
                        fragment = this,
                        data = it,
                        billboardContainer = binding.headerContainer,
                        toolbarContainer = binding.toolbarContainer
                    )
                }
            })

        collectWhenStarted(
            owner = this,
            flow = viewModel.ncvState,
            action = {
                binding?.ncv?.setState(it, adapter)
            })
        collectWhenStarted(
            owner = this,
            flow = viewModel.updating,
            action = {
                binding?.bottomContainerButton?.showLoader(null, it)
            })
        // Only the first profile image snippet gets the loader payload, which avoids a full
        // rebind; if no such snippet exists the emission is ignored.
        collectWhenStarted(
            owner = this,
            flow = imageUploadViewModel.isUploading,
            action = {
                val index = adapter.items.indexOfFirst {
                    it is EdImageSnippetDataTypeProfile
                }
                if (index != -1) {
                    adapter.updateItemWithPayload(index, ProfileLoaderUpdatePayload(it))
                }
            })
        // Observed with the view lifecycle, so a successful update shows the toast and leaves the
        // screen only while the view exists.
        viewModel.updateAction.observe(viewLifecycleOwner){ item ->
            callbacks.dispatchAction(item)
            Toast.makeText(activity, "Your profile has been updated successfully!", Toast.LENGTH_SHORT).show()
            activity?.onBackPressed()
        }
        // The image Uri is shown only when the profile image snippet exists and the path is
        // non-null. The upload id is stored under profileId whenever that id is set, with "" when
        // it is missing, so the change counts toward the button state.
        imageUploadViewModel.uploadResult.observe(viewLifecycleOwner) { uploadData ->
            val path = uploadData?.imageUri
            val ephemeralId = uploadData?.ephemeralUploadId

            val index = adapter.items.indexOfFirst { it is EdImageSnippetDataTypeProfile }
            if (index != -1&&path!=null) {
                adapter.updateItemWithPayload(index, ImageUriUpdatePayload(path))
            }
            viewModel.profileId?.let { viewModel.currentValues[it] = ephemeralId?:""}
            updateButtonState()
        }
        // Called after every observer is attached, and again each time the view is recreated.
        viewModel.fetchData()
    }

    companion object
}
