/*
 * Binds the review actions layout by attaching three click callbacks to the button and the two
 * side layouts, and routes each click to the view model's ReviewActionsView. The constructor maps
 * four views, creates the callbacks, then calls invalidateAll. Its rebind runs executeBindings
 * with bit 0x2, which attaches the listeners. setViewModel stores the model and sets bit 0x1,
 * which executeBindings ignores. _internalCallbackOnClick reads mViewModel when a click arrives,
 * so swapping the model needs no rebind. Methods read and write the dirty flags under the instance
 * lock.
 */
package com.zomato.library.mediakit.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.zomato.library.mediakit.generated.callback.ClickCallback;
import com.zomato.library.mediakit.reviews.display.view.ReviewActionsView;
import com.zomato.library.mediakit.reviews.display.viewmodel.ReviewActionsViewModel;
import com.zomato.ui.atomiclib.atom.ZButton;

public class ReviewActionsBindingImpl extends ReviewActionsBinding implements ClickCallback.ClickCallbackListener{

    public final ClickCallback firstClickListener;
    public final ClickCallback buttonClickListener;
    public final ClickCallback secondClickListener;

    public ReviewActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots with no extra id map: index 0 is the root LinearLayout, and 1 to 3 are the
        // right layout, the left layout and the button.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private ReviewActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ZButton) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            );
        this.actionButton.setTag(null);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Source ids tie callbacks to branches in _internalCallbackOnClick: 2 goes on the left
        // layout and calls onSecondAction, 1 goes on the right layout and calls onFirstAction, and
        // 3 goes on the button and calls onThirdAction.
        this.firstClickListener = new ClickCallback(this, 2);
        this.buttonClickListener = new ClickCallback(this, 3);
        this.secondClickListener = new ClickCallback(this, 1);
        // The listeners must exist before invalidateAll, because the executeBindings pass it leads to attaches them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces every bit, including a pending 0x1, with the single full-rebind bit
                // 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returning false tells generic callers, for every id, that the variable was not taken.
        return false;
    }

    @Override
    public final void setViewModel(ReviewActionsViewModel ViewModel) {
        // The view model is stored and only marked dirty (0x1). executeBindings never reads it, because clicks
        // look it up at the moment they fire.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(371);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ReviewActionsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ReviewActionsViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the model dirty again and returns true; any other field change
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made while views are
            // updated sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches listeners. After setViewModel alone the flags are 0x1, 0x1 &
        // 0x2 = 0, and nothing is touched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(buttonClickListener);
            this.leftLayout.setOnClickListener(firstClickListener);
            this.rightLayout.setOnClickListener(secondClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(View callbackArg_0, int sourceId) {
        // Read once per click; a null model or a null actionsView makes the click do nothing.
        ReviewActionsViewModel viewModel = mViewModel;
        if (sourceId == 1) {
            if (viewModel != null) {
                ReviewActionsView actionsView = viewModel.actionsView;
                if (actionsView != null) {
                    actionsView.onFirstAction();
                }
            }
        } else if (sourceId == 2) {
            if (viewModel != null) {
                ReviewActionsView actionsView = viewModel.actionsView;
                if (actionsView != null) {
                    actionsView.onSecondAction();
                }
            }
        } else if (sourceId == 3) {
            if (viewModel != null) {
                ReviewActionsView actionsView = viewModel.actionsView;
                if (actionsView != null) {
                    actionsView.onThirdAction();
                }
            }
        }
    }
    /**
     * The all-ones start value is overwritten to 0x2 by invalidateAll in the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
