/*
 * Abstract binding that exposes fifteen views of a pager content layout: root, content and footer
 * ConstraintLayouts, a ZRoundedImageView, a ZTouchInterceptRecyclerView, a NoSwipeViewPager,
 * title, subtitle and footer texts, two IconFont views, a tag container, a left container, an icon
 * image and a divider. It only holds the references; a subclass maps the inflated views into them
 * and writes their values.
 */
package com.zomato.ui.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.android.zcommons.legacyViews.NoSwipeViewPager;
import com.zomato.ui.atomiclib.atom.IconFont;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;

public abstract class PagerContentBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final ZRoundedImageView roundImageView;
    @androidx.annotation.NonNull
    public final ZTouchInterceptRecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final LinearLayout leftContainer;
    @androidx.annotation.NonNull
    public final ZTextView titleView;
    @androidx.annotation.NonNull
    public final ZTextView subtitleView;
    @androidx.annotation.NonNull
    public final LinearLayout tagContainer;
    @androidx.annotation.NonNull
    public final ImageView iconImage;
    /**
     * The divider is typed as a plain View, so only View methods are available on it without a
     * cast.
     */
    @androidx.annotation.NonNull
    public final View divider;
    @androidx.annotation.NonNull
    public final ZTextView footerText;
    @androidx.annotation.NonNull
    public final ConstraintLayout contentLayout;
    @androidx.annotation.NonNull
    public final ConstraintLayout footerLayout;
    @androidx.annotation.NonNull
    public final IconFont leftIcon;
    @androidx.annotation.NonNull
    public final IconFont rightIcon;
    @androidx.annotation.NonNull
    public final NoSwipeViewPager pager;

    /**
     * Each argument is stored as given, in parameter order; passing 1 to ViewDataBinding reserves
     * one observable field slot for a subclass.
     */
    public PagerContentBinding(DataBindingComponent bindingComponent, View root
        , ConstraintLayout rootLayout, ZRoundedImageView roundImageView, ZTouchInterceptRecyclerView recyclerView, LinearLayout leftContainer, ZTextView titleView, ZTextView subtitleView, LinearLayout tagContainer, ImageView iconImage, View divider, ZTextView footerText, ConstraintLayout contentLayout, ConstraintLayout footerLayout, IconFont leftIcon, IconFont rightIcon, NoSwipeViewPager pager) {
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.roundImageView = roundImageView;
        this.recyclerView = recyclerView;
        this.leftContainer = leftContainer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.tagContainer = tagContainer;
        this.iconImage = iconImage;
        this.divider = divider;
        this.footerText = footerText;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.pager = pager;
    }
}
