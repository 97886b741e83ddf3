/*
 * Vertical LinearLayout that inflates a social action row into itself, caches its like, comment,
 * share and like-and-comment child views, and tracks whether the item is liked. Every constructor
 * sets actionNetworkDependent to true and liked to false and then calls initViews, so the cached
 * views exist before any setter runs. The liked flag changes only through updateLikeState, which
 * swaps the like icon's glyph between two icon-font strings. Each click setter attaches the
 * caller's ActionListener to one child view, wrapped in a dispatcher object that also receives an
 * integer and, in two cases, this view.
 */
package com.zomato.ui.android.snippets;

import android.content.Context;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.application.edition.login.ui.fragment.MultiActionClickListener;
import com.application.zomato.district.R;
import com.application.zomato.eduikit.aerobar.type1.SnippetTapDispatcher;
import com.application.zomato.eduikit.navigation.type2.SnippetClickListener;
import com.zomato.android.zcommons.referralScratchCard.ReferralDispatchClickListener;
import com.zomato.commons.logging.AppLogger;
import com.zomato.sushilib.utils.theme.ThemeUtils;
import com.zomato.ui.android.customViews.LikeAndCommentView;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.data.interfaces.ActionListener;

import java.util.Objects;

public class SocialActionSnippet extends LinearLayout {
    /**
     * Assigned 0 in the static initializer below.
     */
    public static final int DEFAULT_VALUE;
    public LinearLayout actionLayout;
    /**
     * Starts true in every constructor; setActionNetworkDependent is its only setter here.
     */
    public boolean actionNetworkDependent;
    public View commentLayout;
    public LikeAndCommentView likeAndCommentView;
    public View likeContainer;
    public ZIconFontTextView likeIcon;
    /**
     * Mirrors which glyph likeIcon shows; updateLikeState compares against it to skip redundant
     * updates.
     */
    public boolean liked;
    public View shareLayout;

    public SocialActionSnippet(Context context) {
        super(context);
        this.actionNetworkDependent = true;
        this.liked = false;
        initViews();
    }

    /**
     * Sets the theme's primary background colour, then inflates snippet_social_action with
     * attachToRoot true so its views become children of this layout and can be found with
     * findViewById. It must run before updateLikeState or any listener setter, because they
     * dereference the cached fields.
     */
    public final void initViews() {
        setBackgroundColor(ThemeUtils.getColorFromAttr(R.attr.color_background_primary, getContext()));
        LayoutInflater.from(getContext()).inflate(R.layout.snippet_social_action, this, true);
        setOrientation(LinearLayout.VERTICAL);
        this.likeIcon = (ZIconFontTextView) findViewById(R.id.social_snippet_like_icon);
        ZTextView likeText = (ZTextView) findViewById(R.id.social_snippet_like_text);
        this.likeContainer = findViewById(R.id.social_snippet_like_container);
        this.commentLayout = findViewById(R.id.social_comment_layout);
        this.shareLayout = findViewById(R.id.social_share_layout);
        this.likeAndCommentView = (LikeAndCommentView) findViewById(R.id.like_and_comment_view);
        ZTextView reviewImpressionCount = (ZTextView) findViewById(R.id.review_impression_count);
        this.actionLayout = (LinearLayout) findViewById(R.id.social_action_layout);
    }

    /**
     * Returns at once when the requested state equals the current flag, so repeated calls start no
     * transition and touch no text. Example: with liked false, updateLikeState(true, true) begins
     * a delayed transition on this view, sets liked to true and, if the icon does not already show
     * the filled thumb glyph, sets it.
     */
    public final void updateLikeState(boolean liked, boolean animate) {
        if (this.liked == liked) {
            return;
        }
        if (animate) {
            // Must come before the text change so the transition captures the old layout and
            // animates to the new glyph.
            TransitionManager.beginDelayedTransition(this);
        }
        this.liked = liked;
        if (liked) {
            String like = getResources().getString(R.string.icon_font_thumb_up_fill);
            // The text is compared first so an icon that already shows the glyph is not reset.
            if (!this.likeIcon.getText().toString().equals(like)) {
                this.likeIcon.setText(like);
                return;
            }
            return;
        }
        String dislike = getResources().getString(R.string.icon_font_thumb_up_1);
        if (!this.likeIcon.getText().toString().equals(dislike)) {
            this.likeIcon.setText(dislike);
        }
    }

    /**
     * Reports the inner action row's weight sum instead of this layout's own. If reading it
     * throws, for example while actionLayout is still null before initViews has run, the exception
     * is logged and 3.0 is returned.
     */
    @Override
    public float getWeightSum() {
        try {
            return this.actionLayout.getWeightSum();
        } catch (Exception e) {
            AppLogger.logException(e);
            return 3.0f;
        }
    }

    public void setActionNetworkDependent(boolean actionNetworkDependent) {
        this.actionNetworkDependent = actionNetworkDependent;
    }

    /**
     * Changes the like state without animation; call updateLikeState directly to animate.
     */
    public void setLiked(boolean liked) {
        updateLikeState(liked, false);
    }

    public boolean isLiked() {
        return liked;
    }

    public void setOnCommentButtonClickListener(ActionListener listener) {
        this.commentLayout.setOnClickListener(new ReferralDispatchClickListener(1, this, listener));
    }

    public void setOnLikeAndCommentViewClickListener(ActionListener listener) {
        this.likeAndCommentView.setOnClickListener(new SnippetTapDispatcher(listener, 4));
    }

    public void setOnLikeButtonClickListener(ActionListener listener) {
        this.likeContainer.setOnClickListener(new SnippetClickListener(1, this, listener));
    }

    public void setOnShareButtonClickListener(ActionListener listener) {
        View view = this.shareLayout;
        // A null listener fails here with NullPointerException when it is set; the other setters
        // pass their listener on unchecked.
        Objects.requireNonNull(listener);
        view.setOnClickListener(new MultiActionClickListener(listener, 7));
    }

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Same initialisation as the single-argument constructor, with the XML attributes passed on to
     * LinearLayout.
     */
    public SocialActionSnippet(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.actionNetworkDependent = true;
        this.liked = false;
        initViews();
    }

    public SocialActionSnippet(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.actionNetworkDependent = true;
        this.liked = false;
        initViews();
    }

    public SocialActionSnippet(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.actionNetworkDependent = true;
        this.liked = false;
        initViews();
    }
}
