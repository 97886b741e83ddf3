/*
 * Abstract binding for the restaurant snippet layout. It exposes the layout's text views, link
 * buttons, rating views, image and footer as final fields, and holds the
 * RestaurantSnippetViewModel that a subclass binds. Subclasses pass the located views through the
 * constructor and implement setViewModel. The static bind method turns a view inflated from this
 * layout into its binding through the data-binding mapper.
 */
package com.zomato.ui.android.databinding;

import com.application.zomato.district.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.android.zcommons.legacyViews.ZTextButton;
import com.zomato.ui.android.customViews.ZRatingView;
import com.zomato.ui.android.nitro.snippets.restaurant.data.RestaurantSnippetViewModel;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem;
import com.zomato.ui.lib.atom.ZLinkButton;

public abstract class RestaurantSnippetBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    /**
     * Unlike the view fields, this is not final and is null until something assigns it.
     */
    public RestaurantSnippetViewModel viewModel;
    @NonNull
    public final ZTextView nameText;
    @NonNull
    public final ZTextView subtitleText;
    @NonNull
    public final ZLinkButton primaryButton;
    @NonNull
    public final RelativeLayout ratingContainer;
    @NonNull
    public final ZIconFontTextView ratingIcon;
    @NonNull
    public final RatingSnippetItem ratingItem;
    @NonNull
    public final ZRatingView ratingView;
    @NonNull
    public final RoundedImageView imageView;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final ZLinkButton secondaryButton;
    @NonNull
    public final ZTextButton textButton;
    @NonNull
    public final ZTextView countText;
    @NonNull
    public final ZTextView ratingText;
    @NonNull
    public final ZTextView infoText;

    /**
     * Each argument is stored unchanged in the final field of the same name; the constructor does
     * no lookup or validation of its own.
     */
    public RestaurantSnippetBinding(DataBindingComponent bindingComponent,
                                    View root,
                                    ZTextView nameText,
                                    ZTextView subtitleText,
                                    ZLinkButton primaryButton,
                                    RelativeLayout ratingContainer,
                                    ZIconFontTextView ratingIcon,
                                    RatingSnippetItem ratingItem,
                                    ZRatingView ratingView,
                                    RoundedImageView imageView,
                                    LinearLayout footerLayout,
                                    ZLinkButton secondaryButton,
                                    ZTextButton textButton,
                                    ZTextView countText,
                                    ZTextView ratingText,
                                    ZTextView infoText) {
        // Reserves one local observable field for a subclass to register an observable object in.
        super(bindingComponent, root, 1);
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.primaryButton = primaryButton;
        this.ratingContainer = ratingContainer;
        this.ratingIcon = ratingIcon;
        this.ratingItem = ratingItem;
        this.ratingView = ratingView;
        this.imageView = imageView;
        this.footerLayout = footerLayout;
        this.secondaryButton = secondaryButton;
        this.textButton = textButton;
        this.countText = countText;
        this.ratingText = ratingText;
        this.infoText = infoText;
    }

    /**
     * Subclasses store the model in viewModel and decide which of the views above it drives.
     */
    public abstract void setViewModel(RestaurantSnippetViewModel viewModel);

    /** Binds an inflated restaurant snippet layout through the data-binding mapper. */
    @NonNull
    public static RestaurantSnippetBinding bind(@NonNull View view) {
        // The layout id tells the mapper which binding class to build, using the default component
        // from DataBindingUtil. The view must come from nitro_restaurant_snippet, because the
        // mapper's result is cast to this type.
        return (RestaurantSnippetBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nitro_restaurant_snippet);
    }
}
