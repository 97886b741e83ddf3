package com.application.edition.commons.offline.ncv

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.application.edition.commons.base.BaseInteractionHandler
import com.application.edition.commons.offline.OfflineContentHelper
import com.application.zomato.eduikit.communicator.EditionHolder
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.utils.NoOpSnippetInteraction
import com.application.zomato.eduikit.utils.SnippetInteraction
import com.application.zomato.eduikit.utils.buildAllSnippets
import com.application.zomato.eduikit.utils.findActivity
import com.application.zomato.eduikit.utils.setupRecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 * A custom layer built over {@link NoContentView} that shows cached offline content along with its error state.
 */

internal class NoContentViewWithOfflineContent @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : NoContentView(
    ctx,
    attrs,
    defStyleAttr,
    defStyleRes,
) {

    /**
     * A BaseInteractionHandler is built only when EditionHolder.edition is set; otherwise the
     * adapter uses DefaultSnippetInteraction. The WeakReference keeps the handler from holding the
     * activity alive.
     */
    private val snippetInteractionProvider: SnippetInteraction? by lazy {
        val activity = context.findActivity()
        if (EditionHolder.edition != null) BaseInteractionHandler(WeakReference(activity)) else null
    }

    /**
     * This is null when no activity is found, and then neither the expired-content cleanup nor the
     * offline fetch runs. It is declared above init so it is already set there.
     */
    private val lifecycleScope = context?.findActivity()?.let { it.lifecycleScope }

    private val adapter: UniversalAdapter by lazy {
        UniversalAdapter(
            buildAllSnippets(
                snippetInteractionProvider = snippetInteractionProvider ?: NoOpSnippetInteraction,
            ),
        )
    }

    private val offlineCrystalDao = OfflineContentHelper(context)

    init {
        // Setup recycler view in constructor itself
        recyclerView?.let {
            it.setupRecyclerView(
                context = context,
                adapter = adapter,
            )
        }
        // Remove expired offline content whenever this view is created
        lifecycleScope?.launch {
            offlineCrystalDao.deleteExpiredContent()
        }
    }

    /**
     * Overrides default showError() behavior to do a cache fetch and handle accordingly.
     */
    override fun showError(
        code: Int,
        title: String?,
        subtitle: String?,
    ) {
        // The base names these errorImage, message and subtitle.
        super.showError(code, title, subtitle)
        // This runs after super.showError, so the error state shows at once and cached snippets
        // appear later. The coroutine is tied to the activity's lifecycle.
        lifecycleScope?.launch {
            // Fetch offline content
            val snippetDataList = offlineCrystalDao.fetchOfflineContent()
            // Bind offline content to the adapter
            if (snippetDataList.isEmpty()) {
                // No offline content: clear the list and keep the error image lower
                setErrorImageVerticalBias(0.25F)
                adapter.clearItems()
            } else {
                // Bind offline content with the error image moved up
                setErrorImageVerticalBias(0.15F)
                adapter.setItems(snippetDataList)
            }
        }
    }

    /**
     * A smaller vertical bias places the error image higher: 0.15 when a list is shown, 0.25
     * without one.
     */
    private fun setErrorImageVerticalBias(bias: Float) {
        val layoutParams = ivNoContentView?.layoutParams as? ConstraintLayout.LayoutParams
        layoutParams?.verticalBias = bias

        // Reassigning the params makes the view lay out again with the new bias.
        ivNoContentView?.layoutParams = layoutParams
    }
}
