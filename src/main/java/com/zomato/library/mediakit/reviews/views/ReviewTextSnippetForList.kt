/*
 * Binds one review into a list row: its time, rating, photo collage, linked and optionally
 * shortened text, external post button, and up to two tag pills plus an overflow pill. initViews
 * inflates the layout and looks up the child views. It must run before bindReview, which reads
 * those views with !!. The constructors call it. bindReview reads the review through the base
 * getter, which prefers a translated copy, and returns early when there are no tags. The set
 * methods only store listeners or attach click handlers. rebindReview and the translate and report
 * overrides fulfil the ReviewInteraction contract.
 */
package com.zomato.library.mediakit.reviews.views

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.application.edition.login.ui.fragment.MultiActionClickListener
import com.application.edition.login.ui.fragment.TailTextClickListener
import com.application.zomato.district.R
import com.makeramen.roundedimageview.RoundedImageView
import com.zomato.android.zcommons.utils.TextViewUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.logging.AppLogger
import com.zomato.library.mediakit.StyleableAttrIds
import com.zomato.library.mediakit.reviews.display.common.ReviewCommonUtils
import com.zomato.library.mediakit.reviews.display.common.ReviewTagSelectionHandler
import com.zomato.library.mediakit.reviews.display.listener.ReviewActionListener
import com.zomato.library.mediakit.reviews.display.model.TagPill
import com.zomato.library.mediakit.reviews.display.viewmodel.ReviewPillItemVM
import com.zomato.sushilib.utils.theme.ThemeColorUtils
import com.zomato.ui.android.mvvm.viewmodel.ViewModelBindings
import com.zomato.ui.android.snippets.FeedbackCallback
import com.zomato.ui.android.snippets.ImageCollageView
import com.zomato.ui.android.snippets.ReviewTranslationView
import com.zomato.ui.android.snippets.ReviewTranslationViewModel
import com.zomato.ui.android.utils.CommonLib
import com.zomato.ui.atomiclib.atom.IconFont
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.interfaces.ActionListener
import com.zomato.ui.atomiclib.molecules.FlowLayout
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.zdatakit.interfaces.ReviewCallbacks
import com.zomato.zdatakit.interfaces.TagClickListener
import com.zomato.zdatakit.restaurantModals.ClickActionData
import com.zomato.zdatakit.restaurantModals.ReviewTag

open class ReviewTextSnippetForList : ReviewSnippetBase {
    var reviewTextView: ZTextView? = null
    var reviewTextLayout: View? = null
    var blogUrlContainer: LinearLayout? = null
    var blogUrlButton: ZButton? = null
    var reviewTimeView: ZTextView? = null
    var featuredPhotoContainer: FrameLayout? = null
    var tagsContainer: FlowLayout? = null
    var reviewImageClickListener: ReviewCallbacks? = null
    @JvmField var reviewTextClickListener: ActionListener? = null
    var imageCollageView: ImageCollageView? = null
    var actionListener: TagClickListener? = null
    @JvmField var tagInteraction: ReviewActionListener? = null
    // Set by the review row binding (setInteractionListener): told about taps on the review.
    var interactionListener: com.zomato.zdatakit.interfaces.ReviewInteractionListener? = null
    /**
     * When true, bindReview shortens the text and adds a read-more tail; otherwise the full text
     * is set.
     */
    private var showReadMore: kotlin.Boolean = false
    /**
     * A view created in code has no attributes, so read-more stays off.
     */
    constructor(context: Context) : super(context, null, 0) { showReadMore = false; initViews() }
    /**
     * Reads read-more from index 1 of extraAttrIds, defaulting to false. The TypedArray is
     * recycled before initViews and is not read after that.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) { showReadMore = false; val ta = context.obtainStyledAttributes(attrs, StyleableAttrIds.extraAttrIds); showReadMore = ta.getBoolean(1, false); ta.recycle(); initViews() }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) { showReadMore = false; val ta = context.obtainStyledAttributes(attrs, StyleableAttrIds.extraAttrIds); showReadMore = ta.getBoolean(1, false); ta.recycle(); initViews() }
    /**
     * Re-runs bindReview with the listener kept from the last bind, so the pills and linked text
     * keep the same tag listener.
     */
    final override fun rebindReview() { bindReview(actionListener) }
    /**
     * Uses the review getter, so the id is the translated review's id when one exists. Calling
     * this with no review set throws.
     */
    final override fun translateReview(langVal: kotlin.Int, linkComplete: String?, linkReview: String?, linkFirst: String?, viewModel: ReviewTranslationViewModel) { ReviewCommonUtils.translateReview(review!!.id, langVal, linkComplete, linkReview, linkFirst, viewModel) }
    /**
     * Needs a review set, because the !! throws otherwise.
     */
    final override fun reportReview(callback: FeedbackCallback) { ReviewCommonUtils.reportReview(review!!.id, callback) }
    /**
     * In the layout editor nothing is inflated and every view field stays null, so bindReview
     * would throw there.
     */
    fun initViews() {
        if (isInEditMode) return
        LayoutInflater.from(context).inflate(R.layout.snippets_review_text_for_list, this, true)
        orientation = VERTICAL; layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT); setBackgroundColor(ThemeColorUtils.getColorFromAttr(R.attr.color_background_primary, context))
        // featuredPhotoView is cast without a null check, so the layout must contain that id.
        // Passing this to the translation view makes this snippet its ReviewInteraction.
        reviewTextView = findViewById<View>(R.id.review_snippet_review_text) as ZTextView?; reviewTextLayout = findViewById(R.id.review_text_layout); blogUrlContainer = findViewById<View>(R.id.blog_url_container) as LinearLayout?; blogUrlButton = findViewById<View>(R.id.blog_url) as ZButton?; ratingContainer = findViewById(R.id.rating_container); ratingSnippetItem = findViewById<View>(R.id.ratingBar) as RatingSnippetItem?; urbanSpoonTag = findViewById<View>(R.id.urban_spoon_rating) as ZTag?; reviewTimeView = findViewById<View>(R.id.review_snippet_review_time) as ZTextView?; val featuredPhotoView = findViewById<View>(R.id.featured_photo_view) as RoundedImageView; featuredPhotoView.cornerRadius = resources.getDimensionPixelOffset(R.dimen.corner_radius_small).toFloat(); featuredPhotoContainer = findViewById<View>(R.id.featured_photo_container) as FrameLayout?; val likeIcon = findViewById<View>(R.id.featured_photo_like_icon) as IconFont?; reviewTextView!!.movementMethod = LinkMovementMethod.getInstance(); tagsContainer = findViewById<View>(R.id.review_tags_container) as FlowLayout?; imageCollageView = findViewById<View>(R.id.imageCollageView) as ImageCollageView?; translationView = findViewById<View>(R.id.translation_handler_view) as ReviewTranslationView?; translationView?.setInteraction(this)
    }
    /**
     * Stores the listener for rebindReview, then updates each section's visibility. It stops after
     * the blog button step if the review has no tags.
     */
    fun bindReview(actionListener: TagClickListener?) {
        this.actionListener = actionListener
        // The local copy is read once, so the time, photo and text steps all use the same review.
        val review = review
        reviewTimeView!!.visibility = View.VISIBLE
        // The last-updated time is shown unless it is empty. For example, an empty update string
        // falls back to the original review time.
        if (review != null) { if (TextUtils.isEmpty(review.reviewLastUpdatedTimeFriendly)) reviewTimeView!!.text = review.reviewTimeFriendly else reviewTimeView!!.text = review.reviewLastUpdatedTimeFriendly }
        bindRating(this.review)
        val photos = review?.photos
        // A null or empty photo list hides the collage. Otherwise the collage gets the photos and
        // a click listener built from them.
        if (review != null && photos != null && photos.size != 0) {
            imageCollageView!!.setVisibility(View.VISIBLE)
            if (photos.isNotEmpty()) { imageCollageView!!.setVisibility(View.VISIBLE); imageCollageView!!.setListener(PhotoClickListener(this, photos)); imageCollageView!!.setImages(photos) } else imageCollageView!!.setVisibility(GONE)
        } else imageCollageView!!.setVisibility(GONE)
        if (review != null) {
            // Errors while building the text are logged, and the text layout keeps whatever
            // visibility it had before.
            try {
                // The trim removes leading and trailing characters up to the space code, including
                // control characters. A null text becomes an empty string.
                val didReviewText = SpannableStringBuilder(); val showRatingBar = review.rating > 0.0; val reviewText = review.reviewText.orEmpty().trim { it <= ' ' }
                if (review.rating > 0.0) didReviewText.append(CommonLib.linkifyUserTags(reviewText, review.reviewTagMap, showRatingBar, actionListener))
                else if (review.urbanspoonStatus > 0) didReviewText.append(CommonLib.linkifyUserTags(reviewText, review.reviewTagMap, showRatingBar, actionListener))
                else didReviewText.append(CommonLib.linkifyUserTags(reviewText, review.reviewTagMap, showRatingBar, actionListener))
                // If linking yields empty text, the whole text layout is hidden.
                if (TextUtils.isEmpty(didReviewText)) reviewTextLayout!!.visibility = View.GONE
                else { if (showReadMore) TextViewUtils.setTruncatedText(reviewTextView!!, didReviewText, ResourceUtils.getString(R.string.read_more_all_small), TailTextClickListener(this, 5)) else reviewTextView!!.text = didReviewText; reviewTextLayout!!.visibility = View.VISIBLE }
            } catch (ee: Exception) { AppLogger.logException(ee) }
        }
        val blogUrl = review?.externalUrl
        // The button is shown only for a non-blank URL. For example, a URL of "  " hides it.
        if (blogUrl != null && blogUrl.trim { it <= ' ' }.isNotEmpty()) blogUrlContainer!!.visibility = View.VISIBLE else blogUrlContainer!!.visibility = View.GONE
        val reviewFromIFace = this.review
        // This one interaction object serves as the click listener for every shown pill.
        val viewInteraction = ReviewView(this)
        val tags = reviewFromIFace?.reviewTags
        // With no tags, the container is hidden and the method returns, so none of the pill steps
        // run.
        if (tags == null || tags.isEmpty()) { tagsContainer!!.visibility = View.GONE; return }
        val showTags = ArrayList<ReviewTag>()
        // Takes the first two tags in the map's iteration order across groups. Example: groups
        // A=[t1] and B=[t2,t3] give t1 and t2. A null group list throws.
        for (groupName in tags!!.keys) { for (everyTag in tags!![groupName]!!) { showTags.add(everyTag); if (showTags.size >= 2) break }; if (showTags.size >= 2) break }
        var allTagsCount = 0
        // Counts the tags in all groups. This count sets the number in the overflow pill.
        for (groupName in tags!!.keys) { allTagsCount += tags!![groupName]!!.size }
        val pillViewModels = ArrayList<ReviewPillItemVM>()
        for (tag in showTags) {
            // Only the text, tagId and postKey are copied onto a new TagPill. Its other fields
            // keep whatever the TagPill constructor sets.
            val pillTag1 = TagPill(); pillTag1.text = tag.text; pillTag1.tagId = tag.tagId; pillTag1.postKey = tag.postKey
            pillViewModels.add(ReviewPillItemVM(pillTag1, viewInteraction))
        }
        // Example: five tags in total show two pills plus a "+3" pill.
        if (allTagsCount > 2) {
            val exhaustCount = allTagsCount - 2
            val tag1 = TagPill(); tag1.clickAction = ClickActionData()
            tag1.clickAction?.type = "CUSTOM"
            tag1.text = "+$exhaustCount"
            // The !! cannot fail here, because non-null tags mean reviewFromIFace was non-null.
            // The overflow pill alone uses a ReviewTagSelectionHandler wrapping the shared
            // interaction and the review.
            pillViewModels.add(ReviewPillItemVM(tag1, ReviewTagSelectionHandler(viewInteraction, reviewFromIFace!!)))
        }
        // The list can still be empty when every tag group exists but holds no tags. In that case
        // the container is hidden.
        if (pillViewModels.size > 0) { ViewModelBindings.bindItemViews(tagsContainer, pillViewModels, R.layout.review_tag_pill); tagsContainer!!.visibility = View.VISIBLE } else tagsContainer!!.visibility = View.GONE
    }
    /**
     * The listener is wrapped with a MultiActionClickListener that gets a fixed argument of 7.
     */
    open fun setOnFullPostClick(listener: ActionListener) { blogUrlButton!!.setOnClickListener(MultiActionClickListener(listener, 7)) }
    open fun setOnReviewImageClickListeners(reviewCallbacks: ReviewCallbacks?) { reviewImageClickListener = reviewCallbacks }
    /**
     * Adds a touch alpha effect and a click handler to the text view. The passed listener is only
     * stored in the field.
     */
    open fun setReviewTextClickListener(reviewTextClickListener: ActionListener?) { TextViewUtils.setTouchAlphaEffect(reviewTextView!!); this.reviewTextClickListener = reviewTextClickListener; reviewTextView!!.setOnClickListener(TailTextClickListener(this, 5)) }
    open fun setTagInteraction(interaction: ReviewActionListener?) { this.tagInteraction = interaction }
}
