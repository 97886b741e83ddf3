/*
 * Abstract data binding for the wallet top-up screen, holding its content and no-content views,
 * input field, image, text views and buttons. It also holds the TopUpWalletViewModel reference.
 * bind builds TopUpWalletBindingImpl for an already inflated view, and that subclass owns the bind
 * logic.
 */
package payments.zomato.paymentkit.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.molecules.ZTextInputField;

import payments.zomato.paymentkit.topupwallet.viewmodel.TopUpWalletViewModel;
import payments.zomato.paymentkit.ui.molecules.PaymentsNoContentView;

public abstract class TopUpWalletBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Written by the subclass's setViewModel; getViewModel returns null until one is set.
     */
    public TopUpWalletViewModel mViewModel;

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ZTextView titleView;

    @NonNull
    public final PaymentsNoContentView noContentView;

    /**
     * A ConstraintLayout Group, so changing its visibility also changes every view it references.
     */
    @NonNull
    public final Group contentGroup;

    @NonNull
    public final ZButton actionButton;

    @NonNull
    public final ZTextView subtitleView;

    @NonNull
    public final ZRoundedImageView imageView;

    @NonNull
    public final ZTextView messageView;

    /**
     * The one button here that can show a loader, unlike the ZButton fields.
     */
    @NonNull
    public final ZButtonWithLoader loaderButton;

    @NonNull
    public final ZTextInputField inputField;

    @NonNull
    public final ZButton primaryButton;

    @NonNull
    public final ZButton secondaryButton;

    @NonNull
    public final ZTextView headingView;

    @NonNull
    public final ZButton confirmButton;

    @NonNull
    public final ZButton cancelButton;

    public abstract void setViewModel(TopUpWalletViewModel ViewModel);

    public TopUpWalletViewModel getViewModel() {
        return mViewModel;
    }

    // The kit has no DataBinderMapper, so binding an inflated screen builds the one implementation.
    @NonNull
    public static TopUpWalletBinding bind(@NonNull View view) {
        return new TopUpWalletBindingImpl(DataBindingUtil.getDefaultComponent(), view);
    }

    /**
     * Arguments are stored in declaration order, and five ZButton and four ZTextView parameters
     * share types, so the subclass must pass views in exactly this order or a swap binds the wrong
     * view without a compile error.
     */
    public TopUpWalletBinding(DataBindingComponent _bindingComponent, View _root,
                              FrameLayout rootLayout,
                              ZTextView titleView,
                              PaymentsNoContentView noContentView,
                              Group contentGroup,
                              ZButton actionButton,
                              ZTextView subtitleView,
                              ZRoundedImageView imageView,
                              ZTextView messageView,
                              ZButtonWithLoader loaderButton,
                              ZTextInputField inputField,
                              ZButton primaryButton,
                              ZButton secondaryButton,
                              ZTextView headingView,
                              ZButton confirmButton,
                              ZButton cancelButton) {
        // Nine local field slots for the values the implementation observes.
        super(_bindingComponent, _root, 9);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.noContentView = noContentView;
        this.contentGroup = contentGroup;
        this.actionButton = actionButton;
        this.subtitleView = subtitleView;
        this.imageView = imageView;
        this.messageView = messageView;
        this.loaderButton = loaderButton;
        this.inputField = inputField;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.headingView = headingView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;

    }
}
