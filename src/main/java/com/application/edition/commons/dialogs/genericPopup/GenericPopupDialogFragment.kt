/*
 * Shows a popup dialog with a title, a recycler view of snippets and a rounded background, sized
 * relative to the screen. onCreateView inflates the binding. onViewCreated then wires the list and
 * close button, sizes the window and caps the list height. Last, it collects the view model's
 * InitModel to fill in the title, list and background color. The view model supplies that model
 * from its saved state.
 */
package com.application.edition.commons.dialogs.genericPopup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.application.edition.commons.base.BaseInteractionHandler
import com.application.edition.commons.databinding.FragmentDtGenericPopupBinding
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.buildAllSnippets
import com.application.zomato.eduikit.utils.collectWithLifecycle
import com.application.zomato.eduikit.utils.setupRecyclerView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable
import java.lang.ref.WeakReference

class GenericPopupDialogFragment : DialogFragment() {

    companion object {
        /**
         * Upper bound, in pixels, on the dialog window width. It is read once when the companion
         * object initializes.
         */
        val maxDialogWidth = getDimensionOffset(R.dimen.size_400)
    }
    private var binding: FragmentDtGenericPopupBinding? = null
    private val viewModel : GenericPopupViewModel by viewModels()

    data class InitModel(
        val title: ZTextData? = null,
        val results: List<UniversalRvData>? = null,
        val bgColor: ColorData? = null
    ) : Serializable

    /**
     * Lazy, so the activity is read on first use after attachment. The weak reference keeps this
     * handler from holding the activity strongly.
     */
    private val interactionProvider by lazy { BaseInteractionHandler(WeakReference(activity)) }
    private val adapter by lazy { UniversalAdapter(interactionProvider.buildAllSnippets()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDtGenericPopupBinding.inflate(inflater)
        // The binding was assigned just above, so this non-null assertion holds here.
        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            recyclerView.setupRecyclerView(context, adapter)
            crossIcon.setOnClickListener {
                dismiss()
            }

        }

        dialog?.window?.apply {
            // The window takes 85% of the screen width, capped at maxDialogWidth. For example,
            // width 1000 gives 850, and if the cap is 800 the dialog uses 800.
            val width = (ViewUtils2.getAppScreenWidth() * 0.85f).toInt()
            val maxWidth = maxDialogWidth
            setLayout(
                if (width > maxWidth) maxWidth else width,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            // A transparent window background lets the root's own rounded background show through.
            setBackgroundDrawableResource(R.color.color_transparent)
            setDimAmount(0.87f)
        }


        binding?.root?.run {
            val constraintSet = ConstraintSet()
            constraintSet.clone(this)
            // Caps the list at 70% of the screen height, for example 2000 gives 1400. Cloning and
            // then applying writes only this change back to the root.
            val recycleViewHeight = (ViewUtils2.getAppScreenHeight() * 0.7f).toInt()
            constraintSet.run {
                binding?.recyclerView?.id?.let {
                    getConstraint(it).layout.heightMax = recycleViewHeight
                }
            }
            constraintSet.applyTo(this)
        }

        // Collection is tied to the view lifecycle. A StateFlow hands over its current value at
        // once, so the content binds as soon as the view starts.
        viewModel.initModel.collectWithLifecycle(viewLifecycleOwner) { model ->

            binding?.run {

                AtomicViewBinder.bindStaticTextView(
                    title,
                    model?.title,
                    isSelectable = false
                )

                // A null model or null results clear the list, so stale items are never shown.
                if (model != null && model.results != null) {
                    adapter.updateList(model.results)
                } else {
                    adapter.clear()
                }

                // The corners get a 16 dimension radius. The color is the model's bgColor when it
                // resolves, else the secondary surface token. Without a context, the token is
                // resolved with a null context.
                ViewUtils2.createSolidBackground(
                    getDimensionOffset(R.dimen.dimen_16).toFloat(),
                   context?.let { cntxt -> ViewUtils2.resolveColor(cntxt, model?.bgColor) ?: ViewUtils2.resolveColorToken(context, ColorToken.COLOR_SURFACE_SECONDARY) }
                       ?: ViewUtils2.resolveColorToken(context, ColorToken.COLOR_SURFACE_SECONDARY),
                    root
                )
            }

        }

    }
}
