/*
 * Watches the manual code field. Once the typed length equals the configured code length, it hides
 * the keyboard and hands the code and the manual source to the view model. After every edit it
 * forces the text to upper case.
 */
package com.zomato.android.zcommons.qrscan.view

import android.text.Editable
import android.text.TextWatcher
import com.zomato.android.zcommons.qrscan.data.EnterCodeConfigData
import com.zomato.android.zcommons.qrscan.network.SourceType
import com.zomato.ui.lib.utils.SnippetViewUtils

class EnterCodeTextWatcher(
    private val config: EnterCodeConfigData?,
    private val fragment: QRScanFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Fires only at the exact length; for example, with a code length of 6 it fires on the
        // sixth character and not after it.
        if (s?.length == config?.codeLength) {
            fragment.binding?.let { binding ->
                SnippetViewUtils.hideKeyboard(binding.enterCodeEdittext, fragment.context)
            }
            fragment.viewModel?.onCodeEntered(s.toString())
            fragment.viewModel?.onSourceSelected(SourceType.MANUAL.toString())
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // The watcher is removed while the text is rewritten, so setText does not call this
        // watcher again and loop.
        fragment.binding?.enterCodeEdittext?.removeTextChangedListener(this)
        s?.let {
            if (it.toString() != it.toString().uppercase()) {
                fragment.binding?.enterCodeEdittext?.setText(it.toString().uppercase())
                fragment.binding?.enterCodeEdittext?.setSelection(it.toString().uppercase().length)
            }
        }
        fragment.binding?.enterCodeEdittext?.addTextChangedListener(this)
    }
}
