/*
 * Checkable row that inflates a checkbox or radio-button layout picked by type and binds an Item's
 * title, subtitle, separator and checked flag into it. A row click asks shouldToggle, then
 * setState checks the type's button; the button's change callback stores the flag in checked and
 * in the item, recolours the text and calls onChecked or onUnchecked. initLayout reads type and
 * style, so both must be set before it runs.
 */
package com.zomato.ui.android.buttonsNew;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.zomato.district.R;
import com.zomato.android.zcommons.legacyViews.NitroTextView;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.sushilib.utils.theme.ThemeUtils;
import com.zomato.ui.android.Styleables;
import com.zomato.ui.android.helpers.ClickableMovementMethod;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.android.viewInterface.CheckableData;
import com.zomato.ui.android.viewInterface.SeparatorData;
import com.zomato.ui.android.viewInterface.TitleSubtitleData;
import com.zomato.ui.atomiclib.atom.ZCheckBox;
import com.zomato.ui.atomiclib.atom.ZRadioButton;
import com.zomato.ui.atomiclib.utils.ViewUtils2;
import com.zomato.ui.lib.snippets.separatornew.NitroZSeparator;

public class ZCheckLabel<T extends ZCheckLabel.Item> extends RelativeLayout {
    /**
     * Bound data; in the programmatic constructor it is still null while initLayout runs, so
     * nothing is bound until setT.
     */
    public T item;

    /**
     * Layout selector: 1 and 3 inflate checkbox layouts, 2 and 4 radio-button layouts; 3 and 4
     * also recolour the subtitle.
     */
    public int type = 1;

    public OnCheckChangeListener<T> listener;

    /**
     * Mirrors the button; written only by setFlagState from the button's change callback, and read
     * by a row click to pick the toggled value.
     */
    public boolean checked;

    /**
     * 9 and 8 pick title types 17 and 4; 8 also gives the primary text colour when unchecked, any
     * other value grey.
     */
    public int style = 8;

    public NitroZSeparator separator;

    public ZCheckBox checkBox;

    public ZRadioButton radioButton;

    public NitroTextView title;

    public NitroTextView subtitle;

    /**
     * Found only for type 1; stays null otherwise, which makes setImage return early.
     */
    public ImageView image;

    /**
     * Flag and item are updated before the callbacks, so onChecked and onUnchecked see the item's
     * new value; CompoundButton calls this only on a real state change.
     */
    public final CompoundButton.OnCheckedChangeListener checkChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            updateFlag(ZCheckLabel.this, b);
            updateTextState(ZCheckLabel.this, b);

            if (listener != null) {
                if (b)
                    listener.onChecked(ZCheckLabel.this);
                else listener.onUnchecked(ZCheckLabel.this);
            }
        }
    };

    /**
     * Toggles by asking the button to flip from checked; the field itself changes later, in
     * checkChangeListener. With no listener every click toggles, and a false from shouldToggle
     * leaves everything as is.
     */
    public final OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            boolean shouldToggle = true;
            if (listener != null)
                shouldToggle = listener.shouldToggle(ZCheckLabel.this);

            if (shouldToggle) {
                updateState(ZCheckLabel.this, !checked);
            }
        }
    };

    private static void updateTextState(ZCheckLabel label, final boolean state) {
        label.setTextState(state);
    }

    private static void updateFlag(ZCheckLabel label, final boolean state) {
        label.setFlagState(state);
    }

    private static void updateState(ZCheckLabel label, final boolean state) {
        label.setState(state);
    }

    /**
     * type is assigned before initLayout so the right layout is inflated; style stays at its
     * default 8 on this path.
     */
    public ZCheckLabel(Context context, int type, T item) {
        super(context);
        this.type = type;
        initLayout(context);
        setT(item);
    }

    private void setFlagState(final boolean state) {
        this.checked = state;
        item.setChecked(state);
    }

    /**
     * Needs a non-empty url and a type 1 layout; sizing is posted on title because ImageSizer
     * reads the title's height.
     */
    private void setImage(String url) {
        if (TextUtils.isEmpty(url) || image == null)
            return;

        title.post(new ImageSizer(this, url));
    }

    /**
     * Only pushes the state into the button; checked and the item follow through the button's
     * change callback. A type outside 1 to 4 leaves button null and does nothing.
     */
    private void setState(final boolean state) {
        CompoundButton button = null;

        // Types 2 and 4 hold a radio button, types 1 and 3 a checkbox
        switch (type) {
            case 4:
                button = radioButton;
                break;
            case 2:
                button = radioButton;
                break;
            case 1:
                button = checkBox;
                break;
            case 3:
                button = checkBox;
                break;
            default:
        }

        if (button != null)
            button.setChecked(state);
    }

    /**
     * Checked text takes the accent colour. E.g. type 2, style 9, unchecked: the title turns grey
     * and the subtitle keeps its colour, since only types 3 and 4 recolour it.
     */
    private void setTextState(final boolean state) {
        int color;

        if (state) {
            color = ViewUtils2.getAccentColor(getContext());
        } else {
            if (style == 8) {
                color = ThemeUtils.getColorFromAttr(R.attr.color_text_primary, getContext());
            } else {
                color = ResourceUtils.getColor(getContext(), R.color.color_text_view_grey);
            }
        }

        ViewUtils.setTextColor(title, color);

        if (type == 4 || type == 3) {
            ViewUtils.setTextColor(subtitle, color);
        }
    }

    /**
     * Attributes 5, 3, 2, 0, 1 and 4 give type (default 1), title, subtitle, initial state,
     * separator flag and style (default 8); all are read before recycle and before initLayout.
     */
    public ZCheckLabel(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.ZCheckLabel);
        type = a.getInt(5, 1);
        String title = a.getString(3);
        String botText = a.getString(2);
        boolean state = a.getBoolean(0, false);
        boolean showSeparator = a.getBoolean(1, false);

        item = (T) new SimpleItem(title, botText, state, showSeparator);

        style = a.getInt(4, 8);
        a.recycle();

        // As in setT, the initial state from the attribute is pushed into the button after inflation.
        initLayout(context);
        setChecked(state);
    }

    /**
     * Shared by all four layouts; the row itself gets clickListener, so a tap on the row goes
     * through shouldToggle.
     */
    private void initViews() {
        title = findViewById(R.id.title);
        subtitle = findViewById(R.id.subtitle);
        separator = findViewById(R.id.separator);
        setOnClickListener(clickListener);
    }

    private void initLayout(Context context) {
        removeAllViews();

        switch (type) {
            case 2:
                inflate(context, R.layout.layout_radio_button_text, this);
                radioButton = findViewById(R.id.radio_button);
                radioButton.setOnCheckedChangeListener(checkChangeListener);
                initViews();
                break;
            case 4:
                inflate(context, R.layout.layout_radio_button_cost, this);
                radioButton = findViewById(R.id.radio_button);
                radioButton.setOnCheckedChangeListener(checkChangeListener);
                initViews();
                break;
            case 1:
                inflate(context, R.layout.layout_checkbox_text, this);
                checkBox = findViewById(R.id.checkbox);
                checkBox.setOnCheckedChangeListener(checkChangeListener);
                image = findViewById(R.id.image);
                initViews();
                break;
            case 3:
                inflate(context, R.layout.layout_checkbox_cost, this);
                checkBox = findViewById(R.id.checkbox);
                checkBox.setOnCheckedChangeListener(checkChangeListener);
                // Clears any click listener on the checkbox itself; its state changes still reach
                // checkChangeListener.
                checkBox.setOnClickListener(null);
                initViews();
                break;
            default:
                break;
        }

        // The label style selects the title text appearance
        switch (style) {
            case 9:
                title.setNitroTextViewType(17);
                break;
            case 8:
                title.setNitroTextViewType(4);
                break;
            default:
        }

        // Binding, separator visibility and padding repeat what setT does, for the case where item
        // is already set, as in the XML constructor.
        bindData();

        if (item != null && separator != null) {
            separator.setVisibility(item.shouldShowSeparator() ? VISIBLE : GONE);
        }
        setBackgroundResource(R.drawable.universal_ripple_effect);
        updatePadding();
    }

    private void bindData() {
        if (item != null && title != null) {
            if (TextUtils.isEmpty(item.getTitle())) {
                title.setText("");
            } else {
                title.setText(item.getTitle(), TextView.BufferType.SPANNABLE);
                if (ClickableMovementMethod.instance == null) {
                    ClickableMovementMethod.instance = new ClickableMovementMethod();
                }
                title.setMovementMethod(ClickableMovementMethod.instance);
                // setMovementMethod makes the text view clickable and long-clickable, so these
                // calls must follow it to turn that off again.
                title.setClickable(false);
                title.setLongClickable(false);
            }

            if (subtitle == null) {
                return;
            }

            if (TextUtils.isEmpty(item.getSubtitle())) {
                subtitle.setVisibility(GONE);
            } else {
                subtitle.setVisibility(VISIBLE);
                subtitle.setText(item.getSubtitle());
            }
        }
    }

    /**
     * Start and end padding are kept; top and bottom use nitro_vertical_padding_8, except bottom
     * drops to 0 when the item shows a separator.
     */
    private void updatePadding() {
        int startPadding = getPaddingStart();
        int endPadding = getPaddingEnd();
        int topPadding = ResourceUtils.getDimensionPixelSize(R.dimen.nitro_vertical_padding_8);
        int bottomPadding = ResourceUtils.getDimensionPixelSize(R.dimen.nitro_vertical_padding_8);

        if (item != null && item.shouldShowSeparator())
            bottomPadding = 0;

        setPadding(startPadding, topPadding, endPadding, bottomPadding);
    }

    public T getT() {
        return item;
    }

    public int getType() {
        return type;
    }

    public void setChecked(boolean check) {
        setState(check);
    }

    public void setOnCheckChangeListener(OnCheckChangeListener<T> listener) {
        this.listener = listener;
    }

    public void setSubtitleMinLines(int lines) {
        subtitle.setMinLines(lines);
    }

    /**
     * A null t is stored without rebinding, so the views keep the previous item's content. The
     * item's flag is rewritten only if the button's state changes.
     */
    public void setT(T t) {
        this.item = t;
        if (t != null) {
            bindData();
            if (item != null && separator != null)
                separator.setVisibility(item.shouldShowSeparator() ? VISIBLE : GONE);
            updatePadding();
            setChecked(t.isChecked());
            setImage(null);
        }
    }

    public interface Item extends TitleSubtitleData, CheckableData, SeparatorData {
    }

    /**
     * Plain Item built by the XML constructor; only checked is mutable, written back through
     * setFlagState.
     */
    public static class SimpleItem implements Item {
        public final String title;
        public final String subtitle;
        public boolean checked;
        public final boolean showSeparator;

        public SimpleItem(String title, String subtitle, boolean checked, boolean showSeparator) {
            this.title = title;
            this.subtitle = subtitle;
            this.checked = checked;
            this.showSeparator = showSeparator;
        }

        @Override
        public final String getSubtitle() {
            return subtitle;
        }

        @Override
        public final boolean shouldShowSeparator() {
            return showSeparator;
        }

        @Override
        public final String getTitle() {
            return title;
        }

        @Override
        public final boolean isChecked() {
            return checked;
        }

        @Override
        public final void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    /**
     * shouldToggle is asked on each row click before any change; onChecked or onUnchecked follow
     * every actual button state change, including ones from setChecked.
     */
    public interface OnCheckChangeListener<T extends Item> {
        boolean shouldToggle(ZCheckLabel<T> view);

        void onUnchecked(ZCheckLabel<T> view);

        void onChecked(ZCheckLabel<T> view);
    }
}
