/*
 * Shows a screen built from a NoCvvDetailsData passed as the "init_data" argument: an optional
 * Lottie animation loaded from a URL, a title and a subtitle. The fragment should be created
 * through newInstance so that the argument exists. onViewCreated reads the argument back, finds
 * the three views in the inflated layout and fills them. When the data, its themed animation or
 * its URL is missing or blank, the animation view is hidden instead.
 */
package payments.zomato.paymentkit.nocvvflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieDrawable
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import payments.zomato.paymentkit.models.NoCvvDetailsData

class NoCvvFragment : Fragment() {

    companion object {
        // The details travel as the "init_data" argument that onViewCreated reads back.
        @JvmStatic
        fun newInstance(data: NoCvvDetailsData): NoCvvFragment = NoCvvFragment().also {
            it.arguments = Bundle().apply { putSerializable("init_data", data) }
        }
    }

    var lottieAnimationView: ZLottieAnimationView? = null
    var titleView: ZTextView? = null
    var subtitleView: ZTextView? = null
    var detailsData: NoCvvDetailsData? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.payments_no_cvv_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lottieAnimationView = view?.findViewById(R.id.lottie_animation_view)
        titleView = view?.findViewById(R.id.title)
        subtitleView = view?.findViewById(R.id.subtitle)

        // If the argument is missing or has another type, detailsData becomes null. The animation
        // is then hidden and both text builders receive null text data.
        detailsData = arguments?.getSerializable("init_data") as? NoCvvDetailsData
        detailsData?.animationData?.themedAnimationData
            ?.let { animationData ->
                lottieAnimationView?.takeIf { !animationData.url.isNullOrBlank() }
            }?.apply {
                // Cancelling the animation and removing every earlier listener leaves
                // NoCvvAnimationListener as the only listener, so each start is reported once.
                cancelAnimation()
                removeAllAnimatorListeners()
                addAnimatorListener(NoCvvAnimationListener())
                setFailureListener(NoCvvFailureListener())
                visibility = View.VISIBLE
                setAnimationFromUrl(detailsData?.animationData?.themedAnimationData?.url)
                // When the data gives no repeat count, LottieDrawable.INFINITE is the fallback and
                // the animation loops forever. A count of 2, for example, plays it three times.
                repeatCount = detailsData?.animationData?.themedAnimationData?.repeatCount ?: LottieDrawable.INFINITE
                playAnimation()
            } ?: run {
            lottieAnimationView?.visibility = View.GONE
        }
        titleView?.let {
            ViewUtils2.setTextData(
                    zTextView = it,
                    textData = ZTextData.build(
                            type = 45,
                            textData = detailsData?.titleData,
                            colorAttr = R.attr.color_text_default,
                            colorRes = R.color.sushi_grey_900
                    )
            )
        }

        subtitleView?.let {
            ViewUtils2.setTextData(
                    zTextView = it,
                    textData = ZTextData.build(
                            type = 23,
                            textData = detailsData?.subtitleData,
                            colorAttr = R.attr.color_text_secondary,
                            colorRes = R.color.sushi_grey_700
                    )
            )
        }
    }
}
