/*
 * Reacts to the states of a repository load for the photo details screen, driving the presenter's
 * activity views from a bundle captured at construction. Loading hides the no-data, pager and
 * header views behind a progress container. Completion builds the views and then sets the
 * presenter's dataLoaded flag, which its paging calls check first.
 */
package com.zomato.library.mediakit.photos.photodetails;

import android.os.Bundle;
import android.view.View;

import com.zomato.ui.android.mvvm.repository.Repository;

public final class PhotoDetailsLoadCallback implements Repository.RepositoryCallback {
 public final Bundle bundle;
 public final PhotoDetailsPresenter presenter;

 public PhotoDetailsLoadCallback(PhotoDetailsPresenter presenter, Bundle bundle) {
  this.presenter = presenter;
  this.bundle = bundle;
 }

 @Override
 public final void onLoading() {
  PhotoDetailsActivity activity = presenter.activity;
  activity.views.noDataContainer.setVisibility(View.GONE);
  activity.views.viewPager.setVisibility(View.GONE);
  activity.views.header.setVisibility(View.GONE);
  activity.views.progressBarContainer.setVisibility(View.VISIBLE);
 }

 @Override
 public final void onFailure2(String errorMessage) {
  presenter.activity.showNoDataState(bundle, true);
 }

 @Override
 public final void onComplete() {
  presenter.activity.showNoDataState(bundle, false);
  presenter.activity.setupViews();
  presenter.dataLoaded = true;
 }
}
