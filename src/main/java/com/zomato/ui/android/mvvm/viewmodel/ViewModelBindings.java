/*
 * Static binding helpers that data-binding layouts call to load images, size and space views, and
 * build child views from a list of item data. The layout helpers edit layout params in place and
 * pass them back through setLayoutParams so the change takes effect. Several treat a null or zero
 * argument as a no-op. The short adapters near the end forward to the fuller methods above them,
 * so image and item-list behaviour lives in loadImageOrClear, loadImageWithPlaceholder,
 * bindItemViews and applyLayoutConfig.
 */
package com.zomato.ui.android.mvvm.viewmodel;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.compose.animation.core.BindingMessage;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.district.R;
import com.zomato.commons.helpers.ListUtils;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.commons.logging.AppLogger;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.data.config.LayoutConfigData;
import com.zomato.ui.atomiclib.data.image.ImageData;
import com.zomato.ui.atomiclib.data.text.ZTextData;
import com.zomato.ui.atomiclib.utils.ViewUtils2;
import com.zomato.ui.lib.snippets.separatornew.NitroZSeparator;
import com.zomato.zimageloader.ZImageLoader;

import java.util.List;

public class ViewModelBindings {
    // Each item layout bound here declares a single variable, and the kit's bindings set it for
    // any id, so the item goes in under the "all properties" id.
    private static final int BR_ITEM = 0;

    public static void setTextData(ZTextView textView, ZTextData textData) {
        // If either argument is null the view is left untouched.
        if (textView == null || textData == null) return;
        ViewUtils2.bindTextData(textView, textData, 8, null);
    }

    public static void loadImageWithDefault(ImageView imageView, String imageUrl) {
        // Uses the ads placeholder drawable as the fallback image.
        loadImageWithPlaceholder(imageView, imageUrl, R.drawable.icon_ads_place_holder);
    }

    public static void loadImageWithPlaceholder(ImageView imageView, String imageUrl, int defaultPlaceHolder) {
        if (!TextUtils.isEmpty(imageUrl)) {
            // Only a non-empty URL reaches the loader, and the caller's placeholder is passed
            // through to it.
            ZImageLoader.loadGradientImage(imageView, imageUrl, 0, null, -2147483647, defaultPlaceHolder, null, null);
        } else {
            // The grey background goes behind whatever drawable the view already has. Any
            // Throwable is logged instead of thrown, so a failing resource lookup does not break
            // the binding pass.
            try {
                imageView.setBackgroundResource(R.color.sushi_grey_100);
            } catch (Throwable th) {
                AppLogger.log(th);
            }
        }
    }

    /**
     * A null or empty URL clears the drawable and gets the same grey background as loadImageWithPlaceholder.
     */
    public static void loadImageOrClear(ImageView imageView, String imageUrl) {
        // A non-empty URL is loaded with the ads placeholder passed as both placeholder arguments.
        if (!TextUtils.isEmpty(imageUrl)) {
            if (TextUtils.isEmpty(null)) {
                ZImageLoader.loadGradientImage(imageView, imageUrl, 0, null, R.drawable.icon_ads_place_holder, R.drawable.icon_ads_place_holder, null, null);
            } else {
                String.valueOf(imageView.getWidth() * 1.0f);
                throw null;
            }
        } else {
            try {
                // Clearing the drawable first lets the grey background show through;
                // loadImageWithPlaceholder keeps the old drawable instead.
                imageView.setImageDrawable(null);
                imageView.setBackgroundResource(R.color.sushi_grey_100);
            } catch (Throwable th) {
                AppLogger.log(th);
            }
        }
    }

    public static void setViewBorder(View view, float borderWidth, int borderColor, int borderSides, float cornerRadius) {
        // A zero radius is replaced by the dpi_1 dimension in pixels, and the radius is then
        // truncated to int, so 3.8 becomes 3.
        if (cornerRadius == 0) cornerRadius = ResourceUtils.getDimensionPixelSize2(R.dimen.dpi_1);
        // applyBorder takes the color before the width, so the arguments are reordered here.
        ViewUtils.applyBorder(view, borderColor, borderWidth, borderSides, (int)cornerRadius);
    }

    public static void setViewWidth(View view, int width) {
        float widthValue = width;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            // With no params yet, the height comes from getHeight, which is 0 before the view has
            // been laid out.
            params = new ViewGroup.LayoutParams((int) widthValue, view.getHeight());
        } else {
            params.width = (int) widthValue;
        }
        view.setLayoutParams(params);
    }

    public static void setViewMarginEnd(View view, int margin) {
        // A view whose params carry no margins is left as it is instead of failing on the cast.
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMarginEnd(margin);
        // Setting the params back requests a new layout, which editing the object alone would not
        // do.
        view.setLayoutParams(params);
    }

    public static void setViewMarginStart(View view, int margin) {
        // Same guard and re-set as setViewMarginEnd, applied to the start margin.
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMarginStart(margin);
        view.setLayoutParams(params);
    }

    /**
     * Keeps child i matched to itemConfigs[i]: a child built from the same layout is rebound with
     * the new data, and any other child is replaced. With 3 children from this layout and 2
     * configs, children 0 and 1 are rebound and shown, while child 2 stays attached but GONE.
     */
    public static <T> void bindItemViews(ViewGroup container, List<T> itemConfigs, int itemLayoutId) {
        // A layout id of 0 or an empty list clears the container entirely.
        if (itemLayoutId == 0 || ListUtils.isEmpty(itemConfigs)) {
            container.removeAllViews();
            return;
        }

        LayoutInflater layoutInflater = LayoutInflater.from(container.getContext());

        // Every child is hidden first and only those matched to a config below are shown again, so
        // surplus children stay GONE rather than being removed.
        for (int i = 0; i < container.getChildCount(); i++) {
            container.getChildAt(i).setVisibility(View.GONE);
        }

        for (int i = 0; i < itemConfigs.size(); i++) {
            // getChildAt returns null once i passes the child count, which sends that item down
            // the inflate path.
            View oldView = container.getChildAt(i);
            Object layoutTag = null;
            if (oldView != null)
                layoutTag = oldView.getTag(R.id.view_tag);

            T data = itemConfigs.get(i);

            ViewDataBinding dataBinding = null;
            boolean isDataBindingLayout;

            // A child counts as reusable only when its view_tag holds this exact layout id, which
            // the inflate path below sets.
            if (layoutTag instanceof Integer && (Integer) layoutTag == itemLayoutId)
                isDataBindingLayout = true;
            else
                isDataBindingLayout = false;

            if (isDataBindingLayout) {
                // Reuse the view's existing binding, or bind it from its layout tag
                if (oldView != null) {
                    dataBinding = (ViewDataBinding) oldView.getTag(R.id.dataBinding);
                }
                // oldView is non-null here, since a matching tag could only have been read from an
                // existing child.
                if (dataBinding == null) {
                    // DataBindingUtil.bind needs a binding layout, whose root carries a String
                    // tag, so any other tag is rejected before binding.
                    Object viewTag = oldView.getTag();
                    if (!(viewTag instanceof String)) {
                        throw new IllegalArgumentException("View is not a binding layout");
                    }
                    // The data-binding mapper resolves the tag to its layout and builds the binding.
                    dataBinding = DataBindingUtil.bind(oldView);
                    if (dataBinding == null) {
                        throw new IllegalArgumentException(BindingMessage.build(viewTag, "View is not a binding layout. Tag: "));
                    }
                }
                oldView.setVisibility(View.VISIBLE);

                if (dataBinding != null) {
                    // The item is set under BR_ITEM on every pass, so a reused view shows the new
                    // config.
                    dataBinding.setVariable(BR_ITEM, data);
                }

                // Reused views skip the inflate path, so the child keeps its index i.
                continue;
            }


            if (oldView != null) {
                // A child at i from another layout, or without the tag, is dropped so the new view
                // can take index i.
                container.removeViewAt(i);
            }

            // Inflated without attaching to the parent and added at index i below, so child order
            // follows list order.
            ViewDataBinding newViewBinding = DataBindingUtil.inflate(layoutInflater, itemLayoutId, container, false, null);

            if (!newViewBinding.setVariable(BR_ITEM, data)) {
                container.getResources().getResourceEntryName(itemLayoutId);
            }
            // Tagging the root with the layout id lets the next pass reuse this view.
            newViewBinding.getRoot().setTag(R.id.view_tag, itemLayoutId);
            container.addView(newViewBinding.getRoot(), i);

        }

    }

    public static void applyLayoutConfig(View view, LayoutConfigData config) {
        if (view != null && config != null) {
            // The view's params must be MarginLayoutParams, because this cast is unchecked.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // Each config value goes through getDimension3 and is rounded to the nearest int, so
            // 12.5 gives 13. setMargins takes left, top, right, bottom, so the start and end
            // values land on left and right.
            marginLayoutParams.setMargins(Math.round(ResourceUtils.getDimension3(config.getMarginStart())), Math.round(ResourceUtils.getDimension3(config.getMarginTop())), Math.round(ResourceUtils.getDimension3(config.getMarginEnd())), Math.round(ResourceUtils.getDimension3(config.getMarginBottom())));
            view.setLayoutParams(marginLayoutParams);
            // setPadding is also left, top, right, bottom, and its values are rounded the same
            // way.
            view.setPadding(Math.round(ResourceUtils.getDimension3(config.getPaddingStart())), Math.round(ResourceUtils.getDimension3(config.getPaddingTop())), Math.round(ResourceUtils.getDimension3(config.getPaddingEnd())), Math.round(ResourceUtils.getDimension3(config.getPaddingBottom())));
        }
    }

    // Binding adapters under the names the kit's data bindings call them.

    /** Loads the URL into the image, with the default placeholder; an empty URL greys the image. */
    public static void setImageUrl(ImageView imageView, String imageUrl) {
        loadImageOrClear(imageView, imageUrl);
    }

    public static void setImageUrl(ImageView imageView, String imageUrl, int placeholder) {
        // Unlike the two-argument form, an empty URL keeps the current drawable and only greys the
        // background.
        loadImageWithPlaceholder(imageView, imageUrl, placeholder);
    }

    /** Loads the image data's URL; no data leaves the image as it is. */
    public static void setImageData(ImageView imageView, ImageData imageData) {
        if (imageData != null) {
            loadImageOrClear(imageView, imageData.getUrl());
        }
    }

    public static void bindImage(ImageView imageView, ImageData imageData) {
        setImageData(imageView, imageData);
    }

    /** Sets the image to a square of the given size in pixels. */
    public static void setImageSize(ImageView imageView, int size) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // Without params yet, the size is not applied.
        if (params == null) return;
        params.width = size;
        params.height = size;
        imageView.setLayoutParams(params);
    }

    /** One item layout per config, as bindItemViews builds them. */
    public static <T> void bindItems(ViewGroup container, List<T> itemConfigs, int itemLayoutId) {
        bindItemViews(container, itemConfigs, itemLayoutId);
    }

    /**
     * setItems and setFlexboxItems are further names for the same call, so all three behave alike.
     */
    public static <T> void setItems(ViewGroup container, List<T> itemConfigs, int itemLayoutId) {
        bindItemViews(container, itemConfigs, itemLayoutId);
    }

    public static <T> void setFlexboxItems(ViewGroup container, List<T> itemConfigs, int itemLayoutId) {
        bindItemViews(container, itemConfigs, itemLayoutId);
    }

    public static void setLayoutConfigData(View view, LayoutConfigData config) {
        applyLayoutConfig(view, config);
    }

    public static void setVisibility(View view, int visibility) {
        // Takes View.VISIBLE, INVISIBLE or GONE as an int and applies it unchanged.
        view.setVisibility(visibility);
    }

    /** A height of 0 means unset: the layout's own height stays. */
    public static void setLayoutHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Negative sizes such as MATCH_PARENT (-1) and WRAP_CONTENT (-2) pass through, because
        // only 0 is skipped.
        if (params == null || height == 0) return;
        params.height = height;
        view.setLayoutParams(params);
    }

    /** A width of 0 means unset: the layout's own width stays. */
    public static void setLayoutWidth(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null || width == 0) return;
        params.width = width;
        view.setLayoutParams(params);
    }

    public static void setMarginBottom(View view, int margin) {
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.bottomMargin = margin;
        view.setLayoutParams(params);
    }

    public static void setHorizontalMargin(View view, int margin) {
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // The one value is applied to both start and end.
        params.setMarginStart(margin);
        params.setMarginEnd(margin);
        view.setLayoutParams(params);
    }

    /** Start, top, end and bottom margins in pixels. */
    public static void setMargins(View view, float start, float top, float end, float bottom) {
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // The floats are truncated toward zero, so 7.9 becomes 7.
        params.setMarginStart((int) start);
        params.topMargin = (int) top;
        params.setMarginEnd((int) end);
        params.bottomMargin = (int) bottom;
        view.setLayoutParams(params);
    }

    public static void setBottomPadding(View view, int bottomPadding) {
        // Keeps the current relative start, top and end padding and replaces only the bottom.
        view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), view.getPaddingEnd(), bottomPadding);
    }

    /** A rounded rectangle behind the view, filled with bgColor and outlined in strokeColor. */
    public static void setRoundedBackground(View view, float cornerRadius, int bgColor, int strokeColor, float strokeWidth) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(cornerRadius);
        drawable.setColor(bgColor);
        // The stroke width is truncated to whole pixels, so 1.5 draws 1.
        drawable.setStroke((int) strokeWidth, strokeColor);
        // Replaces any background the view already had.
        view.setBackground(drawable);
    }

    public static void bindSeparator(NitroZSeparator separator, int separatorType) {
        // The type is passed straight to the separator, which decides how it is drawn.
        separator.setZSeparatorType(separatorType);
    }
}
