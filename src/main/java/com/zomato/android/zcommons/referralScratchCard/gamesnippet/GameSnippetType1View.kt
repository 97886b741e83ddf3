/*
 * Draws a game strip made of two boards inside a horizontal scroll view, and moves an avatar along
 * a path of points. setData fills three image maps (initial, intermediate, final) from the asset
 * catalogue. setupGameBoard then places the board backgrounds, coins and locks in scrollFrame and
 * records each view in viewsByAssetId, and the avatar is inflated on top of them. The avatar's end
 * point is kept in preferences as "boardId-x-y". If a new binding ends at the point stored by the
 * previous one, the avatar is placed there directly. Otherwise playAvatarStep walks the path one
 * axis-aligned segment at a time, chaining one-second animators through onAnimationEnd. Anything
 * on board "2" is shifted right by the shared boardWidth.
 */
package com.zomato.android.zcommons.referralScratchCard.gamesnippet

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout

import com.application.zomato.district.R
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.AssetPosition
import com.zomato.ui.atomiclib.data.GameBoardItem
import com.zomato.ui.atomiclib.data.GameSnippetType1Data
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.SnippetViewUtils

/**
 * A bindable snippet view. Its state (image maps, placed views, path index) builds up over calls
 * to setData and the animation chain that setData starts.
 */
class GameSnippetType1View : LinearLayout, DataBindable<GameSnippetType1Data> {

    /**
     * Container that receives every board child: coins, locks and the avatar tagged "avatar".
     * Board "2" children sit boardWidth pixels to the right of board "1" children.
     */
    private val scrollFrame: FrameLayout?

    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Exposes the main-thread handler that schedules the delayed scroll. Its pending callbacks are
     * dropped in onDetachedFromWindow.
     */
    internal val uiHandler: Handler get() = handler

    /**
     * The animator for the current path step, replaced on each call to animateAvatarProperty. Only
     * the latest one gets a listener and is started.
     */
    private var animator: ObjectAnimator? = null
    /**
     * Index of the path point the avatar is leaving. It grows by one per finished or stationary
     * step, and this code never resets it.
     */
    private var currentIndex: Int = 0

    /**
     * Placed coin and lock views keyed by assetId. A repeated assetId keeps only the last view
     * placed. Later steps hide these views or swap their images.
     */
    private val viewsByAssetId = LinkedHashMap<String?, View?>()

    /**
     * Catalogue images keyed by assetCatalogueId, one map per stage (initial, intermediate,
     * final). A later catalogue entry with the same id replaces an earlier one.
     */
    private val initialImages = LinkedHashMap<String?, ImageData?>()

    private val intermediateImages = LinkedHashMap<String?, ImageData?>()

    private val finalImages = LinkedHashMap<String?, ImageData?>()

    /**
     * The two path points bounding the current step. animateAvatarProperty reads nextPosition to
     * get the target coordinate.
     */
    private var currentPosition: AssetPosition? = null

    private var nextPosition: AssetPosition? = null

    /**
     * Board id of the first path point, parsed from its gameBoardId. It is null when the path is
     * empty.
     */
    private var avatarBoardId: Int? = 0

    private var lastBoardId: Int? = 0

    /**
     * Pixel top-left of the avatar at the first path point (startX/startY) and the last path point
     * (endX/endY). Each is the point's centre minus half the avatar size.
     */
    internal var startX: Int? = 0

    private var startY: Int? = 0

    internal var endX: Int? = 0

    private var endY: Int? = 0

    /**
     * The x and y strings parsed from the stored "boardId-x-y" value of the previous binding,
     * compared against the new endX and endY.
     */
    var cachedX: String? = null
    var cachedY: String? = null

    private val bgImage: ZRoundedImageView?
    private val bgImage2: ZRoundedImageView?
    private val titleView: ZTextView?
    private val subtitleView: ZTextView?

    internal val scrollView: HorizontalScrollView?

    var avatarCachedOffset: Float = 0f

    interface GameSnippetInteraction {
        fun onActionClick(actionItemData: ActionItemData?, view: View?)
    }

    val interaction: GameSnippetInteraction?

    @JvmOverloads constructor(
        context: Context,
        interaction: GameSnippetInteraction?
    ) : this(context, null, 0, interaction)

    /**
     * Inflates the layout and looks up every child view once. Each lookup may yield null, and
     * later code checks for that with safe calls.
     */
    @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int = 0,
        interaction: GameSnippetInteraction?
    ) : super(context, attrs, defStyleAttr) {
        this.interaction = interaction
        inflate(context, R.layout.layout_game_snippet_type1, this)
        scrollFrame = findViewById(R.id.scroll_frame)
        bgImage = findViewById(R.id.bg_img)
        bgImage2 = findViewById(R.id.bg_img2)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        scrollView = findViewById(R.id.game_scroll_view)
    }

    // The cached value has the form "boardId-x-y".
    private fun getCachedAvatarPosition() {
        // Reads the value stored by the previous setData before this binding overwrites it. An
        // empty string means nothing is stored and the cached fields are left unchanged.
        val gameBoardAnimation = BasePreferencesManager.getString(
            "game_board_animation", ""
        )
        if (gameBoardAnimation != "") {
            val gameBoardAnimation2 = BasePreferencesManager.getString(
                "game_board_animation", ""
            )
            // Uses boardWidth, so it depends on setupGameBoard having run first. Example:
            // "2-340-120" sets the offset to boardWidth, cachedX to "340" and cachedY to "120".
            avatarCachedOffset = if (gameBoardAnimation2?.getOrNull(0)?.toString() == "2") {
                boardWidth.toFloat()
            } else 0f

            // cachedX is the text between the first and last '-', and cachedY is the text after
            // the last '-'. For "1--20-50" this gives "-20" and "50".
            cachedX = gameBoardAnimation2!!.subSequence(
                gameBoardAnimation2.indexOf('-') + 1,
                gameBoardAnimation2.lastIndexOf('-')
            ).toString()

            cachedY = gameBoardAnimation2.subSequence(
                gameBoardAnimation2.lastIndexOf('-') + 1,
                gameBoardAnimation2.length
            ).toString()
        }
    }

    /**
     * Places board backgrounds and every asset position into scrollFrame, reading images only from
     * initialImages. For that reason setData fills the maps before calling this.
     */
    private fun setupGameBoard(gameBoards: List<GameBoardItem>?) {

        val assets = initialImages
        val context = context
        gameBoards?.find { it.gameBoardId == "1" }?.let {
            bgImage?.let { view ->
                ViewUtils2.setImageData(
                    view,
                    assets[it.background?.assetCatalogueId]
                )
            }
            // Writes the shared companion boardWidth, which affects every instance. The board-1
            // background width in dp is converted to pixels, with the board_width dimension as a
            // fallback when no width is given.
            boardWidth = assets[it.background?.assetCatalogueId]?.width?.let {
                ViewUtils2.dpToPx(it)
            } ?: ResourceUtils.getDimensionPixelSize(R.dimen.board_width)
            bgImage?.let { view ->
                SnippetViewUtils.setImageDimensions(
                    view,
                    assets[it.background?.assetCatalogueId],
                    assets[it.background?.assetCatalogueId]?.width?.let {
                        ViewUtils2.dpToPx(it)
                    } ?: 0,
                    assets[it.background?.assetCatalogueId]?.height?.let {
                        ViewUtils2.dpToPx(it)
                    } ?: 0
                )
            }
        }
        // Board "2" gets its background and size, but unlike board "1" it does not change
        // boardWidth.
        gameBoards?.find { it.gameBoardId == "2" }?.let {
            bgImage2?.let { view ->
                ViewUtils2.setImageData(
                    view,
                    assets[it.background?.assetCatalogueId]
                )
            }
            bgImage2?.let { view ->
                SnippetViewUtils.setImageDimensions(
                    view,
                    assets[it.background?.assetCatalogueId],
                    assets[it.background?.assetCatalogueId]?.width?.let {
                        ViewUtils2.dpToPx(it)
                    } ?: 0,
                    assets[it.background?.assetCatalogueId]?.height?.let {
                        ViewUtils2.dpToPx(it)
                    } ?: 0
                )
            }
        }

        gameBoards?.forEach {
            val assetPosition = it.assetPosition
            // Positions are given relative to their own board, so board "2" items move right by
            // the full board-1 width.
            val offset: Int = if (it.gameBoardId == "2") boardWidth else 0

            assetPosition?.forEach { position ->
                position.assetCatalogueId?.let {
                    // Coins use the image-or-animation layout with its Lottie view hidden, and are
                    // centred using the coin dimensions.
                    if (position.assetCatalogueId == "coin") {
                        val animationView =
                            LayoutInflater.from(context).inflate(
                                R.layout.layout_image_or_animation,
                                null
                            )

                        val image = animationView.findViewById<ZRoundedImageView>(R.id.image)
                        image?.let {
                            ViewUtils2.loadImage(
                                image,
                                assets[position.assetCatalogueId],
                                null
                            )
                            assets[position.assetCatalogueId]?.width?.let {
                                image.layoutParams.width = ViewUtils2.dpToPx(it)
                            }
                            assets[position.assetCatalogueId]?.height?.let {
                                image.layoutParams.height = ViewUtils2.dpToPx(it)
                            }
                        }

                        val animation =
                            animationView.findViewById<ZLottieAnimationView>(R.id.animation_view)
                        animation?.visibility = View.GONE

                        scrollFrame?.addView(animationView)
                        // Left edge equals the board offset plus centre minus half the coin width.
                        // Example: centerX 100 dp at density 2, coin_width 40 px, board 2 with
                        // boardWidth 1000 gives 1000 + 200 − 20 = 1180.
                        animationView.x =
                            offset +
                            (position.centerX?.let {
                                ViewUtils2.dpToPx(it) - context.resources.getDimensionPixelOffset(
                                    R.dimen.coin_width
                                ) / 2
                            }?.toFloat() ?: 0f)
                        animationView.y =
                            (position.centerY?.let {
                                ViewUtils2.dpToPx(it) - context.resources.getDimensionPixelOffset(
                                    R.dimen.coin_height
                                ) / 2
                            }?.toFloat() ?: 0f)

                        viewsByAssetId[position.assetId] = animationView
                    } else {

                        val data = position.assetCatalogueId
                        // The five plain card and lock ids use the normal_lock size. Any other
                        // catalogue id is treated as special and uses special_lock.
                        val iconSize: Int = when (data) {
                            "normal_scratch_card" -> context.resources.getDimensionPixelOffset(
                                R.dimen.normal_lock
                            )
                            "expired_scratch_card" -> context.resources.getDimensionPixelOffset(
                                R.dimen.normal_lock
                            )
                            "normal_scratch_card_consumed" -> context.resources.getDimensionPixelOffset(
                                R.dimen.normal_lock
                            )
                            "normal_lock" -> context.resources.getDimensionPixelOffset(
                                R.dimen.normal_lock
                            )
                            "normal_lock_unlocked" -> context.resources.getDimensionPixelOffset(
                                R.dimen.normal_lock
                            )
                            else -> context.resources.getDimensionPixelOffset(R.dimen.special_lock)
                        }

                        val view =
                            LayoutInflater.from(SnippetViewUtils.getThemedContext(context)).inflate(
                                R.layout.layout_game_snippet_normal_lock,
                                null
                            )
                        val imageView = view.findViewById<ImageView>(R.id.normalLockImage)
                        ViewUtils2.setImageData(
                            imageView,
                            assets[position.assetCatalogueId]
                        )

                        scrollFrame?.addView(view)

                        val textView = view.findViewById<ZTag>(R.id.lockNumberText)
                        textView.setTagData(
                            position.tag
                        )

                        // x is centred with the size chosen above, while y is always centred with
                        // normal_lock, even for special ids.
                        view.x =
                            offset +
                            (position.centerX?.let {
                                ViewUtils2.dpToPx(it) - iconSize / 2
                            } ?: 0)
                                .toFloat()

                        view.y = position.centerY?.let {
                            ViewUtils2.dpToPx(it) - context.resources.getDimensionPixelOffset(
                                R.dimen.normal_lock
                            ) / 2
                        }?.toFloat()  ?: 0f

                        // The lock view is stored so that later steps can play its unlock Lottie
                        // or swap its image.
                        viewsByAssetId[position.assetId] = view

                        imageView.setOnClickListener(
                            LockedViewClickListener(
                                this,
                                view,
                                position
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Animates one segment of the path, then calls itself from the animator's end callback until
     * the path is exhausted. A null or single-point path returns at once.
     */
    fun playAvatarStep(data: GameSnippetType1Data?, avatar: ZLottieAnimationView?) {
        // Stops once currentIndex reaches the last point. Example: a 4-point path runs steps for
        // indices 0, 1 and 2, and returns when the index reaches 3.
        if (currentIndex >= data?.animatingAsset?.animationPath?.size?.minus(1) ?: 0) {
            return
        }

        currentPosition = data?.animatingAsset?.animationPath?.let {
            AndroidUtils.getSafely(currentIndex, it)
        }
        nextPosition = data?.animatingAsset?.animationPath?.let {
            AndroidUtils.getSafely(currentIndex + 1, it)
        }

        // A board-width x shift is applied when the avatar moves left or starts on board 2.
        // avatarBoardId null renders as "null" and does not match.
        val offset: Boolean =
            nextPosition?.centerX ?: 0 < currentPosition?.centerX ?: 0 || avatarBoardId.toString() == "2"
        var isAnimatingHorizontally = true
        // Set when both points coincide; then no new animator is created and the step is skipped.
        var isStationary = false

        // Each step moves along one axis. A change in x is animated as translationX. Only when x
        // is unchanged is y checked, and it is animated as translationY.
        nextPosition?.centerX?.let { nextX ->
            val currentX = currentPosition?.centerX ?: 0
            val dx = nextX - currentX

            if (dx == 0) {
                isAnimatingHorizontally = false
                nextPosition?.centerY?.let { nextY ->
                    if (nextY - (currentPosition?.centerY ?: 0) == 0) {
                        isStationary = true
                    }
                }
            }
        }

        var assetId: String? = null
        if (isAnimatingHorizontally) {
            // The asset at the point being left is passed on, so that point's coin is hidden or
            // its lock is opened as the avatar departs.
            assetId = data?.animatingAsset?.animationPath?.let {
                AndroidUtils.getSafely(currentIndex, it)
            }?.assetId
            animateAvatarProperty("translationX", offset, avatar, assetId)
        } else if (!isStationary) {
            assetId = data?.animatingAsset?.animationPath?.let {
                AndroidUtils.getSafely(currentIndex, it)
            }?.assetId
            animateAvatarProperty("translationY", offset, avatar, assetId)
        } else {
            // A stationary step has nothing to animate, so the chain moves on to the next point.
            currentIndex++
            playAvatarStep(data, avatar)
            return
        }

        // The listener is added to the animator just made for this step. onAnimationEnd advances
        // currentIndex and recurses, which chains the steps one after another.
        animator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                currentIndex++
                playAvatarStep(data, avatar)
            }
        })

        // Runs asynchronously. The chain continues only while this animator reaches its end, and
        // detaching removes its listeners.
        animator?.start()
    }

    /**
     * Builds the animator for one axis, targeting the next point's coordinate minus half the
     * avatar size. It also reveals or consumes the asset identified by assetId.
     */
    fun animateAvatarProperty(
        property: String,
        offset: Boolean,
        avatar: ZLottieAnimationView?,
        assetId: String?
    ) {
        // Example: next centre 300, offset true, boardWidth 1000, avatarWidth 60 gives the target
        // 300 + 1000 − 30 = 1270.
        val scrollOffset = if (offset && property == "translationX") boardWidth else 0
        val step = (if (property == "translationX") avatarWidth else avatarHeight) / 2

        val centerCoordinate: Int? = if (property == "translationX") {
            nextPosition?.centerX?.let { androidx.media3.exoplayer.analytics.DpToPx.convert(it) }
        } else {
            nextPosition?.centerY?.let { androidx.media3.exoplayer.analytics.DpToPx.convert(it) }
        }
        centerCoordinate?.let {
            // Passing a single value makes ObjectAnimator animate from the property's current
            // value to this target.
            animator = ObjectAnimator.ofFloat(avatar, property, (it + scrollOffset - step).toFloat())
        } ?: run {
            animator = ObjectAnimator.ofFloat(avatar, property, 0f)
        }

        animator?.duration = 1000

        assetId?.let {
            // Ids starting with 'c' are hidden outright. Every other id plays the intermediate
            // "normal_lock" Lottie and hides the image, which is preset to the final "normal_lock"
            // asset.
            if (it.getOrNull(0) != 'c') {
                val lockAsset = viewsByAssetId[assetId]?.findViewById<ZLottieAnimationView>(
                    R.id.normalLockLottie
                )
                lockAsset?.setAnimationFromUrl(intermediateImages["normal_lock"]?.animationData?.url)

                lockAsset?.visibility = View.VISIBLE

                val imageView = viewsByAssetId[assetId]?.findViewById<ImageView>(R.id.normalLockImage)
                ViewUtils2.setImageData(
                    imageView,
                    finalImages["normal_lock"]
                )
                imageView?.visibility = View.GONE
                lockAsset?.let { it.animate()?.start() }

                // When the Lottie ends, the listener shows the final lock image again and hides
                // the Lottie.
                lockAsset?.addLottieListener(LockAnimationListener(imageView, lockAsset))

            } else {
                viewsByAssetId[assetId]?.visibility = View.GONE
            }
        }
    }

    /**
     * Clears the delayed scroll and the step listener, so no further steps chain after the view
     * leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler.removeCallbacksAndMessages(null)
        animator?.removeAllListeners()
    }

    /**
     * Binds texts, background and assets, then either snaps the avatar to its cached end point or
     * starts the path animation. The calls follow a fixed order: maps, board, cache read, cache
     * write.
     */
    override fun setData(data: GameSnippetType1Data?) {

        // A path of exactly one point counts as final. In that case the avatar is always placed at
        // startX and startY rather than snapped from the cache.
        val isFinalBoard =
            data?.animatingAsset?.animationPath?.let { it.size == 1 } == true
        ViewUtils2.resolveColor(context, data?.bgColor)?.let {
            setBackgroundColor(it)
        } ?: run {
            setBackground(null)
        }

        val data1 = data?.title
        val data2 = data?.subtitle

        titleView?.let {
            ViewUtils2.setTextData(it, ZTextData.Companion.build(
                type = 23,
                textData = data1,
                colorResId = R.color.sushi_white)
            )
        }

        subtitleView?.let { view ->
            data2?.let {
                ViewUtils2.setTextData(view,
                    ZTextData.Companion.build(
                        type = 23,
                        textData = data2,
                        colorResId = R.color.sushi_white
                    )
                )
            }
        }

        val spacingHeading = sushiSpacing

        // With a subtitle, the title gets a larger bottom gap. Without one, all padding is base
        // spacing and the subtitle is hidden.
        if (data2 != null && titleView != null) {
            titleView?.setPaddingRelative(
                spacingHeading,
                spacingHeading,
                spacingHeading,
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
            )
        } else {
            titleView?.setPaddingRelative(
                spacingHeading,
                spacingHeading,
                spacingHeading,
                spacingHeading
            )
            subtitleView?.visibility = View.GONE
        }

        val assetCatalogue = data?.assetCatalogue
        val assets = finalImages
        val assets2 = intermediateImages
        // Each catalogue entry may supply any of the three stages. Entries without an
        // assetCatalogueId are skipped.
        assetCatalogue?.forEach {
            it.asset?.initial?.let { image ->
                it.assetCatalogueId?.let { id ->
                    initialImages[id] = image
                }
            }

            it.asset?.intermediate?.let { image ->
                it.assetCatalogueId?.let { id ->
                    assets2[id] = image
                }
            }

            it.asset?.let { asset ->
                asset.final?.let { image ->
                    it.assetCatalogueId?.let { id ->
                        assets[id] = image
                    }
                }
            }
        }

        setupGameBoard(data?.gameBoards)

        // Must run before the preferences write below, because the comparison that follows needs
        // the previous binding's end point.
        getCachedAvatarPosition()

        val animationPath = data?.animatingAsset?.animationPath

        val animationPathLength = animationPath?.size
        startX = animationPath?.let { AndroidUtils.getSafely(0, it) }?.centerX?.let{ViewUtils2.dpToPx(it) - avatarWidth / 2 } ?: 0
        startY = animationPath?.let { AndroidUtils.getSafely(0, it) }?.centerY?.let{ViewUtils2.dpToPx(it) - avatarHeight / 2 } ?: 0
        if (animationPathLength != null) {
            // The end point converts the last path point's centre in the same way as the start.
            // With a null path, endX and endY keep their earlier values.
            endX = animationPath?.let { AndroidUtils.getSafely(animationPathLength - 1, it) }?.centerX?.let{ViewUtils2.dpToPx(it) - avatarWidth / 2 } ?: 0
            endY = animationPath?.let { AndroidUtils.getSafely(animationPathLength - 1, it) }?.centerY?.let{ ViewUtils2.dpToPx(it) - avatarHeight / 2 } ?: 0
        }

        avatarBoardId =
            data?.animatingAsset?.animationPath?.let { AndroidUtils.getSafely(0, it) }?.gameBoardId?.toInt()
        lastBoardId =
            data?.animatingAsset?.animationPath?.let {
                AndroidUtils.getSafely(
                    (data?.animatingAsset?.animationPath?.size ?: 0) - 1,
                    it
                )
            }?.gameBoardId?.toInt()

        val avtarAsset = data?.animatingAsset

        val avatarId = avtarAsset?.assetCatalogueId
        val scrollView = scrollFrame
        // Removes the avatar from any earlier binding, found by its "avatar" tag, so only one
        // avatar is present.
        val existing = scrollView?.findViewWithTag<View>("avatar")
        scrollView?.removeView(existing)

        val animationView =
            LayoutInflater.from(SnippetViewUtils.getThemedContext(context))
                .inflate(R.layout.layout_image_or_animation, null)

        val avatar = animationView.findViewById<ZLottieAnimationView>(R.id.animation_view)

        // The avatar Lottie loops without end and loads its animation from the initial image of
        // the animating asset's catalogue id.
        avatar?.repeatCount = ValueAnimator.INFINITE
        avatar?.play()

        val image = animationView.findViewById<ZRoundedImageView>(R.id.image)
        image?.visibility = View.GONE

        avatar?.setAnimationFromUrl(initialImages[avatarId]?.animationData?.url)
        animationView.tag = "avatar"

        scrollView?.addView(animationView)
        avatar?.animate()?.start()

        // The avatar's final position is cached as boardId-x-y.
        if (endX ?: 0 < 0 && lastBoardId.toString() == "1") {
            // When the last point is on board 1 and lies left of zero, the stored value is
            // cleared. In every other case this binding's end point is stored for the next
            // comparison.
            BasePreferencesManager.remove(
                "game_board_animation"
            )
        } else {
            BasePreferencesManager.putString(
                "game_board_animation", "$avatarBoardId-$endX-$endY"
            )
        }

        // Example: end left of start, boardWidth 1000, avatarWidth 60, special_lock 40 gives
        // scrollPadding 1000 − (60 + 40) × 2 = 800.
        val edgeOffset =
            if ((endX ?: 0)< (startX?: 0)) {
                boardWidth
            } else 0
        val scrollPadding =
            edgeOffset -
                (avatarWidth +
                    context.resources.getDimensionPixelOffset(R.dimen.special_lock)) * 2
        val handler = handler

        val destinationBoardWidth =
            if (avatarBoardId.toString() == "2") boardWidth else 0

        // The scroll runs after a 100 ms delay on the main handler, after the children added
        // above.
        handler.postDelayed(
            ScrollToOffsetRunnable(
                this,
                scrollPadding,
                destinationBoardWidth
            ),
            100.toLong()
        )

        // Values match only when the previous stored end is the same point as this binding's end.
        // The avatar then does not replay the path.
        val isAvatarAtFinal = cachedX == endX.toString() && cachedY == endY.toString() && !isFinalBoard
        if (isAvatarAtFinal) {

            val gameBoards = data?.gameBoards
            data?.animatingAsset?.animationPath?.forEach {
                // Snapping mirrors the animation's effects: coins ('c') are hidden, and locks
                // ('l') show the final image for their catalogue id.
                if ((it.assetId?.getOrNull(0) == 'c')) {
                    viewsByAssetId[it.assetId]?.visibility = View.GONE
                } else if ((it.assetId?.getOrNull(0) == 'l')) {
                    val lockIcon =
                        viewsByAssetId[it.assetId]?.findViewById<ImageView>(R.id.normalLockImage)
                    val icon =
                        if (gameBoards != null) {
                            var catalogueId: String? = null
                            // Searches both boards for the position with this assetId. If several
                            // match, the last match wins.
                            gameBoards.forEach { item ->
                                item.assetPosition?.forEach { value ->
                                    if (value.assetId == it.assetId) {
                                        catalogueId = value.assetCatalogueId
                                    }
                                }
                            }
                            catalogueId
                        }
                        else null

                    ViewUtils2.setImageData(
                        lockIcon,
                        finalImages[icon]
                    )

                    viewsByAssetId[it.assetId]?.visibility = View.VISIBLE

                    if ((it.assetId?.getOrNull(0) == 'l')) {
                        // Lock ids ending in '0' or '5' place the avatar one full board width to
                        // the right. Other lock ids use the offset taken from the stored board id.
                        // The last lock in the path decides the final position.
                        if (it.assetId?.getOrNull(it.assetId?.length?.minus(1) ?: 0) == '0'
                            || it.assetId?.getOrNull(it.assetId?.length?.minus(1) ?: 0) == '5') {
                            avatar?.x = endX?.let { x -> x.toFloat() + boardWidth } ?: 0f
                            avatar?.y = endY?.toFloat() ?: 0f
                        } else {
                            avatar?.x = (endX?.toFloat() ?: 0f) + avatarCachedOffset
                            avatar?.y = endY?.toFloat() ?: 0f
                        }
                    } else {
                        avatar?.x = (endX?.toFloat() ?: 0f) + avatarCachedOffset
                        avatar?.y = endY?.toFloat() ?: 0f
                    }
                }
            }
        } else {
            // Without a matching cached end, the avatar starts at the first point and the step
            // chain begins.
            avatar?.x = startX?.toFloat() ?: 0f
            avatar?.y = startY?.toFloat() ?: 0f

            playAvatarStep(data, avatar)
        }

    }

    /**
     * Pairs a lock image with its unlock Lottie, so the static image comes back once the Lottie
     * finishes.
     */
    class LockAnimationListener(
        private val lockImage: ImageView?,
        private val lottie: ZLottieAnimationView
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            lockImage?.visibility = View.VISIBLE
            lottie.visibility = View.GONE
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    companion object {
        /**
         * A mutable value shared by all instances: setupGameBoard overwrites it from the board-1
         * background. The other sizes are read once, when the class is first used.
         */
        var boardWidth: Int = ResourceUtils.getDimensionPixelSize(R.dimen.board_width)
        val avatarWidth: Int = ResourceUtils.getDimensionPixelSize(R.dimen.avatar_width)
        val avatarHeight: Int = ResourceUtils.getDimensionPixelSize(R.dimen.avatar_height)
        val sushiSpacing: Int = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
    }
}
