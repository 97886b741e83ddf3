/*
 * Circular action button with an icon and an optional label below it, built as a vertical
 * LinearLayout. Constructors that receive attributes read them first through
 * AttributeIds.buttonAttrs; then initViews inflates the layout and applies the text, colors, icon
 * image and disabled state. The single-argument constructor skips the attribute read, so every
 * field keeps its default. Clicks are handled by the inner circle and the label rather than this
 * layout, with the listener either copied by reflection during setup or set through
 * bindClickListener.
 */
package com.zomato.ui.android.buttons;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.application.zomato.district.R;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.android.AttributeIds;
import com.zomato.ui.android.utils.CommonLib;
import com.zomato.ui.atomiclib.atom.IconFont;
import com.zomato.zimageloader.ZImageLoader;

import java.lang.reflect.Field;

public class FloatingCircularButton extends LinearLayout {
    public View contentView;
    public TextView titleView;
    /**
     * Stays 0, the fully transparent color, when no attributes are read, so the icon is invisible
     * until setButtonIconColor is called.
     */
    public int iconColor;
    public String titleText;
    public String textColorName;
    public int iconType;
    public String iconText;
    /**
     * Read from the layout attribute and applied by initViews, updateIconColor and
     * bindClickListener. Changing it later has no visible effect until one of those runs again.
     */
    public boolean disabled = false;

    public FloatingCircularButton(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public FloatingCircularButton(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initViews(context);
    }

    public FloatingCircularButton(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initViews(context);
    }

    public FloatingCircularButton(@NonNull Context context, AttributeSet attrs, int defStyleAttr,
                                  int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs);
        initViews(context);
    }


    /**
     * Copies the click listener already set on the given view onto the circle and the label by
     * reading the framework's private View.mListenerInfo and ListenerInfo.mOnClickListener fields.
     * Each reflection failure prints a stack trace and leaves the listeners unchanged. When the
     * view has no listener info, nothing is copied.
     */
    private void setUpListener(View view) {
        Field listenerField = null;
        Object listenerObj;
        try {
            listenerField = Class.forName("android.view.View").getDeclaredField("mListenerInfo");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        if (listenerField != null) {
            listenerField.setAccessible(true);
        }

        try {
            listenerObj = listenerField != null ? listenerField.get(view) : null;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            listenerObj = null;
        }

        Field onClickListenerField = null;
        try {
            onClickListenerField = Class.forName("android.view.View$ListenerInfo").getDeclaredField("mOnClickListener");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        if (onClickListenerField != null && listenerObj != null) {
            try {
                OnClickListener clickListener = (OnClickListener) onClickListenerField.get(listenerObj);
                contentView.findViewById(R.id.circular_button).setOnClickListener(clickListener);
                titleView.setOnClickListener(clickListener);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Setting a listener makes a view clickable, so clickability is reapplied afterwards from
     * disabled. Swapping the order would leave a disabled button responding to taps.
     */
    public final void bindClickListener(OnClickListener clickListener) {
        contentView.findViewById(R.id.circular_button).setOnClickListener(clickListener);
        titleView.setOnClickListener(clickListener);
        contentView.findViewById(R.id.circular_button).setClickable(!disabled);
        titleView.setClickable(!disabled);
    }

    /**
     * The indexes match positions in AttributeIds.buttonAttrs: 0 is icon text, 1 icon type, 2
     * title, 3 text color name, 4 disabled and 5 icon color. Unset attributes fall back to null
     * strings, icon type 0, enabled, and z_text_color for the icon.
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, AttributeIds.buttonAttrs);
        iconText = attributes.getString(0);
        titleText = attributes.getString(2);
        textColorName = attributes.getString(3);
        iconColor = attributes.getInt(5, ResourceUtils.getColorCompat(getContext(), R.color.z_text_color));
        iconType = attributes.getInt(1, 0);
        disabled = attributes.getBoolean(4, false);

    }

    public final void initViews(Context context) {
        // Clearing the children first lets initViews run again without stacking a second copy of
        // the layout.
        removeAllViews();
        // Inflating with attachToRoot true returns the root passed in, so contentView is this
        // button itself and every lookup below searches its own children.
        contentView = LayoutInflater.from(context).inflate(R.layout.floating_circular_button, this, true);
        setOrientation(VERTICAL);
        titleView = (TextView) contentView.findViewById(R.id.under_fab_text);
        // Runs here before the texts are set and again at the end, both times using the same
        // iconColor and disabled values.
        updateIconColor();
        IconFont iconFont = (IconFont) contentView.findViewById(R.id.fab_iconfont);
        ImageView iconImage = (ImageView) contentView.findViewById(R.id.fab_image);

        if (!TextUtils.isEmpty(iconText)) {
            iconFont.setText(iconText);
        }

        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }
        if (!TextUtils.isEmpty(textColorName)) {
            titleView.setTextColor(CommonLib.parseHexColor(textColorName));
        }

        // Icon types 1 to 3 each load one of three bundled drawables into the image view; type 0
        // or any other value leaves the image untouched.
        switch (iconType) {
            case 1:
                ZImageLoader.loadImage(iconImage, "drawable://2131231196", 2, null);
                break;

            case 2:
                ZImageLoader.loadImage(iconImage, "drawable://2131231184", 2, null);
                break;

            case 3:
                ZImageLoader.loadImage(iconImage, "drawable://2131231096", 2, null);
                break;

            default:
                break;
        }
        // Passes the top of the current hierarchy. While the button is still being constructed it
        // has no parent, so this is the button itself.
        setUpListener(getRootView());
        // A disabled button ignores clicks on both the circle and its label
        View circularButton = contentView.findViewById(R.id.circular_button);
        circularButton.setClickable(!disabled);
        titleView.setClickable(!disabled);


        updateIconColor();
    }

    /**
     * A disabled button shows the divider color, but iconColor is kept, so the chosen color
     * returns if the color is recomputed with disabled cleared.
     */
    public final void updateIconColor() {
        IconFont iconFont = (IconFont) contentView.findViewById(R.id.fab_iconfont);
        int color = iconColor;
        if (disabled) {
            color = ResourceUtils.getColorCompat(getContext(), R.color.z_color_divider);
        }

        iconFont.setTextColor(color);
    }

    /**
     * Overrides the layout's own background to style only the inner circle, so callers change the
     * circle and not the whole column with its label.
     */
    @Override
    public void setBackground(Drawable background) {
        contentView.findViewById(R.id.circular_button).setBackground(background);
    }

    public void setButtonIcon(String icon) {
        IconFont iconFont = (IconFont) contentView.findViewById(R.id.fab_iconfont);
        iconFont.setText(icon);
    }

    public void setButtonIconColor(int iconColor) {
        this.iconColor = iconColor;
        updateIconColor();
    }

    /**
     * A null or empty text hides the label with GONE, removing its space from the layout; any
     * other text makes it visible again.
     */
    public void setButtonText(String buttonText) {
        if (!TextUtils.isEmpty(buttonText)) {
            titleView.setVisibility(VISIBLE);
            titleView.setText(buttonText);
        } else {
            titleView.setVisibility(GONE);
        }
    }
}
