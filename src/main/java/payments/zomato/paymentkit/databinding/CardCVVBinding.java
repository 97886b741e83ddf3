/*
 * Abstract data binding for the card CVV screen, holding its banner, CVV input, consent and terms
 * check boxes, text views and buttons. It also holds the CardCVVViewModel reference.
 * CardCvvBindingImpl passes the views into the constructor in a fixed argument order and drives
 * them from the view model.
 */
package payments.zomato.paymentkit.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZCheckBox;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;

import payments.zomato.paymentkit.cards.recachecard.CardCVVViewModel;
import payments.zomato.paymentkit.ui.atoms.PaymentsOtpEditText;

public abstract class CardCVVBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout banner;

    @NonNull
    public final ZIconFontTextView bannerIcon;

    @NonNull
    public final ZTextView bannerTv;

    @NonNull
    public final LinearLayout bannerLayout;

    @NonNull
    public final ZCheckBox consentCheckBox;

    @NonNull
    public final ZTextView bottomSubtitleView;

    @NonNull
    public final ZTextView bottomTitleView;

    @NonNull
    public final ZTextView consentMessageView;

    @NonNull
    public final PaymentsOtpEditText cvvInput;

    @NonNull
    public final ZTextView pageDescView;

    /**
     * Receives binding slot 2; CardCvvBindingImpl attaches the click callback to it and enables it
     * from the view model's proceedEnabled.
     */
    @NonNull
    public final ZTextView secondaryButton;

    /**
     * Enabled and disabled together with secondaryButton from proceedEnabled.
     */
    @NonNull
    public final ZIconFontTextView cvvInfoIcon;

    /**
     * Two-way bound to the view model's consentTaken, while consentCheckBox gets the bottom
     * container's check box, which has no binding.
     */
    @NonNull
    public final ZCheckBox termsCheckBox;

    /**
     * Gets the submit view, which CardCvvBindingImpl does not bind to any view model value.
     */
    @NonNull
    public final ZButtonWithLoader proceedButton;

    @NonNull
    public final ZTextView whatIsCvv;

    /**
     * Written by setViewModel in the subclass and read by its click and inverse-binding handlers,
     * which skip their work while it is null.
     */
    public CardCVVViewModel mViewModel;

    public abstract void setViewModel(CardCVVViewModel ViewModel);

    public CardCVVBinding(DataBindingComponent _bindingComponent, View _root,
                          LinearLayout banner,
                          ZIconFontTextView bannerIcon,
                          ZTextView bannerTv,
                          LinearLayout bannerLayout,
                          ZCheckBox consentCheckBox,
                          ZTextView bottomSubtitleView,
                          ZTextView bottomTitleView,
                          ZTextView consentMessageView,
                          PaymentsOtpEditText cvvInput,
                          ZTextView pageDescView,
                          ZTextView secondaryButton,
                          ZIconFontTextView cvvInfoIcon,
                          ZCheckBox termsCheckBox,
                          ZButtonWithLoader proceedButton,
                          ZTextView whatIsCvv) {
        // Two local field slots, matching the proceedEnabled and consentTaken LiveData
        // registrations in CardCvvBindingImpl.
        super(_bindingComponent, _root, 2);
        // Field names do not always follow view ids. CardCvvBindingImpl passes the banner view as
        // banner and bottom_container as bannerLayout.
        this.banner = banner;
        this.bannerIcon = bannerIcon;
        this.bannerTv = bannerTv;
        this.bannerLayout = bannerLayout;
        this.consentCheckBox = consentCheckBox;
        // Many parameters share a type, so a swapped argument in a subclass call compiles and
        // silently binds the wrong view.
        this.bottomSubtitleView = bottomSubtitleView;
        this.bottomTitleView = bottomTitleView;
        this.consentMessageView = consentMessageView;
        this.cvvInput = cvvInput;
        this.pageDescView = pageDescView;
        this.secondaryButton = secondaryButton;
        this.cvvInfoIcon = cvvInfoIcon;
        this.termsCheckBox = termsCheckBox;
        this.proceedButton = proceedButton;
        this.whatIsCvv = whatIsCvv;

    }
}
