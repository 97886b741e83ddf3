/*
 * Abstract data binding for the touch points layout that holds the root FrameLayout, a text view
 * and the view model reference. The bind factory builds the AdcbTouchPointsBinding subclass for an
 * already inflated view.
 */
package payments.zomato.paymentkit.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.atomiclib.atom.ZTextView;

import payments.zomato.paymentkit.adcbtouchpoints.viewmodel.ADCBTouchPointsViewModel;

public abstract class AdcbTouchPointsBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ZTextView textView;

    /**
     * Only written by a subclass's setViewModel; it stays null until one is set.
     */
    public ADCBTouchPointsViewModel mViewModel;

    public abstract void setViewModel(ADCBTouchPointsViewModel ViewModel);

    // Read back by the screen (binding.viewModel = ...) as generated bindings do.
    public ADCBTouchPointsViewModel getViewModel() {
        return mViewModel;
    }

    public AdcbTouchPointsBindingBase(DataBindingComponent _bindingComponent, View _root,
                                      FrameLayout rootLayout,
                                      ZTextView textView) {
        // 11 is the local field count given to ViewDataBinding, meaning the slots the subclass can
        // use for observed values.
        super(_bindingComponent, _root, 11);
        this.rootLayout = rootLayout;
        this.textView = textView;

    }

    /** Binds the touch points layout whose root is rootView. */
    @NonNull
    public static AdcbTouchPointsBindingBase bind(@NonNull View rootView) {
        // Passes a null binding component, unlike the other bind factories here, which use the
        // default component.
        return new AdcbTouchPointsBinding(null, rootView);
    }
}
