/*
 * Serves as the base for feed item view models that share image-text and title/subtitle behaviour.
 * Subclasses supply getImageTextCount, which this class turns into a pixel position, and every
 * instance exposes a single ActionClickListener. By default the title colour is the theme's
 * brandColor and the subtitle colour value is -1; subclasses may override both.
 */
package com.zomato.restaurantkit.newRestaurant.viewmodel;

import com.application.zomato.district.R;
import com.application.zomato.eduikit.imagetext.type22.ActionClickListener;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.restaurantkit.newRestaurant.viewmodel.interfaces.ImageTextDataProvider;
import com.zomato.restaurantkit.newRestaurant.viewmodel.interfaces.TitleSubtitleProvider;
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel;

public abstract class RestaurantViewModel<T> extends ItemViewModel<T> implements ImageTextDataProvider, TitleSubtitleProvider {

    public interface FeedBaseHost {
    }

    /**
     * Created once per instance with this model and the constant 3; getImageTextData returns this
     * same object every time.
     */
    public final ActionClickListener imageTextHelper = new ActionClickListener(this, 3);

    public RestaurantViewModel(FeedBaseHost host) {
    }

    @Override
    public final int getImageTextPosition() {
        // Any nonzero count gives nitro_side_padding in pixels. For example, View.GONE gives the
        // padding and View.VISIBLE, being 0, gives 0.
        return getImageTextCount() != 0 ? ResourceUtils.getDimensionPixelSize(R.dimen.nitro_side_padding) : 0;
    }

    @Override
    public final ActionClickListener getImageTextData() {
        return imageTextHelper;
    }

    @Override
    public int getTitleColor() {
        return ResourceUtils.getThemeColor(R.attr.brandColor);
    }

    @Override
    public int getSubtitleColorValue() {
        return -1;
    }

}
