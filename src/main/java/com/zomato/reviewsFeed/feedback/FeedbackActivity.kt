/*
 * Hosts the feedback page by adding a FeedbackFragment built from the intent's FeedbackInitModel
 * and sharing a FeedbackActivityVM with it. Photo-click events from that view model open a media
 * picker, and the picker's result is posted back through mediaResultEvent. Back presses go to the
 * view model and bottom-sheet actions go to the fragment. Touches outside a focused text field
 * dismiss the keyboard.
 */
package com.zomato.reviewsFeed.feedback

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.application.edition.commons.crashlogger.CrashLogger
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.bottomsheets.BottomSheetListener
import com.zomato.android.zcommons.tabbed.home.base.ZToolBarActivity
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import com.zomato.android.zmediakit.photos.photos.view.SelectMediaActivity
import com.zomato.library.mediakit.reviews.writereview.WriteReviewFragment
import com.zomato.lifecycle.observeWithOwner
import com.zomato.reviewsFeed.feedback.data.PhotoClickEventData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.crystal.data.FeedbackInitModel

class FeedbackActivity : ZToolBarActivity(), BottomSheetListener {

    var viewModel: FeedbackActivityVM? = null

    /**
     * On a finger-down outside the focused EditText's visible area, focus is cleared and the
     * keyboard hidden; the touch still goes to super, so the tapped view receives it too.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    v.clearFocus()
                    val imm =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onActionItemSelected(clickAction: ActionItemData) {

        // Finds the fragment by the tag it was added under in onCreate; if it is missing or not a
        // FeedbackFragment, the action is dropped.
        val fragment =
            supportFragmentManager.findFragmentByTag("FeedbackActivity")
        (fragment as? FeedbackFragment)?.handleAction(clickAction)
    }

    override fun onDismiss() {
        // no-op
    }

    override fun onBackPressed() {
        // super is not called, so the page does not close here; whatever observes
        // backPressLiveData decides, and with no view model the press does nothing.
        viewModel?.backPressEvent?.setValue(null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 6969: photos picked in the gallery
        if (requestCode == 6969 && data != null && resultCode == RESULT_OK) {
            // A missing or differently typed list becomes null, but the pair is still posted
            // together with the extra.
            val photos = data.getSerializableExtra("selected_media_photo_list") as? ArrayList<Photo>
            val extra = data.getSerializableExtra("extra")
            viewModel?.mediaResultEvent?.postValue(Pair(photos, extra))
        } else if (requestCode == WriteReviewFragment.REQUEST_CODE && resultCode == RESULT_OK) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a FeedbackInitModel under "extra" the activity finishes and viewModel stays
        // null, so the observer set up below is skipped.
        val initModel = (intent.extras?.getSerializable("extra") as? FeedbackInitModel)
        if (initModel != null) {
            viewModel = ViewModelProvider(this, FeedbackActivityVM.FeedbackActivityVMFactory(this)).get(FeedbackActivityVM::class.java)
            // After recreation the fragment manager already holds the tagged fragment, so this
            // check avoids adding a second copy.
            if (supportFragmentManager.findFragmentByTag("FeedbackActivity") == null) {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.add(android.R.id.content, FeedbackFragment.newInstance(initModel),
                    "FeedbackActivity"
                )
                transaction.commitAllowingStateLoss()
            }
        } else {
            finish()
        }
        supportActionBar?.let {
            try {
                it.elevation = ZERO.toFloat()
            } catch (e: Exception) {
                if (v.a != null) {
                    CrashLogger.log(e)
                }
            }
        }
        viewModel?.photoClickLiveData?.observeWithOwner(this) { onPhotoEventHandler(it) }
    }

    /**
     * Opens the media picker with the photos chosen so far; the picked list comes back in
     * onActivityResult under request code 6969. Without a photo list the picker is not opened.
     */
    private fun onPhotoEventHandler(data: PhotoClickEventData?) {
        val list = data?.list ?: return
        val intent = Intent(this, SelectMediaActivity::class.java)
        intent.putExtra("source", SelectMediaSource.WRITE_REVIEW)
        intent.putExtra("selected_media_photo_list", list)
        intent.putExtra("SHOW_PREVIEW", true)
        // extraData goes out under "extra" and onActivityResult reads the same key back, so it
        // returns alongside the picked photos.
        intent.putExtra("extra", data.extraData)
        startActivityForResult(intent, 6969)
    }
    companion object FeedbackActivityCompanion {
        const val ZERO = 0
    }
}
