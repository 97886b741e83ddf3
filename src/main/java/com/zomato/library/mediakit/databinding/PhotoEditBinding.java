/*
 * Binds a selected-media row (photo, editable caption, caption label and delete icon) to a
 * PhotoItemViewModel. Local field 1 observes the view model and local field 0 its Photo; their
 * changes and setViewModel set bits in dirtyFlags, and executeBindings clears the bits and pushes
 * caption, image, height, text watcher and visibility to the views. Taps on the label and the icon
 * return through two ClickCallback objects into onPhotoAction, which opens EditPhotoActivity for
 * an edit or a ConfirmationDialog for a delete.
 */
package com.zomato.library.mediakit.databinding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.district.R;
import com.zomato.android.zcommons.legacyViews.ZBaseTextView;
import com.zomato.android.zcommons.legacyViews.editText.ZEditTextFinal;
import com.zomato.android.zmediakit.photos.photos.model.Photo;
import com.zomato.library.mediakit.generated.callback.ClickCallback;
import com.zomato.library.mediakit.photos.photos.adapter.PhotoViewHolder;
import com.zomato.library.mediakit.photos.photos.adapter.SelectedMediaAdapter;
import com.zomato.library.mediakit.photos.photos.view.EditPhotoActivity;
import com.zomato.library.mediakit.photos.photos.view.PhotoHostView;
import com.zomato.library.mediakit.photos.photos.view.PhotoRemoveListener;
import com.zomato.library.mediakit.photos.photos.viewmodel.PhotoItemViewModel;
import com.zomato.library.mediakit.photos.photos.viewmodel.PhotoOptionsModel;
import com.zomato.library.mediakit.utils.PhotoImageCallback;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.atomiclib.atom.IconFont;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.init.AtomicInitKt;
import com.zomato.ui.atomiclib.snippets.dialog.ConfirmationDialog;
import com.zomato.zimageloader.ZImageLoader;

public class PhotoEditBinding extends PhotoEditBindingBase implements ClickCallback.ClickCallbackListener {
  public final ClickCallback deleteCallback;
  
  public final ClickCallback editCallback;
  
  public long dirtyFlags = -1L;
  
  public PhotoEditBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps 5 views from the layout, then hands the array to the private constructor so the base
    // class receives typed children.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
  }
  
  private PhotoEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Array order: 0 root LinearLayout, 1 photo, 2 delete icon, 3 caption label, 4 caption edit.
    super(bindingComponent, root, (ZEditTextFinal) bindings[4], (ZBaseTextView) bindings[3], (IconFont) bindings[2], (ZRoundedImageView) bindings[1]);
    this.captionEdit.setTag(null);
    this.captionText.setTag(null);
    this.deleteIcon.setTag(null);
    this.photoView.setTag(null);
    ((LinearLayout)bindings[0]).setTag(null);
    setRootTag(root);
    // Source ids 1 and 2 are how onPhotoAction tells a delete tap from an edit tap.
    this.deleteCallback = new ClickCallback(this, 1);
    this.editCallback = new ClickCallback(this, 2);
    // Sets only bit 4, which executeBindings treats as a full pass that also attaches the click
    // listeners.
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    long flags;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    PhotoItemViewModel viewModel = this.viewModel;
    String caption = null;
    int height = 0;
    TextWatcher textWatcher;
    int captionVisibility;
    Photo photo;
    // Bits: 1 = photo, 2 = view model, 4 = full rebind
    if ((flags & 7L) != 0L) {
      // Bit 2 (model changed) or bit 4 (full rebind) means the watcher and caption visibility must
      // be read again.
      long viewModelFlags = flags & 6L;
      if (viewModelFlags != 0L) {
        boolean captionVisible;
        if (viewModel != null) {
          textWatcher = viewModel.textWatcher;
          captionVisible = viewModel.captionVisible;
        } else {
          textWatcher = null;
          captionVisible = false;
        }
        if (viewModelFlags != 0L) {
          // Records the chosen branch as bit 16 (visible) or bit 8 (gone); no test below reads
          // these bits.
          flags |= captionVisible ? 16L : 8L;
        }
        if (!captionVisible) {
          // An absent model hides the caption.
          captionVisibility = View.GONE;
        } else {
          captionVisibility = View.VISIBLE;
        }
      } else {
        // With neither bit 2 nor bit 4 set, these values are not applied, because the watcher and
        // visibility block below needs one of those bits.
        textWatcher = null;
        captionVisibility = View.VISIBLE;
      }
      if (viewModel != null) {
        photo = viewModel.photo;
      } else {
        photo = null;
      }
      // Moves the local field 0 observer to the current photo, or to null, so a photo swapped
      // inside the model is tracked after this pass.
      updateRegistration(0, photo);
      if (photo != null) {
        // Without a photo, height stays 0 and caption null, and those values are still written to
        // the views.
        height = photo.getHeight();
        caption = photo.getCaption();
      }
    } else {
      photo = null;
      textWatcher = null;
      captionVisibility = View.VISIBLE;
    }
    // Any of bits 1, 2 or 4 refreshes caption text, image and height together. Example: a Photo
    // property change sets only bit 1, so this block runs but the watcher, visibility and listener
    // blocks below do not.
    if ((7L & flags) != 0L) {
      this.captionEdit.setText(caption);
      ZRoundedImageView imageView = this.photoView;
      // A null photo passes a null image URI to the loader.
      ZImageLoader.loadImage(imageView, null, photo != null ? photo.getImageUri() : null, 4, new PhotoImageCallback(imageView), null, null);
      ViewUtils.setHeight(this.photoView, height);
    }
    if ((flags & 6L) != 0L) {
      this.captionEdit.setTextWatcher(textWatcher);
      this.captionEdit.setVisibility(captionVisibility);
    }
    // Listeners are attached only when bit 4 is set, which invalidateAll does, so a plain model
    // change does not attach them again.
    if ((flags & 4L) != 0L) {
      this.captionText.setOnClickListener(this.editCallback);
      this.deleteIcon.setOnClickListener(this.deleteCallback);
    }
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      long flags = this.dirtyFlags;
      boolean pending = true;
      if (flags == 0L)
        pending = false; 
      return pending;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 4L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the Photo and goes to setFlagForField; local field 1 is the view model,
    // where only property id 0 sets bit 2.
    if (localFieldId != 0) {
      if (localFieldId != 1)
        return false; 
      PhotoItemViewModel viewModel = (PhotoItemViewModel) object;
      if (fieldId == 0) {
        synchronized (this) {
          this.dirtyFlags |= 0x2L;
          return true;
        } 
      } 
      return false;
    } 
    Photo photo = (Photo) object;
    return setFlagForField(fieldId);
  }
  
  @Override
  public final void onPhotoAction(View view, int sourceId) {
    // Source id 1 is the delete icon and 2 the caption label, as wired in the constructor; any
    // other id does nothing.
    if (sourceId != 1) {
      if (sourceId == 2) {
        // Edit path: without a model, a view holder or the adapter's options model, the tap is
        // ignored.
        String str;
        PhotoItemViewModel photoItemViewModel = this.viewModel;
        if (photoItemViewModel != null) {
          PhotoViewHolder photoViewHolder = photoItemViewModel.photoViewHolder;
          if (photoViewHolder != null) {
            str = photoItemViewModel.photo.getImageUri();
            PhotoOptionsModel photoOptionsModel = photoViewHolder.adapter.viewModel;
            if (photoOptionsModel != null) {
              PhotoHostView photoHostView = (PhotoHostView) photoOptionsModel.viewModel.getListener();
              Activity activity = photoHostView.getActivity();
              // The activity comes from the host view behind the options model's listener; the
              // image URI travels as original_path and the result returns under request code 1.
              Intent intent = new Intent(activity, EditPhotoActivity.class);
              intent.putExtra("original_path", str);
              activity.startActivityForResult(intent, 1);
            } 
          } 
        } 
      } 
    } else {
      PhotoItemViewModel photoItemViewModel = this.viewModel;
      if (photoItemViewModel != null) {
        // The photo is unselected before the holder and adapter checks, so it stays unselected
        // even when no dialog is shown.
        photoItemViewModel.photo.setSelected(false);
        PhotoViewHolder photoViewHolder = photoItemViewModel.photoViewHolder;
        if (photoViewHolder != null) {
          String str = photoItemViewModel.photo.getImageUri();
          SelectedMediaAdapter selectedMediaAdapter = photoViewHolder.adapter;
          if (selectedMediaAdapter.viewModel != null) {
            // The position is read at tap time and kept in PhotoRemoveListener, so the dialog's
            // answer acts on that position.
            int adapterPosition = photoViewHolder.holder.getAdapterPosition();
            PhotoHostView photoHostView = (PhotoHostView) selectedMediaAdapter.viewModel.viewModel.getListener();
            Context context = photoHostView.getActivity();
            ConfirmationDialog.ConfirmationDialogBuilder confirmationDialogBuilder = new ConfirmationDialog.ConfirmationDialogBuilder(context);
            confirmationDialogBuilder.title = context.getString(R.string.delete_photo_title);
            confirmationDialogBuilder.message = context.getString(R.string.delete_photo_message);
            confirmationDialogBuilder.positiveButtonText = AtomicInitKt.getString(R.string.yes);
            confirmationDialogBuilder.negativeButtonText = AtomicInitKt.getString(R.string.no);
            confirmationDialogBuilder.dialogClickListener = new PhotoRemoveListener(photoHostView, adapterPosition, str);
            confirmationDialogBuilder.show();
          } 
        } 
      } 
    } 
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }
  
  @Override
  public final void setViewModel(PhotoItemViewModel viewModel) {
    // The new model is registered on local field 1 before bit 2 is set, so its later changes reach
    // onFieldChange; the rebind then re-registers its photo.
    updateRegistration(1, viewModel);
    this.viewModel = viewModel;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(371);
    requestRebind();
  }
  
  /**
   * Only property id 0 of the Photo sets bit 1; any other id returns false and causes no rebind.
   */
  public final boolean setFlagForField(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }
}
