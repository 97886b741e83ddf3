package com.zomato.ui.android.buttons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;

import com.application.zomato.district.R;
import com.zomato.sushilib.utils.theme.ThemeUtils;
import com.zomato.ui.android.databinding.WideButtonBinding3;

/**
 * A full-width button of an icon, a title and a subtitle. Data-bound like FeedTypeView: every
 * constructor inflates the binding with this view as parent.
 */
public class WideButton extends FrameLayout {
    public WideButtonBinding3 binding;
    public WideButtonViewModel viewModel;

    /** What the button shows; the colours apply only with useCustomColors. */
    public static class ButtonConfig {
        public String title;
        public String subtitle;
        public String icon;
        public int titleColor;
        public int subtitleColor;
        public int iconColor;
        public boolean useCustomColors;
    }

    /** The button's content, for lists of wide buttons. */
    public static class WideButtonData extends BaseObservable {
        public ButtonConfig config = new ButtonConfig();
    }

    /** The binding's model; text and icon take the theme colours unless the config has its own. */
    public static class WideButtonViewModel extends BaseObservable {
        public ButtonConfig config = new ButtonConfig();
        public int textColor;
        public int iconColor;
    }

    public WideButton(Context context) {
        super(context);
        inflateBinding(context);
    }

    public WideButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateBinding(context);
    }

    public WideButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateBinding(context);
    }

    public final void inflateBinding(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is attached directly to this view.
        binding = DataBindingUtil.inflate(inflater, R.layout.wide_button, this, true);
        viewModel = new WideButtonViewModel();
        viewModel.textColor = ThemeUtils.getColorFromAttr(R.attr.color_text_default, context);
        viewModel.iconColor = ThemeUtils.getColorFromAttr(R.attr.themeColor500, context);
        binding.setViewModel(viewModel);
    }

    /** Shows the data's config; null data empties the button. */
    public void setData(WideButtonData data) {
        viewModel.config = data != null && data.config != null ? data.config : new ButtonConfig();
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
    }
}
