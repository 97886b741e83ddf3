/*
 * Dialog fragment that inflates a title-and-subtitle layout and fills both texts from an InitModel
 * read out of its arguments.
 */
package com.application.edition.commons.dialogs

import com.application.edition.commons.utils.readParcelable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.application.edition.commons.databinding.FragmentDialogBinding
import com.zomato.ui.atomiclib.atom.staticviews.setData
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable

class EdDialog : DialogFragment() {

    var binding: FragmentDialogBinding? = null
    var initModel: InitModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDialogBinding.inflate(inflater)
        // API 33 and up reads the model through the readParcelable extension, while older versions
        // read the serializable "init_model" key. Without an arguments bundle, initModel stays
        // null and both texts are set to null.
        initModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.readParcelable() as InitModel?
        else (arguments?.getSerializable("init_model") as? InitModel)

        binding?.title?.setData(initModel?.title)
        binding?.subtitle?.setData(initModel?.subtitle)

        return binding?.root
    }

    class Builder

    /**
     * Serializable so it can travel in the arguments bundle; either text may be left null.
     */
    data class InitModel(
        val title: ZTextData? = null,
        val subtitle: ZTextData? = null,
    ) : Serializable

    companion object
}
