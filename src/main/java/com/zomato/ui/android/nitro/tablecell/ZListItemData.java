/*
 * Holds the display state of one list-row cell as an observable data-binding model. That state
 * covers title, description and secondary description, tag, right-hand text, image or icon font,
 * separators, paddings, and click, focus and editor listeners. The visibility and colour getters
 * derive their result from stored fields: -1 or 0 falls back to a default colour, and null or
 * empty text hides the matching view. The static binding adapters apply those values to views,
 * handling image alignment and size, enabled alpha, horizontal centring and text colours. Setters
 * that call notifyPropertyChanged refresh bound views at once; the rest are read at the next
 * binding pass.
 */
package com.zomato.ui.android.nitro.tablecell;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.application.zomato.district.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.android.zcommons.legacyViews.NitroTextView;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.atomiclib.atom.IconFont;
import com.zomato.ui.atomiclib.data.IconData;
import com.zomato.ui.atomiclib.data.button.ButtonData;

import java.io.Serializable;

@SuppressWarnings("WeakerAccess")
public class ZListItemData extends BaseObservable implements Serializable {

    private String imageUrl;
    private Integer imageID = 0;
    private boolean showLoader;
    private boolean enabled = true;
    private CharSequence titleText;
    private String distance;
    private String tagText;
    private CharSequence descriptionText;
    private String secondaryDescriptionText;
    private boolean showRightArrow;
    private boolean editing;
    private boolean titleCenterHorizontal;
    private boolean showTopSeparator;
    private boolean showBottomSeparator;
    private String iconFontSource;
    private String rightText;
    private int tagColor;
    /**
     * -1 means "not set" and makes getDescriptionColor fall back to defaultDescriptionColor.
     */
    private int descriptionColor = -1;
    private int secondaryDescriptionColor;
    /**
     * -1 means "not set" and makes getTitleColor fall back to defaultColor.
     */
    private int titleColor = -1;
    /**
     * 0 means "not set" and makes getIconFontColor use the theme's colorAccent.
     */
    private int iconFontColor;
    private IconData icon;
    private View.OnClickListener proceedOnClickListener = null;
    private View.OnClickListener shareBtnClickListener = null;
    private View.OnClickListener bottomButtonClickListener = null;
    private TextView.OnEditorActionListener editorActionListener = null;
    private View.OnFocusChangeListener onFocusChangeListener = null;
    private ZListItem.ImageSize imageSize;
    public int titleTextViewType = 4;
    private ButtonData bottomButtonData;
    private boolean showNewActionButtons = false;
    private boolean showShareBtn = false;
    private float cornerRadius;
    private int editTextStyle;
    private int descriptionMaxLines;
    private int descriptionTextViewType;
    private int drawableResourceId;
    private int drawableSize;
    private float iconFontSize;
    private int defaultColor;
    private int defaultDescriptionColor;
    private int rightTextColor;
    private boolean topAlign;
    private int bottomPadding;
    private int topPadding;
    private int rightTextViewType;
    private int textViewType;
    private float descriptionLineSpacing;

    /**
     * Seeds the defaults that the getters fall back on. iconFontSize starts at -1 and keeps that
     * value unless setIconFontSize receives 0, 1 or 2. drawableResourceId 0 makes
     * getDrawableResource return the images_background drawable.
     */
    public ZListItemData() {
        imageSize = ZListItem.ImageSize.SMALL;
        topAlign = false;
        cornerRadius = ResourceUtils.h(R.dimen.corner_radius_tiny);
        editTextStyle = R.style.BodySubtextText;
        descriptionMaxLines = 500;
        descriptionTextViewType = 23;
        textViewType = 4;
        drawableResourceId = 0;
        drawableSize = ResourceUtils.i(R.dimen.iconfont_size_larger);
        iconFontSize = -1;
        defaultColor = NitroTextView.e(0);
        defaultDescriptionColor = ResourceUtils.a(R.color.z_color_blue);
        rightTextColor = ResourceUtils.a(R.color.z_color_grey);
        bottomPadding = ResourceUtils.h(R.dimen.nitro_side_padding);
        topPadding = ResourceUtils.h(R.dimen.nitro_side_padding);
        rightTextViewType = 34;
        descriptionLineSpacing = 0;
    }

    /**
     * The view's parent must give it FrameLayout.LayoutParams, or the cast throws
     * ClassCastException. true pins the view to the top and false centres it. Setting the params
     * back on the view makes the new gravity take effect.
     */
    @BindingAdapter("layout_align")
    public static void setImageAlignment(View vw, boolean topAlign) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) vw.getLayoutParams();
        if (topAlign) {
            layoutParams.gravity = Gravity.TOP;
        } else {
            layoutParams.gravity = Gravity.CENTER;
        }
        vw.setLayoutParams(layoutParams);
    }


    /**
     * Sizes the image from dimension resources, truncated to int pixels, by writing into the
     * view's existing layout params. A null imageSize makes the enum switch throw
     * NullPointerException. Most cases are square with CENTER_CROP. PAYMENT uses separate width
     * and height dimensions with FIT_XY, and TREAT_SIZE also takes width and height from two
     * different dimensions.
     */
    @BindingAdapter("image_size")
    public static void setImageSize(RoundedImageView imageView, ZListItem.ImageSize imageSize) {
        switch (imageSize) {
            case SMALL:
                imageView.getLayoutParams().width = (int) imageView.getContext().
                        getResources().getDimension(R.dimen.nitro_vertical_padding_20);
                imageView.getLayoutParams().height = (int) imageView.getContext().
                        getResources().getDimension(R.dimen.nitro_vertical_padding_20);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case MEDIUM:
                imageView.getLayoutParams().width = (int) imageView.getContext()
                        .getResources().getDimension(R.dimen.new_zbutton_height_confirm);
                imageView.getLayoutParams().height = (int) imageView.getContext()
                        .getResources().getDimension(R.dimen.new_zbutton_height_confirm);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case LARGE:
                imageView.getLayoutParams().width = (int) imageView.getContext()
                        .getResources().getDimension(R.dimen.cart_add_item_button_width);
                imageView.getLayoutParams().height = (int) imageView.getContext()
                        .getResources().getDimension(R.dimen.cart_add_item_button_width);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case PAYMENT:
                imageView.getLayoutParams().width = (int) imageView.getContext()
                        .getResources().getDimension(R.dimen.payment_zlistitem_image_width);
                imageView.getLayoutParams().height = (int) imageView.getContext()
                        .getResources().getDimension(R.dimen.payment_zlistitem_image_height);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                break;
            case TREAT_SIZE:
                imageView.getLayoutParams().width = (int) imageView.getContext()
                        .getResources().getDimension(R.dimen.iconfont_size_large);
                imageView.getLayoutParams().height = (int) imageView.getContext()
                        .getResources().getDimension(R.dimen.nitro_vertical_padding_24);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case REGULAR:
                imageView.getLayoutParams().width = (int) imageView.getContext()
                        .getResources().getDimension(R.dimen.aerobar_imageview_dimentation);
                imageView.getLayoutParams().height = (int) imageView.getContext()
                        .getResources().getDimension(R.dimen.aerobar_imageview_dimentation);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
        }
    }

    /**
     * Only dims the view to half opacity when disabled; clickability and focus are left unchanged.
     */
    @BindingAdapter("enabled")
    public static void setEnabled(View vw, boolean enabled) {
        vw.setAlpha(enabled ? 1f : 0.5f);
    }

    /**
     * Requires RelativeLayout.LayoutParams. The rule is added or removed and the params are set
     * back, so toggling the flag both ways works.
     */
    @BindingAdapter("layout_center_horizontal")
    public static void setLayoutCenterHorizontal(View vw, boolean centerHorizontal) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) vw.getLayoutParams();
        if (centerHorizontal) {
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else {
            layoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
        }
        vw.setLayoutParams(layoutParams);
    }

    /**
     * Hands the integer colour type to NitroTextView, which resolves it to an actual colour.
     */
    @BindingAdapter("textColorType")
    public static void ztextview_color(NitroTextView textView, int textColorType) {
        textView.setTextColorType(textColorType);
    }

    @BindingAdapter("iconfontTextColor")
    public static void ztextview_iconfont_color(IconFont textView, int iconColor) {
        textView.setTextColor(iconColor);
    }


    public View.OnClickListener getBottomButtonClickListener() {
        return bottomButtonClickListener;
    }

    public ButtonData getBottomButtonData() {
        return bottomButtonData;
    }

    public int getBottomPadding() {
        return bottomPadding;
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public int getDefaultColor() {
        return defaultColor;
    }

    public int getDefaultDescriptionColor() {
        return defaultDescriptionColor;
    }

    /**
     * Example: after setDescriptionColor(-1), or when it was never called, this returns the blue
     * default. Any other value is returned unchanged.
     */
    @Bindable
    public int getDescriptionColor() {
        return (descriptionColor != -1) ? descriptionColor : getDefaultDescriptionColor();
    }

    public float getDescriptionLineSpacing() {
        return descriptionLineSpacing;
    }

    public int getDescriptionMaxLines() {
        return descriptionMaxLines;
    }

    @Bindable
    public CharSequence getDescriptionText() {
        return descriptionText;
    }

    public int getDescriptionTextViewType() {
        return descriptionTextViewType;
    }

    /**
     * Hidden while editing even when text exists. This keeps the description out of the way of the
     * edit field and also feeds getTopAlign and shouldTitleBeVerticallyCentered.
     */
    @Bindable
    public int getDescriptionVisibility() {
        return !TextUtils.isEmpty(descriptionText) && !isEditing() ? View.VISIBLE : View.GONE;
    }

    public String getDistance() {
        return distance;
    }

    /**
     * Resolves the drawable through the application context on every call. An id of 0 yields the
     * images_background drawable instead of nothing.
     */
    public Drawable getDrawableResource() {
        if (drawableResourceId != 0) {
            return ResourceUtils.appContext.getDrawable(drawableResourceId);
        } else {
            return ResourceUtils.appContext.getDrawable(R.drawable.images_background);
        }
    }

    public int getDrawableSize() {
        return drawableSize;
    }

    public int getEditTextStyle() {
        return editTextStyle;
    }

    public TextView.OnEditorActionListener getEditorActionListener() {
        return editorActionListener;
    }

    public IconData getIcon() {
        return icon;
    }

    /**
     * A colour of 0 (never set, or explicitly set to 0) is replaced by the theme's colorAccent, so
     * fully transparent black cannot be chosen this way.
     */
    @Bindable
    public int getIconFontColor() {
        return iconFontColor == 0 ? ResourceUtils.getColorFromAttr(android.R.attr.colorAccent) : iconFontColor;
    }

    @Bindable
    public float getIconFontSize() {
        return iconFontSize;
    }

    public String getIconFontSource() {
        return iconFontSource;
    }

    /**
     * Null and empty sources both count as empty under TextUtils.isEmpty, so either hides the icon
     * font.
     */
    @Bindable
    public int getIconFontVisibility() {
        return TextUtils.isEmpty(iconFontSource) ? View.GONE : View.VISIBLE;
    }

    public Integer getImageID() {
        return imageID;
    }

    public ZListItem.ImageSize getImageSize() {
        return imageSize;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * && binds tighter than ||, so the image shows when an imageUrl is set, or when a drawable id
     * is set and no icon font source is. Example: no URL, drawable set, icon font set gives GONE;
     * any non-empty URL gives VISIBLE.
     */
    @Bindable
    public int getImageViewVisibility() {
        return TextUtils.isEmpty(iconFontSource) && drawableResourceId != 0 || !TextUtils.isEmpty(imageUrl)
                ? View.VISIBLE
                : View.GONE;
    }

    public View.OnFocusChangeListener getOnFocusChangeListener() {
        return onFocusChangeListener;
    }

    /**
     * Tag text replaces the arrow. Example: showRightArrow true with tagText "New" gives GONE,
     * while with tagText null it gives VISIBLE.
     */
    @Bindable
    public int getProceedIconVisibility() {
        return showRightArrow && TextUtils.isEmpty(tagText) ? View.VISIBLE : View.GONE;
    }

    public View.OnClickListener getProceedOnClickListener() {
        return proceedOnClickListener;
    }

    public String getRightText() {
        return rightText;
    }

    @Bindable
    public int getRightTextColor() {
        return rightTextColor;
    }

    @Bindable
    public int getRightTextViewType() {
        return rightTextViewType;
    }

    @Bindable
    public int getRightTextVisibility() {
        return TextUtils.isEmpty(rightText) ? View.GONE : View.VISIBLE;
    }

    /**
     * 0 means "not set" and falls back to the z_text_color resource, read on every call.
     */
    public int getSecondaryDescriptionColor() {
        return secondaryDescriptionColor != 0 ? secondaryDescriptionColor
                : ResourceUtils.a(R.color.z_text_color);
    }

    public String getSecondaryDescriptionText() {
        return secondaryDescriptionText;
    }

    public int getSecondaryDescriptionVisibility() {
        return TextUtils.isEmpty(secondaryDescriptionText) ? View.GONE : View.VISIBLE;
    }

    public View.OnClickListener getShareBtnClickListener() {
        return shareBtnClickListener;
    }

    public int getTagColor() {
        return tagColor;
    }

    public String getTagText() {
        return tagText;
    }

    public int getTagVisibility() {
        return TextUtils.isEmpty(tagText) ? View.GONE : View.VISIBLE;
    }

    @Bindable
    public int getTextViewType() {
        return textViewType;
    }

    /**
     * Returns the stored colour unless it is -1, in which case the colour NitroTextView.e gives
     * for 0, captured in the constructor, is used.
     */
    public int getTitleColor() {
        return (titleColor == -1) ? getDefaultColor() : titleColor;
    }

    @Bindable
    public CharSequence getTitleText() {
        return titleText;
    }

    public int getTitleTextViewType() {
        return titleTextViewType;
    }

    public int getTitleVisibility() {
        return TextUtils.isEmpty(titleText) ? View.GONE : View.VISIBLE;
    }

    /**
     * Computed from text visibility rather than the topAlign field. It is true when either
     * description line is visible, and so false while editing unless a secondary description is
     * present. setImageTopAlign and isTopAlign work on the stored field only.
     */
    @Bindable
    public boolean getTopAlign() {

        return getDescriptionVisibility() != View.GONE || getSecondaryDescriptionVisibility() != View.GONE;
    }

    public int getTopPadding() {
        return topPadding;
    }

    @Bindable
    public boolean isEditing() {

        return editing;
    }

    public boolean isEnabled() {

        return enabled;
    }

    public boolean isShowBottomSeparator() {

        return showBottomSeparator;
    }

    public boolean isShowLoader() {

        return showLoader;
    }

    public boolean isShowNewActionButtons() {

        return showNewActionButtons;
    }

    public boolean isShowRightArrow() {

        return showRightArrow;
    }

    public boolean isShowShareBtn() {

        return showShareBtn;
    }

    public boolean isShowTopSeparator() {

        return showTopSeparator;
    }

    public boolean isTitleCenterHorizontal() {

        return titleCenterHorizontal;
    }

    public boolean isTopAlign() {

        return topAlign;
    }

    public void setBottomButtonClickListener(View.OnClickListener bottomButtonClickListener) {
        this.bottomButtonClickListener = bottomButtonClickListener;
    }

    public void setBottomButtonData(ButtonData bottomButtonData) {
        this.bottomButtonData = bottomButtonData;
    }

    /**
     * Each notifying setter passes its own generated binding field id. Setters without a
     * notification are picked up only when the item is rebound.
     */
    public void setBottomPadding(int bottomPadding) {
        this.bottomPadding = bottomPadding;
        notifyPropertyChanged(23);
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public void setDefaultColor(int defaultColor) {
        this.defaultColor = defaultColor;
    }

    public void setDefaultDescriptionColor(int defaultDescriptionColor) {
        this.defaultDescriptionColor = defaultDescriptionColor;
    }

    public void setDescriptionColor(int descriptionColor) {
        this.descriptionColor = descriptionColor;
    }

    public void setDescriptionLineSpacing(float descriptionLineSpacing) {
        this.descriptionLineSpacing = descriptionLineSpacing;
        notifyPropertyChanged(74);
    }

    public void setDescriptionMaxLines(int descriptionMaxLines) {
        this.descriptionMaxLines = descriptionMaxLines;
    }

    /**
     * No change notification, so a new description, and the visibility and alignment derived from
     * it, appears only after the item is rebound.
     */
    public void setDescriptionText(CharSequence descriptionText) {
        this.descriptionText = descriptionText;
    }

    public void setDescriptionTextViewType(int descriptionTextViewType) {
        this.descriptionTextViewType = descriptionTextViewType;
        notifyPropertyChanged(77);
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDrawableResourceId(int drawableResourceId) {
        this.drawableResourceId = drawableResourceId;
    }

    public void setDrawableSize(int drawableSize) {
        this.drawableSize = drawableSize;
        notifyPropertyChanged(85);
    }

    public void setEditTextStyle(int editTextStyle) {
        this.editTextStyle = editTextStyle;
    }

    /**
     * Editing changes getDescriptionVisibility, so two binding ids are notified here: one for the
     * flag and one for a dependent property.
     */
    public void setEditing(boolean editing) {
        this.editing = editing;
        notifyPropertyChanged(87);
        notifyPropertyChanged(78);
    }

    public void setEditorActionListener(TextView.OnEditorActionListener editorActionListener) {
        this.editorActionListener = editorActionListener;
    }

    public void setIcon(IconData icon) {
        this.icon = icon;
    }

    public void setIconFontColor(int iconFontColor) {
        this.iconFontColor = iconFontColor;
    }

    /**
     * Takes a size code, not a size. Codes 0 and 1 both map to iconfont_size_big and 2 maps to
     * iconfont_size_drawer. Any other code leaves the previous value, initially -1, in place.
     */
    public void setIconFontSize(int iconFontSize) {
        switch (iconFontSize) {
            case 0:
                this.iconFontSize = ResourceUtils.g(R.dimen.iconfont_size_big);
                break;
            case 1:
                this.iconFontSize = ResourceUtils.g(R.dimen.iconfont_size_big);
                break;
            case 2:
                this.iconFontSize = ResourceUtils.g(R.dimen.iconfont_size_drawer);
                break;
        }
    }

    public void setIconFontSource(String iconFontSource) {
        this.iconFontSource = iconFontSource;
    }

    public void setImageID(Integer imageID) {
        this.imageID = imageID;
    }

    public void setImageSize(ZListItem.ImageSize imageSize) {
        this.imageSize = imageSize;
    }

    /**
     * Named differently from its field. It sets topAlign and notifies, but getTopAlign ignores
     * this field.
     */
    public void setImageTopAlign(boolean topAlign) {
        this.topAlign = topAlign;
        notifyPropertyChanged(348);
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        this.onFocusChangeListener = onFocusChangeListener;
    }

    public void setProceedOnClickListener(View.OnClickListener proceedOnClickListener) {
        this.proceedOnClickListener = proceedOnClickListener;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    public void setRightTextColor(int rightTextColor) {
        this.rightTextColor = rightTextColor;
        notifyPropertyChanged(255);
    }

    public void setRightTextViewType(int rightTextViewType) {
        this.rightTextViewType = rightTextViewType;
        notifyPropertyChanged(256);
    }

    public void setSecondaryDescriptionColor(int secondaryDescriptionColor) {
        this.secondaryDescriptionColor = secondaryDescriptionColor;
    }

    public void setSecondaryDescriptionText(String secondaryDescriptionText) {
        this.secondaryDescriptionText = secondaryDescriptionText;
    }

    public void setShareBtnClickListener(View.OnClickListener shareBtnClickListener) {
        this.shareBtnClickListener = shareBtnClickListener;
    }

    public void setShowBottomSeparator(boolean showBottomSeparator) {
        this.showBottomSeparator = showBottomSeparator;
    }

    /**
     * Plain flag; no change notification, so bound views see it only on a rebind.
     */
    public void showLoader(boolean showLoader) {
        this.showLoader = showLoader;
    }

    public void setShowNewActionButtons(boolean showNewActionButtons) {
        this.showNewActionButtons = showNewActionButtons;
    }

    public void setShowRightArrow(boolean showRightArrow) {
        this.showRightArrow = showRightArrow;
    }

    public void setShowShareBtn(boolean showShareBtn) {
        this.showShareBtn = showShareBtn;
    }

    public void setShowTopSeparator(boolean showTopSeparator) {
        this.showTopSeparator = showTopSeparator;
    }

    public void setTagColor(int tagColor) {
        this.tagColor = tagColor;
    }

    public void setTagText(String tagText) {
        this.tagText = tagText;
    }

    public void setTextViewType(int textViewType) {
        this.textViewType = textViewType;
        notifyPropertyChanged(337);
    }

    public void setTitleCenterHorizontal(boolean titleCenterHorizontal) {
        this.titleCenterHorizontal = titleCenterHorizontal;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    /**
     * Converts the colour type to a colour once, at call time, and overwrites any colour passed to
     * setTitleColor. Passing a type that resolves to -1 would make getTitleColor fall back to the
     * default.
     */
    public void setTitleColorType(int titleColorType) {
        this.titleColor = NitroTextView.e(titleColorType);
    }

    /**
     * Not notified. getTitleVisibility hides the title when this is null or empty.
     */
    public void setTitleText(CharSequence titleText) {
        this.titleText = titleText;
    }

    public void setTitleTextViewType(int titleTextViewType) {
        this.titleTextViewType = titleTextViewType;
        notifyPropertyChanged(344);
    }

    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
        notifyPropertyChanged(350);
    }

    /**
     * True only when the row has no visible description, no secondary description and is not
     * editing, so the title is the only text and can sit centred.
     */
    public boolean shouldTitleBeVerticallyCentered() {
        return getDescriptionVisibility() == View.GONE && !isEditing() && getSecondaryDescriptionVisibility() == View.GONE;
    }


    /**
     * Stores the flag for the enabled binding adapter, which only changes alpha. No notification
     * is sent.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }


}
