/*
 * Holds typed references to the views of a list item layout and the ZListItemData it displays, and
 * leaves the binding logic to a subclass. A subclass constructor passes each view to the
 * constructor here, which stores it in a final field. setListItemData is abstract, so each
 * concrete subclass decides how the data reaches the views. The base binding is created with one
 * local observer slot.
 */
package com.zomato.ui.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.android.zcommons.legacyViews.NitroTextView;
import com.zomato.android.zcommons.legacyViews.editText.ZTextInputEditText;
import com.zomato.ui.android.nitro.tablecell.ZListItemData;
import com.zomato.ui.android.tags.Tag;
import com.zomato.ui.atomiclib.atom.IconFont;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTag;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView;

public abstract class ListItemBaseBinding extends ViewDataBinding {
    
    public static final int DEFAULT_INDEX = 0;
    @NonNull
    public final ZButton button;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ZIconFontTextView iconFont;
    @NonNull
    public final ZIconFontTextView iconLeft;
    @NonNull
    public final ZIconFontTextView iconRight;
    @NonNull
    public final NitroTextView titleView;
    @NonNull
    public final ZTextView bottomTitle;
    @NonNull
    public final ZTextView subtitleView;
    @NonNull
    public final ZTextInputEditText inputField;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final LinearLayout bottomContainer;
    @NonNull
    public final RoundedImageView imageView;
    @NonNull
    public final IconFont iconFontView;
    @NonNull
    public final Tag tag;
    @NonNull
    public final ZTag tagPrimary;
    @NonNull
    public final ZTag tagSecondary;
    @NonNull
    public final ZProgressView progressView;
    @NonNull
    public final NitroTextView bottomLabel;
    @NonNull
    public final NitroTextView leftLabel;
    @NonNull
    public final NitroTextView rightLabel;
    /**
     * Public and never assigned in this class, so it stays null until a subclass or caller sets
     * it.
     */
    public ZListItemData mListItemData;
    
    /**
     * The parameters come in a different order from the field declarations, so a subclass must
     * pass views in this constructor's order. Two arguments of the same type, such as iconLeft and
     * iconRight, would swap with no error if mixed up.
     */
    public ListItemBaseBinding(DataBindingComponent _bindingComponent, View _root
        , ZButton button
        , ZIconFontTextView iconLeft
        , ZIconFontTextView iconRight
        , NitroTextView titleView
        , ZTextView subtitleView
        , ZTextInputEditText inputField
        , ZIconFontTextView iconFont
        , LinearLayout containerLayout
        , RoundedImageView imageView
        , IconFont iconFontView
        , ZProgressView progressView
        , NitroTextView leftLabel
        , NitroTextView rightLabel
        , LinearLayout bottomContainer
        , Tag tag
        , ZTag tagPrimary
        , ZTag tagSecondary
        , FrameLayout frameContainer
        , ZTextView bottomTitle
        , NitroTextView bottomLabel
    ) {
        // The last argument is the number of local observable fields the base binding tracks,
        // which gives this layout one observer slot.
        super(_bindingComponent, _root, 1);
        this.button = button;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.inputField = inputField;
        this.iconFont = iconFont;
        this.containerLayout = containerLayout;
        this.imageView = imageView;
        this.iconFontView = iconFontView;
        this.progressView = progressView;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
        this.bottomContainer = bottomContainer;
        this.tag = tag;
        this.tagPrimary = tagPrimary;
        this.tagSecondary = tagSecondary;
        this.frameContainer = frameContainer;
        this.bottomTitle = bottomTitle;
        this.bottomLabel = bottomLabel;
    }
    /**
     * Abstract, so each concrete subclass decides where the data is stored and when the views are
     * rebound.
     */
    public abstract void setListItemData(ZListItemData ListItemData);
}
