/*
 * Shows a horizontal strip of photo items beside an add-photo tile and a gallery tile, all sized
 * from the screen width to fit the configured photo count. setData stores the row data, fills the
 * UniversalAdapter with its photos and resizes the tiles. The adapter's item listener reads that
 * stored data for its column count and forwards item events to the optional GalleryInteraction.
 * With no interaction set, every callback is dropped.
 */
package com.jalmevel.dining.reviews.snippets.galleryphotorow

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.imagesnippet.type1.ImageTapListener
import com.application.zomato.eduikit.imagesnippet.type2.ViewClickHandler
import com.jalmevel.dining.reviews.snippets.galleryitemsnippet.DTGalleryItemSnippetVR
import com.jalmevel.dining.reviews.snippets.galleryitemsnippet.GalleryItemViewHolder
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * interaction defaults to null and, being a var, can be assigned after the view is inflated.
 */
class DTGalleryPhotoRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = defaultFlags,
    var interaction: GalleryInteraction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<DTGalleryPhotoRowData> {

    protected val addPhotoContainer: FrameLayout
    protected val galleryContainer: LinearLayout
    internal val adapter: UniversalAdapter
    /**
     * setData replaces this and it is never null. It starts as a default instance so
     * getColumnCount works before any data arrives.
     */
    private var rowData = DTGalleryPhotoRowData()

    // The row's current data, for the media snippet that edits its photo list in place.
    val data: DTGalleryPhotoRowData
        get() = rowData

    interface GalleryInteraction {
        fun onAddPhotoClicked()
        fun onPhotoClicked(photo: Photo, position: Int)
        fun onGalleryOpened()
        fun onPhotoRemoved(photo: Photo)
        fun onGalleryClosed()
    }

    init {
        inflate(context, R.layout.gallery_photo_row_layout, this)
        addPhotoContainer = findViewById(R.id.add_photo_container)
        galleryContainer = findViewById(R.id.gallery_container)
        val photosRecyclerView: RecyclerView = findViewById(R.id.photos_recyclerview)
        setLayoutParams(FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))

        // The adapter has one renderer for gallery items. Its listener maps dismiss to
        // onAddPhotoClicked and item clicks to onPhotoRemoved.
        adapter = UniversalAdapter(
            mutableListOf(
                DTGalleryItemSnippetVR(object : GalleryItemViewHolder.GalleryItemActionListener {
                    // This is read at call time, so it follows the latest setData. A null
                    // maxPhotoCount falls back to 5, the same default used for sizing.
                    override fun getColumnCount(): Int = rowData.maxPhotoCount ?: 5

                    override fun onItemSelected(data: Photo, position: Int) {
                        interaction?.onPhotoClicked(data, position)
                    }

                    override fun onDismissClicked() {
                        interaction?.onAddPhotoClicked()
                    }

                    override fun onItemClicked(data: Photo, position: Int) {
                        interaction?.onPhotoRemoved(data)
                    }
                })
            ))
        photosRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        photosRecyclerView.adapter = adapter
        addPhotoContainer.setOnClickListener(ImageTapListener(this, 2))
        galleryContainer.setOnClickListener(ViewClickHandler(this, 2))

        // Sizes the tiles for 5 slots before any data arrives, matching the fallback setData uses.
        setAddPhotoContainerSize(5)
    }

    /**
     * The screen width, less three base spacings and one nitro_padding_8 per slot, is split evenly
     * over maxCount photo slots plus the add-photo tile. For example, with a 1080 px screen, 16 px
     * base spacing and 8 px padding, maxCount 5 gives (1080 - 48 - 40) / 6 = 165 px square tiles,
     * and toInt truncates any fraction. A negative maxCount counts as zero, so the divisor is at
     * least 1.
     */
    private fun setAddPhotoContainerSize(maxCount: Int) {
        val width = ViewUtils.getScreenWidth() - ResourceUtils.getDimension(R.dimen.sushi_spacing_base) * 3 - ResourceUtils.getDimension(R.dimen.nitro_padding_8) * maxCount
        // The remaining width is shared by the photo slots and the add-photo tile
        val imageWidth = (width / (maxCount.coerceAtLeast(0) + 1)).toInt()

        // Both containers get the same square size. A container without layoutParams skips the
        // size assignment.
        addPhotoContainer.layoutParams?.height = imageWidth
        addPhotoContainer.layoutParams?.width = imageWidth
        addPhotoContainer.requestLayout()

        galleryContainer.layoutParams?.height = imageWidth
        galleryContainer.layoutParams?.width = imageWidth
        galleryContainer.requestLayout()

        // Backgrounds are rebuilt on every resize: a blue fill and border for the add-photo tile,
        // grey for the gallery tile.
        addPhotoContainer.background = ViewUtils.getRoundedRectDrawable(ResourceUtils.getColor(context, R.color.sushi_blue_050), ResourceUtils.getColor(context, R.color.sushi_blue_200),
            ResourceUtils.getDimension(R.dimen.corner_radius_base), ResourceUtils.getDimension(R.dimen.half_dp).toInt())
        galleryContainer.background = ViewUtils.getRoundedRectDrawable(ResourceUtils.getColor(context, R.color.sushi_grey_100), ResourceUtils.getColor(context, R.color.sushi_color_disabled2),
            ResourceUtils.getDimension(R.dimen.corner_radius_base), ResourceUtils.getDimension(R.dimen.half_dp).toInt())
    }

    private fun setMaxPhotoCount(count: Int) {
        setAddPhotoContainerSize(count)
    }

    fun setAddPhotoContainerVisibility(visibility: Int) {
        addPhotoContainer.visibility = visibility
    }

    fun setGalleryContainerVisibility(visibility: Int) {
        galleryContainer.visibility = visibility
    }


    /**
     * Null is ignored and the previous data stays bound. rowData is assigned before the adapter
     * refresh so the column-count callback sees the new maxPhotoCount.
     */
    override fun setData(data: DTGalleryPhotoRowData?) {
        if (data == null) return
        rowData = data
        val items = data.photos
        // A null or empty photo list clears the previous items rather than leaving them shown.
        if (CollectionHelper.isNullOrEmpty(items)) adapter.clearItems()
        else adapter.replaceItems(items)

        setMaxPhotoCount(data.maxPhotoCount ?: 5)
    }

    companion object {
        const val defaultFlags = 0
    }
}
