/*
 * Hosts a dining/delivery radio toggle above a container holding one WriteReviewFragment per tag,
 * with reviewFragment tracking the one shown. Toggle changes go through showReviewFragment, which
 * saves the current fragment's tags before switchReviewFragment hides the old fragment and shows,
 * rebuilds or adds the new one in one transaction. Touch, back and result handling expect onCreate
 * to have set reviewFragment.
 */
package com.zomato.library.mediakit.reviews.writereview

import com.zomato.android.zmediakit.photos.photos.model.Photo
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.RadioGroup
import com.application.zomato.district.R
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.logging.AppLogger
import com.zomato.library.mediakit.model.Draft
import com.zomato.library.mediakit.reviews.api.model.ReviewSectionItem
import com.zomato.library.mediakit.reviews.api.model.ToggleItemData
import com.zomato.ui.atomiclib.atom.ZRadioButton
import com.zomato.ui.atomiclib.atom.ZTextView
import java.util.ArrayList

class WriteReviewActivity : BaseAppCompactActivity() {

    /**
     * Set only in switchReviewFragment, and dereferenced with !! by the touch, back, result and
     * toggle handlers.
     */
    var reviewFragment: WriteReviewFragment? = null
    var sectionHeaderView: ZTextView? = null
    var draftTextView: ZTextView? = null
    /**
     * Tag passed to the last switch, used by the next one to find and hide the outgoing fragment.
     */
    var currentFragmentTag: String? = null
    val radioButtons = arrayOfNulls<ZRadioButton>(2)
    /**
     * Toggle sections: dining reads index 0, delivery reads index 1 when present or index 0
     * otherwise.
     */
    val reviewSections: ArrayList<ReviewSectionItem> = ArrayList()
    /**
     * One-shot: when true, the next toggle change skips the fragment switch and clears the flag.
     */
    var skipNextCheck = false
    /**
     * When true, switching to an existing fragment rebuilds it if the draft's experience differs;
     * every switch clears it.
     */
    var forceNewFragment = false

    /**
     * An ACTION_DOWN outside the visible photo list dismisses tag suggestions, with the fragment's
     * visibleRect reused as output; every event still reaches super.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val fragment = reviewFragment!!
        val imagesRv = fragment.binding?.photoList
        if (imagesRv != null && imagesRv.visibility == View.VISIBLE) {
            imagesRv.getGlobalVisibleRect(fragment.visibleRect)
            if (!fragment.visibleRect.contains(ev.x.toInt(), ev.y.toInt())) {
                if (ev.action == MotionEvent.ACTION_DOWN) {
                    fragment.dismissTagSuggestions()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragment = reviewFragment!!
        // Photos picked in the media selection screen
        if (requestCode == 6969 && data != null) {
            val selectedPhotos =
                data.getSerializableExtra("selected_media_photo_list") as? ArrayList<*>
            // From 1 to 9 photos replace the view model's selection, while 10 or more fire
            // finishEvent and the list is dropped. Without a view model nothing happens.
            if (selectedPhotos != null && !selectedPhotos.isEmpty()) {
                val viewModel = fragment.viewModel
                if (viewModel != null) {
                    if (selectedPhotos.size < 10) {
                        @Suppress("UNCHECKED_CAST")
                        viewModel.selectedPhotos.setValue(selectedPhotos as ArrayList<Photo>)
                    } else {
                        viewModel.finishEvent.setValue(null)
                    }
                }
            }
        } else if (requestCode == WriteReviewFragment.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            fragment.activity?.finish()
        }

    }

    override fun onBackPressed() {
        reviewFragment!!.submitReview()
    }


    /**
     * Saves the current fragment's selected tags into its view model so they survive being hidden.
     * With a fragment present, the switch goes through its host and is skipped if that host is not
     * a WriteReviewActivity. The first call, from onCreate, has no fragment and switches here
     * directly.
     */
    fun showReviewFragment(tag: String, mExperienceType: String) {
        val fragment = reviewFragment
        if (fragment != null) {
            val tagEditText = fragment.binding?.tagEditText
            val viewModel = fragment.viewModel
            if (viewModel != null) {
                tagEditText?.text
                viewModel.updateReviewTags(fragment.getSelectedReviewTags())
            }

            ((fragment.activity) as? WriteReviewActivity)?.switchReviewFragment(tag, mExperienceType, false)
        } else {
            switchReviewFragment(tag, mExperienceType, false)
        }
    }

    /**
     * Hides the fragment under currentFragmentTag, marking it submitting when asked, then shows,
     * rebuilds or adds the one for tag. Example: "DEFAULT" to "FORCED" the first time hides
     * DEFAULT and adds FORCED; switching back shows the kept DEFAULT unless it was marked
     * submitting. The same tag with isSubmitting true ends up rebuilt.
     */
    fun switchReviewFragment(
        tag: String,
        mExperienceType: String,
        isSubmitting: Boolean
    ) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        var mWriteReviewFragment =
            fragmentManager.findFragmentByTag(tag) as WriteReviewFragment?

        val tagFrom = currentFragmentTag
        if (mWriteReviewFragment != null) {
            val oldFragment = fragmentManager.findFragmentByTag(tagFrom) as WriteReviewFragment?
            if (!TextUtils.isEmpty(tagFrom) && oldFragment != null) {
                if (isSubmitting) {
                    oldFragment.isSubmitting = true
                }
                fragmentTransaction.hide(oldFragment)
            }
            // A kept fragment is rebuilt when it was marked submitting, or when forceNewFragment
            // is set and the draft's experience differs from the requested one; otherwise it is
            // just shown.
            if (mWriteReviewFragment.isSubmitting || (hasDifferentDraftExperience(
                    intent.extras,
                    mExperienceType
                ) && forceNewFragment)
            ) {
                // The removal and the fresh fragment's add go in this one transaction, so the
                // replacement takes over the tag when it commits below.
                fragmentTransaction.remove(mWriteReviewFragment)
                mWriteReviewFragment = WriteReviewFragment()
                var bundle = intent.extras
                // With a mismatching draft, the new fragment's arguments carry the draft's resid
                // as res_id and the requested experience_type, and the draft itself is removed.
                if (bundle != null && bundle.get("draft") != null && hasDifferentDraftExperience(
                        bundle,
                        mExperienceType
                    )
                ) {
                    bundle.putSerializable(
                        "res_id",
                        (bundle.get("draft") as Draft).resid.toInt()
                    )
                    bundle.putSerializable(
                        "experience_type",
                        mExperienceType
                    )
                    bundle.remove("draft")
                }
                if (!TextUtils.isEmpty(mExperienceType)) {
                    if (bundle == null) {
                        bundle = Bundle()
                    }
                    bundle.putString("experience_type", mExperienceType)
                }
                mWriteReviewFragment.arguments = bundle
                fragmentTransaction.add(R.id.container, mWriteReviewFragment, tag)
            } else {
                fragmentTransaction.show(mWriteReviewFragment)
            }
        } else {
            // No fragment under this tag yet: the new one gets the intent extras with the draft
            // kept, since only the rebuild path strips it.
            val oldFragment = fragmentManager.findFragmentByTag(tagFrom) as WriteReviewFragment?
            if (!TextUtils.isEmpty(tagFrom) && oldFragment != null) {
                if (isSubmitting) {
                    oldFragment.isSubmitting = true
                }
                fragmentTransaction.hide(oldFragment)
            }
            mWriteReviewFragment = WriteReviewFragment()
            var bundle = intent.extras
            if (!TextUtils.isEmpty(mExperienceType)) {
                if (bundle == null) {
                    bundle = Bundle()
                }
                bundle.putString("experience_type", mExperienceType)
            }
            mWriteReviewFragment.arguments = bundle
            fragmentTransaction.add(R.id.container, mWriteReviewFragment, tag)
        }
        forceNewFragment = false
        reviewFragment = mWriteReviewFragment
        // The header is updated only if a view model already exists. The previous identifier is
        // delivery for a dining switch and dining for any other type, including the empty one from
        // onCreate.
        val viewModel = mWriteReviewFragment.viewModel
        if (viewModel != null) {
            val previousIdentifier = if (mExperienceType.equals(
                    WriteReviewFragment.DINING_TYPE,
                    ignoreCase = true
                )
            ) WriteReviewFragment.DELIVERY_TYPE else WriteReviewFragment.DINING_TYPE
            viewModel.updateHeaderText(mExperienceType, previousIdentifier)
        }
        currentFragmentTag = tag
        // Committed once, after reviewFragment and currentFragmentTag are updated, so the hide,
        // remove, add and show steps apply together.
        fragmentTransaction.commit()
    }

    /**
     * The radio listener is attached before the buttons are stored and before any fragment exists;
     * the initial showReviewFragment("DEFAULT", "") takes the no-fragment path and sets
     * reviewFragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_write_review_parent)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.statusBarColor = Color.WHITE
        }
        (findViewById<RadioGroup>(R.id.radio_group)).setOnCheckedChangeListener(object :
            RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                // Dining switches to the "DEFAULT" tag; any other checked id is treated as
                // delivery and uses "FORCED".
                if (checkedId == R.id.dining) {
                    try {
                        if (!skipNextCheck) {
                            val button = radioButtons[0]
                            // Dining always uses the first section; an empty list throws
                            // IndexOutOfBounds, which is caught and logged below.
                            val item: ReviewSectionItem = reviewSections.get(0)
                            showReviewFragment(
                                "DEFAULT",
                                (item.getData() as ToggleItemData).experience.orEmpty()
                            )
                        } else {
                            skipNextCheck = false
                        }
                    } catch (e: NullPointerException) {
                        AppLogger.logException(e.cause)
                    } catch (e: IndexOutOfBoundsException) {
                        AppLogger.logException(e.cause)
                    }
                } else {
                    try {
                        if (!skipNextCheck) {
                            val button = radioButtons[1]
                            // Delivery takes the second section's experience when there are at
                            // least two sections, else the first's; an empty list throws at index
                            // 0 and is logged below.
                            var item: ReviewSectionItem = reviewSections.get(0)
                            var experience: String =
                                (item.getData() as ToggleItemData).experience.orEmpty()
                            if (reviewSections.size > 1) {
                                item = reviewSections.get(1)
                                experience = (item.getData() as ToggleItemData).experience.orEmpty()
                            }
                            showReviewFragment("FORCED", experience)
                        } else {
                            skipNextCheck = false
                        }
                    } catch (e: NullPointerException) {
                        AppLogger.logException(e.cause)
                    } catch (e: IndexOutOfBoundsException) {
                        AppLogger.logException(e.cause)
                    }
                }
                // Runs after either branch, even when the switch was skipped or failed: it resets
                // the current fragment's header to the add-review string and clears
                // forceNewFragment.
                val viewModel = reviewFragment!!.viewModel
                if (viewModel != null) {
                    viewModel.headerText.setValue(ResourceUtils.getString(R.string.ncv_add_review))
                }
                forceNewFragment = false
            }
        })
        radioButtons.set(0, findViewById<ZRadioButton>(R.id.dining))
        radioButtons.set(1, findViewById<ZRadioButton>(R.id.delivery))
        val diningButton = radioButtons.get(0)

        showReviewFragment("DEFAULT", "")
        sectionHeaderView = findViewById<ZTextView>(R.id.sectionHeader)
        draftTextView = findViewById<ZTextView>(R.id.draftText)

        val headerView = findViewById<ZTextView>(R.id.rating_selection_header)
        findViewById<View>(R.id.toolbar_arrow_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                onBackPressed()
            }
        })
    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun hasDifferentDraftExperience(bundle: Bundle?, experienceType: String?): Boolean {
            if (bundle == null) {
                return false
            }
            return bundle.get("draft") != null
                    && (bundle.get("draft") as Draft?) != null
                    && (bundle.get("draft") as Draft).experience != null
                    && !(bundle.get("draft") as Draft).experience
                .equals(experienceType, ignoreCase = true)
        }
    }
}
