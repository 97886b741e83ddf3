/*
 * Gives RetryV2ViewModel property-style names for its streams and events so the sheet can read
 * them as properties. Each extension has only a getter that forwards to the view model's matching
 * get method. Nothing is stored here, and every read calls that method again.
 */
package payments.zomato.paymentkit.retryv2.ui

import payments.zomato.paymentkit.retryv2.viewmodel.RetryV2ViewModel

// The sheet reads the view model's streams as properties; the view model exposes them as getters.
val RetryV2ViewModel.rvItemsLD get() = getRvItemsLD()
/**
 * Like the others, this only forwards. Renaming any of the view model's getters breaks the
 * matching property here.
 */
val RetryV2ViewModel.rvItemsMutable get() = getRvItemsMutable()
val RetryV2ViewModel.bottomContainerLD get() = getBottomContainerLD()
val RetryV2ViewModel.finishEvent get() = getFinishEvent()
val RetryV2ViewModel.closeSheetEvent get() = getCloseSheetEvent()
val RetryV2ViewModel.pageBgColorLD get() = getPageBgColorLD()
val RetryV2ViewModel.pageBgColorMutable get() = getPageBgColorMutable()
val RetryV2ViewModel.loadingOrErrorStateLD get() = getLoadingOrErrorStateLD()
val RetryV2ViewModel.loadingStateMutable get() = getLoadingStateMutable()
val RetryV2ViewModel.overlayVisibilityStateLD get() = getOverlayVisibilityStateLD()
val RetryV2ViewModel.showToastLD get() = getShowToastLD()
val RetryV2ViewModel.setResultAndFinish get() = getSetResultAndFinish()
val RetryV2ViewModel.openSelectPaymentsPage get() = getOpenSelectPaymentsPage()
val RetryV2ViewModel.resolveClickAction get() = getResolveClickAction()
