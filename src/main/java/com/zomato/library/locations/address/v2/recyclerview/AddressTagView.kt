/*
 * Shows the address tag picker: a title, a horizontal list of tag items and an error line. setData
 * stores the field, registers three observers on the field's observable values through the
 * lifecycle owner, and fills the adapter. After that, the observers and the interaction handlers
 * passed to the renderers update these same views and the shared defaultTagsShown flag. setData
 * has to run before any tag change arrives, because AddressObserver reads tagField.
 */
package com.zomato.library.locations.address.v2.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.locations.address.v2.models.AddressField
import com.zomato.library.locations.address.v2.models.AddressTagField
import com.zomato.library.locations.address.v2.models.AddressTagWithSelection
import com.zomato.library.locations.address.v2.models.AddressTagWithText
import com.zomato.library.locations.address.v2.rv.renderers.AddressTagChipRenderer
import com.zomato.library.locations.address.v2.rv.renderers.AddressTagRenderer
import com.zomato.library.locations.address.v2.viewmodels.AddressTagListener as AddressTagChangeHandler
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class AddressTagView @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val viewModel: AddressTagChangeHandler? = null,
    val lifecycleOwner: LifecycleOwner? = null
) : LinearLayout(ctx, set, defStyleAttr),
    DataBindable<AddressTagField> {
    /**
     * A single instance is shared by every default-tag item built in setData, and setData resets
     * its text to the field's tagText on each call.
     */
    val saveAsField = AddressField("", "", null, ResourceUtils.l(R.string.ordersdk_save_as), false, false)
    val titleView: ZTextView
    val tagsRecyclerView: RecyclerView
    val errorView: ZTextView
    var tagField: AddressTagField? = null
    val adapter: UniversalAdapter
    /**
     * True while the non-default tags are in the adapter. setData sets it, and AddressObserver
     * flips it when it removes or reinserts them.
     */
    var defaultTagsShown = false

    init {
        val view = View.inflate(ctx, R.layout.layout_location_tag, this)
        titleView = view.findViewById(R.id.text_view_delivery_title)
        tagsRecyclerView = view.findViewById(R.id.tags_recycler_view)
        errorView = view.findViewById(R.id.text_view_tag_error)
        // HORIZONTAL is the inherited LinearLayout constant, so the tags sit in one
        // sideways-scrolling row.
        tagsRecyclerView.layoutManager = LinearLayoutManager(ctx, HORIZONTAL, false)
        adapter = UniversalAdapter(
            arrayListOf(
                AddressTagRenderer(AddressTagForwarder(this), lifecycleOwner),
                AddressTagChipRenderer(
                    AddressTagListener(this),
                    AddressTagSelectionListener(this),
                    lifecycleOwner
                )
            )
        )
        tagsRecyclerView.adapter = adapter
    }

    val allTagsVisibleObserver = TagsVisibilityObserver(this)
    val tagsInvalidObserver = ObserverDispatcher(this)
    val selectedTagObserver = AddressObserver(this)

    override fun setData(data: AddressTagField?) {
        // A null field is ignored, and whatever was shown before stays on screen.
        data ?: return
        tagField = data
        data.title?.let { title ->
            titleView.visibility = View.VISIBLE
            titleView.text = title
        } ?: run { titleView.visibility = View.GONE }
        // Without a lifecycle owner nothing is observed, so the tag list and the error line are
        // hidden, though the adapter is still filled below.
        lifecycleOwner?.run {
            allTagsVisibleObserver?.let { tagField?.allTagsVisible?.observeWithOwner(lifecycleOwner, it) }
            tagsInvalidObserver?.let {
                // The fallback hides the error view when the chain gives null, for example when
                // tagsInvalid is null.
                tagField?.tagsInvalid?.observeWithOwner(lifecycleOwner, it) ?: run { errorView.visibility = View.GONE }
            } ?: run { errorView.visibility = View.GONE }
            selectedTagObserver?.let {
                tagField?.selectedAddressTag?.observeWithOwner(lifecycleOwner, it) ?: run { errorView.visibility = View.GONE }
            } ?: run { errorView.visibility = View.GONE }
        } ?: run {
            tagsRecyclerView.visibility = View.GONE
            errorView.visibility = View.GONE
        }
        tagField?.let { field ->
            saveAsField.setText(field.tagText)
            errorView.text = field.errorMessage
            // A null selection counts as not default, so the full list is shown.
            val defaultTagSelected = (field.selectedAddressTag.value?.default == true)
            if (defaultTagSelected) {
                // With a default tag selected, only the default tags are listed, each paired with
                // saveAsField.
                adapter?.replaceItems(
                    field.list.filter { tag ->
                        tag.default
                    }.map { tag ->
                        AddressTagWithText(
                            tag,
                            field.selectedAddressTag,
                            field.tagsEnabled,
                            saveAsField,
                            field.shouldHideKeyboardOnUnSelection
                        )
                    }
                )
            } else {
                // Otherwise every tag is kept in list order; default tags get the text wrapper and
                // the rest get a plain selection wrapper.
                adapter?.replaceItems(
                    field.list.map { tag ->
                        if (tag.default) {
                            AddressTagWithText(
                                tag,
                                field.selectedAddressTag,
                                field.tagsEnabled,
                                saveAsField,
                                field.shouldHideKeyboardOnUnSelection
                            )
                        } else {
                            AddressTagWithSelection(
                                tag,
                                field.selectedAddressTag,
                                field.tagsEnabled
                            )
                        }
                    }
                )
            }
            // Example: with a default tag selected, only defaults are listed and the flag is
            // false, so a later non-default or null selection makes AddressObserver insert the
            // others at DEFAULT_POSITION.
            defaultTagsShown = !defaultTagSelected
        }
    }

    companion object {
        /**
         * Index where the non-default tags are reinserted and to which the list scrolls.
         */
        const val DEFAULT_POSITION = 0
    }
}
