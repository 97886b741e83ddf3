/*
 * Shows one country row (name, optional flag and ISD code, in white 24-size text), filled through
 * DataBindable.setData. A tap goes to ClickDispatcher with kind 0, which reads the public
 * interaction and country fields and passes the stored country to onCountrySelected. Taps reach no
 * one until setInteraction has been called.
 */
package com.application.edition.login.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.edition.login.databinding.ListCountryViewBinding
import com.application.edition.login.ui.models.CountryData
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class CountryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<CountryData?> {
    interface CountryInteraction {
        fun onCountrySelected(countryData: CountryData?)
    }

    /**
     * Inflating with this view as parent attaches the layout's children directly to this
     * ConstraintLayout.
     */
    private val binding: ListCountryViewBinding =
        ListCountryViewBinding.inflate(LayoutInflater.from(context), this)
    @JvmField
    var interaction: CountryInteraction? = null
    @JvmField
    var country: CountryData? = null

    fun setInteraction(interaction: CountryInteraction?) {
        this.interaction = interaction
    }

    init {
        setOnClickListener(ClickDispatcher(this, 0))
    }

    override fun setData(data: CountryData?) {
        // country is stored before the null check, so binding null clears what a tap reports while
        // the previous name, flag and code stay on screen.
        this.country = data
        if (data == null) {
            return
        }
        binding.apply {
            ViewUtils2.setData(
                tvCountryName,
                ZTextData.Companion.create(
                    textSize = 24,
                    text = data.mCountryName,
                    color = R.color.sushi_white
                )
            )
        ivCountryFlag.apply {
            // Visibility is set on both branches, so a view reused after a country without a flag
            // shows the flag again.
            if (data.countryFlagUrl != null) {
                visibility = View.VISIBLE
                ViewUtils2.loadImage(
                    this, ImageData(data.countryFlagUrl)
                )
            } else {
                visibility = View.GONE
            }
        }
                // The plus sign is prefixed here: an ISD code of 91 renders as "+91".
                ViewUtils2.setData(
                    tvCountryIsd,
                    ZTextData.Companion.create(
                        textSize = 24,
                        text = "+" + data.mCountryIsdCode,
                        color = R.color.sushi_white
                    )
                )
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
