/*
 * Provides a Toolbar that inflates its own layout and binds SearchToolbarData into an icon, a
 * title and a subtitle. The init block wires the clicks: the icon gets a
 * MultiSnippetClickListener, and the whole toolbar gets an ImageTextClickListener carrying the
 * optional Callback. applyWindowInsets moves the content below the system bars, and setData
 * switches the icon between a back button and hidden.
 */
package com.application.zomato.eduikit.toolbar.searchToolbar

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowInsetsCompat
import com.application.zomato.district.R
import com.application.zomato.eduikit.imagetext.type12.ImageTextClickListener
import com.application.zomato.eduikit.imagetext.type12.MultiSnippetClickListener
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.WindowInsetsHandler
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.init.getDimensionSize
import com.zomato.ui.atomiclib.init.getString2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * With JvmOverloads, the shorter constructors exist, so XML inflation with only context and attrs
 * works and leaves callback null.
 */
class SearchToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defaultStyleAttributeResId: Int = 0,
    callback: Callback? = null
) :
    Toolbar(context, attrs, defaultStyleAttributeResId),
    DataBindable<SearchToolbarData>,
    WindowInsetsHandler {
    interface Callback {
        fun onBackClicked()
    }

    companion object {
        const val zeroOffset = 0
    }

    /**
     * These views are nullable because findViewById may find nothing, and every later use checks
     * them for null.
     */
    private val icon: StaticIconView?
    private val title: StaticTextView?
    private val subtitle: StaticTextView?

    init {
        // Attaching to root puts the layout children directly inside this toolbar before the
        // lookups below.
        LayoutInflater.from(context).inflate(R.layout.search_toolbar, this, true)
        icon = findViewById(R.id.icon)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        // The icon font makes the back-icon string render as a glyph.
        icon?.setTypeFace(ResourcesCompat.getFont(context, R.font.wasabicons))
        icon?.setOnClickListener(MultiSnippetClickListener(context, 1))
        setOnClickListener(ImageTextClickListener(callback, 1))
    }

    override fun applyWindowInsets(insets: WindowInsetsCompat) {
        val padding = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Only the top padding is replaced, so applying insets again sets rather than adds to it.
        setPadding(paddingLeft, padding.top, paddingRight, paddingBottom)
    }

    override fun setData(data: SearchToolbarData?) {
        // Null data leaves whatever was bound before untouched.
        if (data == null) {
            return
        }
        if (data.shouldShowBackButton) {
            icon?.setText(getString2(R.string.icon_back))
            icon?.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimensionSize(R.dimen.sushi_iconsize_500).toFloat())
            if (icon != null) {
                val padding = getDimensionOffset(R.dimen.sushi_spacing_nano)
                icon.setPadding(padding, padding, padding, padding)
            }
            icon?.visibility = View.VISIBLE
        } else {
            // With GONE, the hidden icon takes no space, so the title can move into its slot.
            icon?.visibility = View.GONE
        }
        if (title != null) {
            AtomicViewBinder.bindStaticTextView(title, data.title, false, 62)
        }
        if (subtitle != null) {
            AtomicViewBinder.bindStaticTextView(subtitle, data.subtitle, false, 62)
        }
    }
}
