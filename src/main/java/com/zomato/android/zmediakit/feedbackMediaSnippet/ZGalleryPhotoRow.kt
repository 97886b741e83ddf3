/*
 * Custom view that places a horizontal RecyclerView of photo tiles beside an add-photo box and a
 * gallery box, both sized as squares from the screen width. Tile taps and removals come through an
 * ImageSelectionListener given to GalleryItemSnippetVR and are passed on to the optional
 * Interaction. Taps on the two boxes go to Interaction directly. setData swaps the adapter's items
 * and resizes the boxes, and it keeps rowData so the listener's span count follows the latest
 * data.
 */
package com.zomato.android.zmediakit.feedbackMediaSnippet

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ZGalleryPhotoRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: Interaction? = null,
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ZGalleryPhotoRowData> {

    private val addPhotoContainer: FrameLayout
    private val galleryContainer: LinearLayout
    private val adapter: UniversalAdapter
    /**
     * Replaced on each non-null setData; getSpanCount reads it at call time, so it reflects the
     * latest data.
     */
    var rowData: ZGalleryPhotoRowData = ZGalleryPhotoRowData()

    /**
     * Every call site uses interaction?., so events are dropped while no Interaction is set.
     */
    interface Interaction {
        fun onPhotoClicked(photo: Photo, position: Int)
        fun onPhotoRemoved(photo: Photo)
        fun onCancelled()
        fun onGalleryClicked()
        fun onAddPhotoClicked()
    }

    /**
     * Runs before the second init block, which needs both containers found here.
     */
    init {
        inflate(context, R.layout.gallery_photo_row_layout, this)
        addPhotoContainer = findViewById(R.id.add_photo_container)
        galleryContainer = findViewById(R.id.gallery_container)
        val recyclerView = findViewById<RecyclerView>(R.id.photos_recyclerview)
        // Default size is full width with height from content; a parent may replace these params.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val imageSelectionListener = object : MediaSnippetViewHolder.ImageSelectionListener {
            // The adapter position is dropped, so Interaction receives only the photo.
            override fun onPhotoRemoved(photo: Photo, position: Int) {
                interaction?.onPhotoRemoved(photo)
            }

            override fun onPhotoSelected(photo: Photo, position: Int) {
                interaction?.onPhotoClicked(photo, position)
            }

            override fun onAddTileClicked() {
                interaction?.onAddPhotoClicked()
            }

            // Falls back to five tiles when no count has been set.
            override fun getSpanCount(): Int = rowData.photoCount ?: 5
        }
        adapter = UniversalAdapter(
            arrayListOf(
                GalleryItemSnippetVR(
                    callback = imageSelectionListener,
                )
            )
        )

        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
    }

    init {
        addPhotoContainer.setOnClickListener {
            interaction?.onGalleryClicked()
        }
        galleryContainer.setOnClickListener {
            interaction?.onGalleryClicked()
        }
        // Sizes the boxes for five photos until setData or setMaxPhotoCount supplies a count.
        setAddPhotoContainerSize(5)
    }

    // Sizes both square containers so that photoCount + 1 tiles share the screen width.
    private fun setAddPhotoContainerSize(photoCount: Int) {
        val itemCount = photoCount + 1
        // Example: with photoCount 5, itemCount is 6. Three base spacings and five nitro_padding_8
        // gaps are taken from the screen width, and the rest is split six ways, so 600px left over
        // gives 100px squares.
        val marginFirstItem = resources.getDimension(R.dimen.sushi_spacing_base) * 3
        val margin = photoCount
        val containerWidth = resources.getDimension(R.dimen.nitro_padding_8) * margin
        // Uses the full screen width rather than this view's measured width, so the sizes assume
        // the row spans the screen.
        val remainingSpace = ViewUtils2.getScreenWidth() - marginFirstItem - containerWidth
        val itemHeightWidth = (remainingSpace / itemCount)
        // If a container has no layout params yet, the ?. skips its resize.
        addPhotoContainer.layoutParams?.height = itemHeightWidth.toInt()
        addPhotoContainer.layoutParams?.width = itemHeightWidth.toInt()
        addPhotoContainer.requestLayout()
        galleryContainer.layoutParams?.height = itemHeightWidth.toInt()
        galleryContainer.layoutParams?.width = itemHeightWidth.toInt()
        galleryContainer.requestLayout()

        // Backgrounds are rebuilt on every call: blue fill and border for the add box and grey for
        // the gallery box, with the same corner radius and half-dp stroke.
        val bgColor = ContextCompat.getColor(context, R.color.sushi_blue_050)
        val radius = context.resources.getDimension(R.dimen.corner_radius_base)
        val strokeColor = ContextCompat.getColor(context, R.color.sushi_blue_200)
        val bgDrawable = ViewUtils2.getRoundedBorderDrawable(
            bgColor,
            strokeColor,
            radius,
            context.resources.getDimension(R.dimen.half_dp).toInt()
        )
        addPhotoContainer.background = bgDrawable

        val bgColorGallery = ContextCompat.getColor(context, R.color.sushi_grey_100)
        val radiusGallery = context.resources.getDimension(R.dimen.corner_radius_base)
        val strokeColorGallery = ContextCompat.getColor(context, R.color.sushi_color_disabled2)
        val bgDrawableGallery = ViewUtils2.getRoundedBorderDrawable(
            bgColorGallery,
            strokeColorGallery,
            radiusGallery,
            context.resources.getDimension(R.dimen.half_dp).toInt()
        )

        galleryContainer.background = bgDrawableGallery
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    fun setAddPhotoContainerVisibility(visibility: Int) {
        addPhotoContainer.visibility = visibility
    }

    fun setGalleryContainerVisibility(visibility: Int) {
        galleryContainer.visibility = visibility
    }

    /**
     * Only resizes the two boxes; it does not limit how many photos the adapter holds.
     */
    fun setMaxPhotoCount(photoCount: Int) {
        setAddPhotoContainerSize(photoCount)
    }

    /** Drops the photo tile at [index]; an index out of range throws IndexOutOfBoundsException. */
    fun removePhotoAt(index: Int) {
        adapter.removeItem(index)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * A null argument is ignored, leaving the current photos and sizes unchanged.
     */
    override fun setData(data: ZGalleryPhotoRowData?) {
        data?.let {
            // Assigned before the adapter update so getSpanCount already returns the new count
            // when tiles rebind.
            rowData = it
            // An empty list clears the adapter instead of being passed to replaceItems.
            if (!data.photoList.isNullOrEmpty()) {
                adapter.replaceItems(data.photoList)
            } else {
                adapter.clearItems()
            }
            // A null count falls back to five, matching getSpanCount.
            setMaxPhotoCount(data.photoCount ?: 5)
        }
    }
}
