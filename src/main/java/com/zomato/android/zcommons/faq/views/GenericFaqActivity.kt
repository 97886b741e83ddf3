/*
 * Hosts the generic FAQ screen. onCreate inflates the layout, finds the GenericFaqToolbar, wires
 * its interaction and puts a GenericFaqFragment, built from the intent's FAQ extras, into the
 * container. As FaqToolbarHost, the activity repaints that toolbar from a ZGenericFaqToolbarModel
 * in bindToolbarModel, which does nothing until onCreate has set the toolbar field.
 */
package com.zomato.android.zcommons.faq.views

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.application.edition.commons.bottomsheet.alert.ToStringHelper
import com.application.zomato.district.R
import com.zomato.android.zcommons.baseinterface.CommonsBaseViewModelContract
import com.zomato.android.zcommons.baseinterface.CommonsKitTagHost
import com.zomato.android.zcommons.faq.helpers.FaqToolbarHost
import com.zomato.android.zcommons.faq.models.ZGenericFaqToolbarModel
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import java.lang.ref.WeakReference

class GenericFaqActivity : BaseAppCompactActivity(), CommonsKitTagHost, FaqToolbarHost {

    private var toolbar: GenericFaqToolbar? = null

    override val tagSetter: CommonsBaseViewModelContract? = null

    override fun bindToolbarModel(model: ZGenericFaqToolbarModel) {
        // Returns early while the toolbar is still unset, that is, before onCreate has found it;
        // otherwise the model is kept on the toolbar in mData.
        val faqToolbar = toolbar ?: return
        faqToolbar.mData = model

        val weakReference = WeakReference<GenericFaqActivity>(this)
        val actionData = model.leftAction
        ViewUtils2.setIconTextHidden(faqToolbar.leftIconView, actionData)
        // When the left action has no icon text, the back icon is forced visible, so the toolbar
        // still shows a way back.
        if (model.leftAction.icon.length == 0) {
            faqToolbar.leftIconView.visibility = View.VISIBLE
            faqToolbar.leftIconView.text = faqToolbar.leftIconView.context.getString(R.string.icon_font_back_thick)
        }
        faqToolbar.setToolbarTitle(model.titleData)
        val buttons: List<ButtonData>? = model.rightButtons
        // Clearing first makes a rebind replace the right buttons instead of appending to those of
        // an earlier model; a null list leaves the container empty.
        faqToolbar.rightButtonsContainer.removeAllViews()
        if (buttons != null) {
            for (buttonData in buttons) {
                val zButton = ZButton(faqToolbar.context)
                val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Each button wraps its content, is spaced from the next by the toolbar's
                // buttonMargin, and uses buttonPadding between its drawable and text.
                layoutParams.rightMargin = faqToolbar.buttonMargin
                zButton.layoutParams = layoutParams
                faqToolbar.rightButtonsContainer.addView(zButton)
                zButton.setButtonData(buttonData, R.dimen.dimen_0)
                zButton.compoundDrawablePadding = faqToolbar.buttonPadding
                zButton.setOnClickListener(ClickActionDispatcher(faqToolbar, buttonData, 0))
            }
        }
        val zColorData: ZColorData = model.bgColor
        val context: Context = faqToolbar.context
        // The background comes from the model's bgColor, with the theme's primary background token
        // passed as the fallback colour.
        faqToolbar.setBackgroundColor(zColorData.getColor(context, ViewUtils2.resolveColorToken(faqToolbar.context, ColorToken.COLOR_BACKGROUND_PRIMARY)))
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_generic_faq)
        this.toolbar = findViewById(R.id.toolbar_generic_faq)
        // The back icon text is set here as well, so the toolbar shows it before any model is
        // bound.
        toolbar?.interaction = GenericFaqInteraction(this)
        toolbar?.leftIconView?.let {
            it.text = it.context.getString(R.string.icon_font_back_thick)
        }
        
        val faqType = intent?.getStringExtra("faq_type")
        val faqParams = intent?.getStringExtra("faq_params")
        val deeplinkParams = intent?.getSerializableExtra("deeplink_faq_params")
        
        val fragmentManager = supportFragmentManager
        val fragmentTransactionAdapter = ToStringHelper.createFragmentAdapter(fragmentManager, fragmentManager)
        val fragmentTag = currentTag
        // The serializable extra is passed on only if it is a HashMap; any other type, or a
        // missing extra, becomes null.
        val fragment = GenericFaqFragment.Companion.newInstance(faqType, faqParams, deeplinkParams as? HashMap<*, *>, fragmentTag)
        fragmentTransactionAdapter.replace(R.id.fl_generic_faq_container, fragment, null)
        // commitAllowingStateLoss lets the replacement go through even after state has been saved,
        // at the cost that it may not be restored.
        fragmentTransactionAdapter.commitAllowingStateLoss()
    }

    companion object
}
