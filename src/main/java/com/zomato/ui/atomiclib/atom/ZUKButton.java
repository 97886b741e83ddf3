/*
 * Builds a button out of an inflated child layout and restyles it from plain int fields:
 * buttonType chooses the outline (1), the left-icon-with-separator variants (2, 3, 4) or the
 * filled default, buttonSize chooses layout dimensions and title text size, and buttonColor
 * chooses the primary color. The setButton*, setGradientColor, setIcon and setSpannable setters
 * store a field and call refreshViews, which applies text size, layout size, enabled look, type
 * background and then texts; setTitle re-inflates instead. setEnabled owns the enabled and
 * disabled look, and the default branch of refreshViews calls it after its own fill, so setEnabled
 * decides that final background. ButtonViews caches the child views, so viewHolder must exist, via
 * inflateLayout, before any restyling.
 */
package com.zomato.ui.atomiclib.atom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.edition.commons.bottomsheet.alert.ViewColorUtils;
import com.application.zomato.district.R;
import com.quavaren.snippetregistrykt.protos.ViewDimenUtils;
import com.zomato.ui.atomiclib.AtomStyleable;
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView;
import com.zomato.ui.atomiclib.utils.ViewUtils;
import com.zomato.zimageloader.ZImageLoader;

public class ZUKButton extends RelativeLayout {

    /**
     * Rebuilt on every inflateLayout and null until the first one; setEnabled and refreshViews
     * dereference it, so they must not run before inflation.
     */
    public ButtonViews viewHolder;

    /**
     * Resolved from dimension resources while the instance is being constructed;
     * getButtonCornerRadius picks this one for every type except 2, 3 and 4, which get
     * largeCornerRadius.
     */
    public final int smallCornerRadius =
            ViewDimenUtils.getDimen(this, R.dimen.sushi_spacing_micro);
    public final int largeCornerRadius =
            ViewDimenUtils.getDimen(this, R.dimen.size_26);

    /**
     * Only used for the disabled gradient, whose two stops share one color, so the direction has
     * no visible effect.
     */
    public static final GradientDrawable.Orientation GRADIENT_ORIENTATION = GradientDrawable.Orientation.LEFT_RIGHT;

    /**
     * 0 and any value other than 1 to 4 take the filled default branch in refreshViews.
     */
    public int buttonType = 0;
    /**
     * Values 0 to 5 are handled by updateLayoutParams; refreshViews changes text size only for 2,
     * 4 and 5.
     */
    public int buttonSize = 0;
    // -2147483647 marks a color or dimension that has not been set
    public int buttonColor = -2147483647;
    /**
     * May become null when the XML attribute is absent; TextUtils.isEmpty treats that like empty
     * and the title is hidden.
     */
    public CharSequence primaryText = "";
    public String subtitleText = "";
    public String iconText = "";
    /**
     * Shown instead of primaryText only while useSpannable is true and this is non-null;
     * setButtonPrimaryText clears both.
     */
    public Spannable spannableText;
    /**
     * 0 means no image; the value is kept while disabled, so the next refreshViews with the
     * default type and enabled shows the image again.
     */
    public int backgroundImageRes;
    public boolean useSpannable = false;
    /**
     * Only updateLayoutParams reads these, and only for sizes 3 and 5.
     */
    public int customWidth = -2147483647;
    public int customHeight = -2147483647;
    /**
     * The logical state used for styling; the View's own enabled flag can differ when
     * clickableWhenDisabled is set.
     */
    public boolean enabledState = true;
    public boolean clickableWhenDisabled = false;

    public ZUKButton(final Context context) {
        super(context);
        this.clickableWhenDisabled = false;
        // The constructors without attributes keep buttonColor at the sentinel, which
        // getPrimaryColor maps to the theme's colorAccent.
        inflateLayout();
    }

    public ZUKButton(final Context context, final int buttonType) {
        super(context);
        this.clickableWhenDisabled = false;
        this.buttonType = buttonType;
        inflateLayout();
    }

    public ZUKButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.clickableWhenDisabled = false;
        TypedArray a = context.obtainStyledAttributes(attrs, AtomStyleable.ZUKButtonAttrs);

        // return to default if attribute is not set
        try {
            buttonType = a.getInt(6, 0);
            buttonSize = a.getInt(5, 0);
            primaryText = a.getString(3);
            subtitleText = a.getString(4);
            iconText = a.getString(2);
            enabledState = a.getBoolean(7, true);
            // Without the attribute the color code comes from ViewUtils.getDefaultButtonColor for
            // this context.
            buttonColor = a.getInt(8, ViewUtils.getDefaultButtonColor(this.getContext()));
            // An absent width or height keeps the sentinel, so size 3 leaves the layout params
            // unchanged and size 5 falls back per dimension.
            customWidth = a.getDimensionPixelOffset(1, -2147483647);
            customHeight = a.getDimensionPixelOffset(0, -2147483647);
        } finally {
            // Recycling in finally returns the TypedArray even when a read throws.
            a.recycle();
        }

        // Inflating after the reads lets the first refreshViews style with the attribute values
        // instead of the field defaults.
        inflateLayout();
    }

    /**
     * Example: type 3 gives largeCornerRadius, while type 1 or the default 0 gives
     * smallCornerRadius.
     */
    private int getButtonCornerRadius() {
        return (buttonType == 2 || buttonType == 3
                || buttonType == 4) ? largeCornerRadius : smallCornerRadius;
    }

    /**
     * Maps a color code to a resolved color; codes 3 and 7 both give grey 500, and 5, the unset
     * sentinel or any other code fall to the theme's colorAccent.
     */
    private int getPrimaryColor() {
        switch (buttonColor) {
            case 2:
                return ViewUtils.getColorFromAttr(R.attr.themeColor500, getContext());
            case 1:
                return ViewColorUtils.getColor(this, R.color.sushi_blue_500);
            case 0:
                return ViewColorUtils.getColor(this, R.color.sushi_green_500);
            case 4:
                return ViewColorUtils.getColor(this, R.color.sushi_yellow_500);
            case 3:
                return ViewColorUtils.getColor(this, R.color.sushi_grey_500);
            case 8:
                return ViewColorUtils.getColor(this, R.color.sushi_white);
            case 6:
                return ViewColorUtils.getColor(this, R.color.sushi_black);
            case 7:
                return ViewColorUtils.getColor(this, R.color.sushi_grey_500);
            default:
                return ViewUtils.getColorFromAttr(android.R.attr.colorAccent, getContext());
        }
    }

    /**
     * removeAllViews stops repeated calls from stacking layouts; inflating with attachToRoot true
     * adds the layout to this and returns this, so ButtonViews searches the whole button.
     * refreshViews then restyles the new children.
     */
    public final void inflateLayout() {
        removeAllViews();
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.new_zuk_button, this, true);
        viewHolder = new ButtonViews(view);
        refreshViews();
    }

    /**
     * Nothing happens until layout params exist, which is why onAttachedToWindow calls this again.
     * Sizes 0 and 2 set only height, 1 and 4 fix both, 3 needs both custom values or changes
     * nothing, and 5 treats each independently: customWidth 200 with no height gives width 200 and
     * height size_44. Other sizes leave the params as they are but still reapply them.
     */
    public final void updateLayoutParams() {
        final ViewGroup.LayoutParams params = getLayoutParams();

        if (params == null) {
            return;
        }

        switch (buttonSize) {
            case 0:
                params.height = ViewDimenUtils.getDimen(this, R.dimen.size_52);
                break;
            case 1:
                params.width = ViewDimenUtils.getDimen(this, R.dimen.size_140);
                params.height = ViewDimenUtils.getDimen(this, R.dimen.size_52);
                break;
            case 3:
                if (customWidth != -2147483647
                        && customHeight != -2147483647) {
                    params.height = customHeight;
                    params.width = customWidth;
                }
                break;
            case 4:
                params.width = ViewDimenUtils.getDimen(this, R.dimen.size_64);
                params.height = ViewDimenUtils.getDimen(this, R.dimen.sushi_spacing_loose);
                break;
            case 2:
                params.height = ViewDimenUtils.getDimen(this, R.dimen.size_44);
                break;
            case 5:
                if(customWidth != -2147483647)
                    params.width = customWidth;
                if (customHeight != -2147483647)
                    params.height = customHeight;
                else
                    params.height = ViewDimenUtils.getDimen(this, R.dimen.size_44);
                break;
        }
        setLayoutParams(params);
    }

    /**
     * Swaps the content for the progress view and back; the icon and subtitle reappear only when
     * their text is non-empty, and clickability is switched off while loading. viewHolder must
     * already exist.
     */
    public final void setLoadingState(boolean isLoading) {
        viewHolder.progressView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        viewHolder.verticalButtonLayout.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        viewHolder.titleView.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        viewHolder.leftIconFont.setVisibility(isLoading || TextUtils.isEmpty(iconText) ? View.GONE : View.VISIBLE);

        if(!TextUtils.isEmpty(subtitleText)) {
            viewHolder.subtitleView.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        } else {
            viewHolder.subtitleView.setVisibility(View.GONE);
        }
        super.setClickable(!isLoading);
    }

    /**
     * Order matters: text size, layout size, setEnabled, then the type background, which can
     * override the one setEnabled just set, and finally the texts and icon.
     */
    public final void refreshViews() {
        setGravity(Gravity.CENTER);

        // Sizes without a case keep whatever text size and caps the title already has, including
        // values left by an earlier size.
        switch (buttonSize) {
            case 4:
                // The pixel value from getDimension is applied as pixels, like the
                // COMPLEX_UNIT_PX calls below.
                viewHolder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.padding_very_small));
                viewHolder.titleView.setAllCaps(true);
                break;
            case 2:
                viewHolder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dimen_15));
                break;
            case 5:
                viewHolder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sushi_spacing_extra));
                viewHolder.subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sushi_spacing_macro));
                break;
        }

        updateLayoutParams();
        setEnabled(enabledState);
        final float cornerRadius = getButtonCornerRadius();
        // Eight equal entries, one x and one y radius for each of the four corners.
        final float[] cornerFloatArray = new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius};
        switch (buttonType) {
            // Outline type: when enabled the title takes the primary color over a transparent
            // stroked background; when disabled it gets grey text and a divider-colored uniform
            // rounded background.
            case 1:
                if (enabledState) {
                    viewHolder.titleView.setTextColor(getPrimaryColor());
                    ViewUtils.setRoundedStrokeBackground(this, getContext().getResources().getColor
                            (R.color.color_transparent), cornerFloatArray, getPrimaryColor(),
                            ViewColorUtils.getColor(this, R.color.z_color_divider), ViewDimenUtils.getDimen
                                    (this, R.dimen.sushi_spacing_nano));
                } else {
                    viewHolder.titleView.setTextColor(getContext().getResources().getColor(R.color.z_color_button_grey));
                    ViewUtils.setUniformRoundedBackground(this, getContext().getResources().getColor
                            (R.color.color_transparent), cornerRadius, ViewColorUtils.getColor(this,
                            R.color.z_color_divider), ViewDimenUtils.getDimen(this,
                            R.dimen.sushi_spacing_nano), null, null);
                }
                break;
            case 2:
            case 3:
            case 4:
                final float cornerRadius4 = (getButtonCornerRadius());
                final float[] cornerFloatArray4 = new float[]{cornerRadius4, cornerRadius4, cornerRadius4, cornerRadius4, cornerRadius4, cornerRadius4, cornerRadius4, cornerRadius4};
                // Overrides the CENTER gravity set at the top, and the text column aligns to the
                // start instead of centering.
                this.setGravity(Gravity.CENTER_VERTICAL);
                viewHolder.leftIconFont.setPadding(ViewDimenUtils.getDimen(this, R.dimen.size_24), 0, ViewDimenUtils.getDimen(this, R.dimen.padding_big), 0);
                viewHolder.verticalButtonLayout.setGravity(Gravity.START);
                ViewUtils.setRoundedStrokeBackground(this, getContext().getResources().getColor
                        (R.color.color_transparent), cornerFloatArray4, getPrimaryColor(),
                        ViewColorUtils.getColor(this, R.color.z_color_divider), ViewDimenUtils.getDimen
                                (this, R.dimen.sushi_spacing_nano));
                viewHolder.leftIconFont.setTextSize(
                        ViewDimenUtils.getDimen(this, R.dimen.iconfont_size_sixdp));
                viewHolder.separatorView.setVisibility(View.VISIBLE);
                // Each of the three types then gets its own fill color and separator color from
                // resources.
                if (buttonType == 2) {
                    ViewUtils.setRoundedFilledBackground(this, ViewColorUtils.getColor(this, R.color.color_transparent),
                            cornerFloatArray4, ViewColorUtils.getColor(this, R.color.color_google),
                            ViewColorUtils.getColor(this, R.color.z_color_divider), ViewDimenUtils.getDimen
                                    (this, R.dimen.sushi_spacing_nano));
                    viewHolder.separatorView.setBackgroundColor(getContext().getResources().getColor(R.color.color_google_dark));
                } else if (buttonType == 3) {
                    this.setBackgroundColor(getContext().getResources().getColor(R.color.color_facebook));
                    ViewUtils.setRoundedFilledBackground(this, getContext().getResources().getColor(R.color.color_transparent), cornerFloatArray4, ViewColorUtils.getColor(this, R.color.color_facebook), ViewColorUtils.getColor(this, R.color.z_color_divider), ViewDimenUtils.getDimen(this, R.dimen.sushi_spacing_nano));
                    viewHolder.separatorView.setBackgroundColor(getContext().getResources().getColor(R.color.color_facebook_dark));
                } else if (buttonType == 4) {
                    ViewUtils.setRoundedFilledBackground(this, ViewColorUtils.getColor(this, R.color.color_transparent), cornerFloatArray4, ViewColorUtils.getColor(this, R.color.sushi_color_dark_grey), ViewColorUtils.getColor(this, R.color.z_color_divider), ViewDimenUtils.getDimen(this, R.dimen.sushi_spacing_nano));
                    viewHolder.separatorView.setBackgroundColor(getContext().getResources().getColor(R.color.color_sign_up_dark));
                }
                break;
            default:
                viewHolder.leftIconFont.setPadding(ViewDimenUtils.getDimen(this, R.dimen.size_24), 0, ViewDimenUtils.getDimen(this, R.dimen.padding_big), 0);
                // When disabled the grey fill is replaced at once, because setEnabled(false)
                // installs the disabled gradient through setCustomBackgroundGradient.
                if (!enabledState) {
                    ViewUtils.setRoundedFilledBackground(this, ViewColorUtils.getColor(this, R
                                    .color.sushi_grey_200), cornerFloatArray,
                            ViewColorUtils.getColor(this, R.color.sushi_grey_200), ViewColorUtils.getColor(this, R.color.sushi_grey_200),
                            ViewDimenUtils.getDimen(this, R.dimen.sushi_spacing_nano));
                    setEnabled(false);
                    // setupBackgroundImage hides the image here, since enabledState is false.
                    setupBackgroundImage(backgroundImageRes);
                } else {
                    ViewUtils.setRoundedFilledBackground(this, getPrimaryColor(), cornerFloatArray, getPrimaryColor(), getPrimaryColor(), ViewDimenUtils.getDimen(this, R.dimen.sushi_spacing_nano));
                    setEnabled(true);
                    setupBackgroundImage(backgroundImageRes);
                }
        }

        // Set text
        if (spannableText != null && useSpannable) {
            // A non-null spannable wins while useSpannable is set; if it is empty the title is
            // hidden rather than falling back to primaryText.
            if (!TextUtils.isEmpty(spannableText.toString())) {
                viewHolder.titleView.setText(spannableText);
                viewHolder.titleView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.titleView.setVisibility(View.GONE);
            }
        } else {
            if (!TextUtils.isEmpty(primaryText)) {
                viewHolder.titleView.setText(primaryText);
                viewHolder.titleView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.titleView.setVisibility(View.GONE);
            }
        }
        // Subtitle and icon are hidden whenever their text is null or empty.
        if (!TextUtils.isEmpty(subtitleText)) {
            viewHolder.subtitleView.setText(subtitleText);
            viewHolder.subtitleView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.subtitleView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(iconText)) {
            viewHolder.leftIconFont.setText(iconText);
            viewHolder.leftIconFont.setVisibility(View.VISIBLE);
        } else {
            viewHolder.leftIconFont.setVisibility(View.GONE);
        }
    }

    /**
     * refreshViews can run before a parent assigns layout params, in which case updateLayoutParams
     * returned early; running it again here applies the size once attached.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateLayoutParams();
    }

    /**
     * The parameter is forced to 0 while disabled, hiding the image without touching the field.
     * The ImageView is looked up by id on every call, so the inflated layout must contain
     * background_image.
     */
    private void setupBackgroundImage(int backgroundImageRes) {

        backgroundImageRes = enabledState ? backgroundImageRes : 0;

        final ImageView backgroundImageView = (ImageView) findViewById(R.id.background_image);
        if (backgroundImageRes == 0) {
            backgroundImageView.setVisibility(View.GONE);
        } else {
            backgroundImageView.setVisibility(View.VISIBLE);
            ZImageLoader.loadResourceIntoView(backgroundImageView, null,
                    backgroundImageRes, 0, new BackgroundImageCallback(backgroundImageView), -2147483647, -2147483647, null);
        }
    }

    /**
     * A null drawable is ignored; a non-null one also removes any touch listener set on this view.
     */
    public void setCustomBackgroundGradient(Drawable drawable) {
        if (drawable != null) {
            setBackground(drawable);
            setOnTouchListener(null);
        }
    }

    /**
     * The View flag is enabled || clickableWhenDisabled, while enabledState keeps the requested
     * value: setEnabled(false) with clickableWhenDisabled true leaves the View enabled and
     * clickable but styled as disabled.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled || clickableWhenDisabled);
        enabledState = enabled;
        final float cornerRadius = getButtonCornerRadius();

        if (!enabledState) {
            applyDisabledTextColor(viewHolder.titleView);
            applyDisabledTextColor(viewHolder.subtitleView);
            // The int 0 resolves to View.setElevation(float), not the private View overload.
            setElevation(0);
            if (buttonType == 1) {
                ViewUtils.setUniformRoundedBackground(this, ViewColorUtils.getColor(this, R.color.color_transparent), cornerRadius,
                        ViewColorUtils.getColor(this, R.color.z_color_divider),
                        ViewDimenUtils.getDimen(this, R.dimen.sushi_spacing_nano),
                        null, null);
            } else {
                // Two identical stops make a solid color with rounded corners, which is then
                // wrapped in a feedback drawable.
                final Drawable gradientDrawable = new GradientDrawable(GRADIENT_ORIENTATION, new int[]{
                        ViewColorUtils.getColor(this, R.color.sushi_color_disabled2),
                        ViewColorUtils.getColor(this, R.color.sushi_color_disabled2)});
                ((GradientDrawable) gradientDrawable).setCornerRadius(getButtonCornerRadius());
                final Drawable disableFeedbackDrawable = ViewUtils.createFeedbackDrawable(getContext().getResources().getColor(R.color.white_feedback_color),
                        gradientDrawable, null, null);
                setCustomBackgroundGradient(disableFeedbackDrawable);
            }
        } else {
            final float cornerRadius4 = (getButtonCornerRadius());
            final float[] cornerFloatArray4 = new float[]{cornerRadius4, cornerRadius4, cornerRadius4, cornerRadius4, cornerRadius4, cornerRadius4, cornerRadius4, cornerRadius4};
            applyEnabledTextColor(viewHolder.titleView);
            applyEnabledTextColor(viewHolder.subtitleView);
            if (buttonType == 1) {
                ViewUtils.setRoundedStrokeBackground(this, ViewColorUtils.getColor(this, R.color.color_transparent), cornerFloatArray4,
                        getPrimaryColor(), ViewColorUtils.getColor(this, R.color.z_color_divider), ViewDimenUtils.getDimen
                                (this, R.dimen.sushi_spacing_nano));
            } else {
                // Private overload: applies elevation_small from resources to this view.
                setElevation(this);
                ViewUtils.setRoundedFilledBackground(this, getPrimaryColor(),
                        cornerFloatArray4, getPrimaryColor(), getPrimaryColor(),
                        ViewDimenUtils.getDimen(this, R.dimen.sushi_spacing_nano));
            }
            if (buttonType == 3 || buttonType == 2) {
                setElevation(ViewDimenUtils.getDimen(this, R.dimen.elevation_small));
            }
            // The ripple foreground is added for every type when enabled, including the outline
            // type.
            setFilledButtonFeedback(this);
        }
    }

    private void setFilledButtonFeedback(View buttonContainerView) {
        // View.setForeground is only available from API 23, so older devices get no ripple
        // overlay.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final int feedbackColorDrawableResID;
            if (buttonType != 3 && buttonType != 2 && buttonType != 4) {
                feedbackColorDrawableResID = R.drawable.rounded_feedback_ripple_white_overlay;
            } else {
                feedbackColorDrawableResID = R.drawable.rounded_feedback_ripple_white_overlay_for_login_button;
            }
            final Drawable foregroundDrawable = getContext().getResources().getDrawable(feedbackColorDrawableResID);
            buttonContainerView.setForeground(foregroundDrawable);
        }
    }

    private void setElevation(View v) {
        v.setElevation(getContext().getResources().getDimension(R.dimen.elevation_small));
    }

    /**
     * The outline type uses the primary color; otherwise buttonColor 6, which fills black, gets
     * yellow text and the rest white. Clearing the shadow undoes applyDisabledTextColor.
     */
    public final void applyEnabledTextColor(TextView tv) {
        if (tv == null) {
            return;
        }
        if (buttonType == 1) {
            tv.setTextColor(getPrimaryColor());
        } else if (buttonColor == 6) {
            tv.setTextColor(getContext().getResources().getColor(R.color.sushi_yellow_500));
        } else {
            tv.setTextColor(getContext().getResources().getColor(R.color.sushi_white));
        }
        tv.setShadowLayer(0, 0, 0, 0);
    }

    /**
     * Grey text plus a shadow of radius 2 offset 1 pixel down, both reverted by
     * applyEnabledTextColor.
     */
    public final void applyDisabledTextColor(TextView tv) {
        if (tv == null) {
            return;
        }
        tv.setTextColor(getContext().getResources().getColor(R.color.sushi_grey_500));
        tv.setShadowLayer(2, 0, 1, getContext().getResources().getColor(R.color.color_white_trans_ninety));
    }

    public void setButtonType(int buttonTypeId) {
        buttonType = buttonTypeId;
        refreshViews();
    }

    public void setButtonColor(int color) {
        buttonColor = color;
        refreshViews();
    }

    public void setButtonSize(int size) {
        buttonSize = size;
        refreshViews();
    }

    public void setButtonPrimaryText(String primaryText) {
        useSpannable = false;
        this.primaryText = primaryText;
        spannableText = null;
        refreshViews();
    }

    public void setButtonSubText(String subText) {
        subtitleText = subText;
        refreshViews();
    }

    /**
     * Same effect as setButtonColor: stores the color code and restyles.
     */
    public void setGradientColor(int color) {
        buttonColor = color;
        refreshViews();
    }

    public void setIcon(String iconUnicode) {
        iconText = iconUnicode;
        refreshViews();
    }

    /**
     * Only the image is updated; no refreshViews runs, and the image stays hidden while
     * enabledState is false.
     */
    public void setBackgroundImageResource(int backgroundImageRes) {
        this.backgroundImageRes = backgroundImageRes;
        setupBackgroundImage(backgroundImageRes);
    }

    /**
     * Null or empty titles are ignored. A title re-inflates the whole layout, replacing viewHolder
     * and dropping changes made directly on the old children, such as setSubtitleAllCaps or a
     * loading state.
     */
    public void setTitle(final CharSequence title) {
        if (!TextUtils.isEmpty(title)) {
            this.primaryText = title;
            inflateLayout();
        }
    }

    /**
     * Switches the title to the spannable path; setButtonPrimaryText switches it back.
     */
    public void setSpannable(Spannable spannable) {
        useSpannable = true;
        spannableText = spannable;
        refreshViews();
    }

    /**
     * Applied straight to the current child, so a later setTitle, which re-inflates, loses it.
     */
    public void setSubtitleAllCaps(boolean isAllCaps) {
        viewHolder.subtitleView.setAllCaps(isAllCaps);
    }

    /**
     * Holds the child views of one inflation; a view id missing from the layout leaves its field
     * null.
     */
    public class ButtonViews {
        public final TextView titleView;
        public final TextView subtitleView;
        public final IconFont leftIconFont;
        public final LinearLayout verticalButtonLayout;
        public final View separatorView;
        public final ZProgressView progressView;
        public final View mainLayout;



        public ButtonViews(View serverView) {
            verticalButtonLayout = (LinearLayout) serverView.findViewById(R.id.vertical_button_layout);
            leftIconFont = (IconFont) serverView.findViewById(R.id.left_iconfont);
            titleView = (TextView) serverView.findViewById(R.id.title_textview);
            subtitleView = (TextView) serverView.findViewById(R.id.subtitle_textview);
            progressView = (ZProgressView) serverView.findViewById(R.id.zprogressview);
            separatorView = serverView.findViewById(R.id.vertical_separator);
            this.mainLayout = serverView.findViewById(R.id.main_layout);
        }
    }

    /**
     * Changes only the View enabled flag, not the look: with enabledState false, passing true
     * makes the button clickable while still styled as disabled.
     */
    public void setClickableIfDisabled(boolean state) {
        clickableWhenDisabled = state;
        super.setEnabled(enabledState || state);
    }
}
