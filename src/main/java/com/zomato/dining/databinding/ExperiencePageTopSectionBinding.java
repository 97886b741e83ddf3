/*
 * Wraps the experience page's top section, which is already inflated as part of the page. bind
 * passes the view to the private constructor, which looks up each child of the section by id under
 * it, without checks. ExperiencePageBinding calls bind with the view found under top_section, so
 * these fields are reached through that binding's topSection field.
 */
package com.zomato.dining.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.district.R;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

/**
 * The experience page's top section: its background image or video, title, subtitle, the info row
 * and the right block.
 */
public final class ExperiencePageTopSectionBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final View pageBackground;

    @NonNull
    public final ZRoundedImageView bgImage;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final View placeholderView;

    @NonNull
    public final StaticTextView title;

    @NonNull
    public final StaticTextView subtitle;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final StaticTextView infoTitle;

    @NonNull
    public final ZIconFontTextView infoIcon;

    @NonNull
    public final LinearLayout rightBlock;

    @NonNull
    public final StaticTextView rightBlockTitle;

    @NonNull
    public final StaticTextView rightBlockSubtitle;

    @NonNull
    public final FrameLayout flRightBlock;

    @NonNull
    public final StaticTextView rightBlockBottomTitle;

    /**
     * All fields are final and each is set once here from its own id, so the order of the lookups
     * has no effect on the result.
     */
    private ExperiencePageTopSectionBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.pageBackground = ViewBindings.findChildViewById(rootView, R.id.page_background);
        this.bgImage = ViewBindings.findChildViewById(rootView, R.id.bg_image);
        this.playerView = ViewBindings.findChildViewById(rootView, R.id.player_view);
        this.placeholderView = ViewBindings.findChildViewById(rootView, R.id.placeholder_view);
        this.title = ViewBindings.findChildViewById(rootView, R.id.title);
        this.subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
        this.infoLayout = ViewBindings.findChildViewById(rootView, R.id.info_layout);
        this.infoTitle = ViewBindings.findChildViewById(rootView, R.id.info_title);
        this.infoIcon = ViewBindings.findChildViewById(rootView, R.id.info_icon);
        this.rightBlock = ViewBindings.findChildViewById(rootView, R.id.right_block);
        this.rightBlockTitle = ViewBindings.findChildViewById(rootView, R.id.right_block_title);
        this.rightBlockSubtitle = ViewBindings.findChildViewById(rootView, R.id.right_block_subtitle);
        // fl_right_block is an id separate from right_block, and each field follows its own id.
        this.flRightBlock = ViewBindings.findChildViewById(rootView, R.id.fl_right_block);
        this.rightBlockBottomTitle = ViewBindings.findChildViewById(rootView, R.id.right_block_bottom_title);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ExperiencePageTopSectionBinding bind(@NonNull View rootView) {
        // Each call returns a new holder. The fields are read once, when it is built, so views
        // added or replaced under rootView later are not reflected in them.
        return new ExperiencePageTopSectionBinding(rootView);
    }
}
