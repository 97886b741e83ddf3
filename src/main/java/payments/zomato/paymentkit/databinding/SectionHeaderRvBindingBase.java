/*
 * Abstract data binding for a section header row that holds its icon, container, title, separator
 * and subtitle views. It declares no view model variable or bind method, so a concrete subclass
 * must supply the binding logic.
 */
package payments.zomato.paymentkit.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZSeparator;
import com.zomato.ui.atomiclib.atom.ZTextView;

public abstract class SectionHeaderRvBindingBase extends ViewDataBinding {

    @NonNull
    public final ZRoundedImageView icon;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ZTextView titleView;

    @NonNull
    public final ZSeparator separator;

    @NonNull
    public final ZTextView subtitleView;

    public SectionHeaderRvBindingBase(DataBindingComponent _bindingComponent, View _root,
                                      ZRoundedImageView icon,
                                      LinearLayout container,
                                      ZTextView titleView,
                                      ZSeparator separator,
                                      ZTextView subtitleView) {
        // Reserves one local field slot for values a subclass observes.
        super(_bindingComponent, _root, 1);
        this.icon = icon;
        this.container = container;
        this.titleView = titleView;
        this.separator = separator;
        this.subtitleView = subtitleView;

    }
}
