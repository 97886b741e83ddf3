package com.application.zomato.gooutandroid.sushi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.application.zomato.gooutandroid.databinding.LinearButtonBinding

/**
 * Shows the linear button layout and sets the button's type and dimension once the view exists.
 */
class SushiFragment : Fragment() {

    /**
     * This is assigned in onCreateView, which runs before onViewCreated; reading it before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: LinearButtonBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LinearButtonBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe calls skip both setters if the binding has no button.
        binding.button?.setButtonType(0)
        binding.button?.setButtonDimension(0)
    }
}
