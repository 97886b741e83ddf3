/*
 * Holds the date, description, amount and separator views of one wallet history row, looked up
 * once when the holder is created. setTextOrHide is the helper for filling its text views.
 */
package payments.zomato.paymentkit.wallets.viewholder;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.district.R;
import com.zomato.ui.atomiclib.atom.ZSeparator;
import com.zomato.ui.atomiclib.atom.ZTextView;

public class WalletHistoryViewHolder extends RecyclerView.ViewHolder {
    public final ZTextView descriptionView;
    public final ZTextView dateView;
    public final ZTextView amountView;
    public final ZSeparator separatorView;

    /**
     * Null or empty text hides the view instead of showing it blank. Otherwise the text is set
     * and the view made visible.
     */
    public static void setTextOrHide(ZTextView zTextView, String str) {
        if (TextUtils.isEmpty(str)) {
            zTextView.setVisibility(View.GONE);
            return;
        }
        zTextView.setText(str);
        zTextView.setVisibility(View.VISIBLE);
    }

    public WalletHistoryViewHolder(View view) {
        super(view);
        // Each lookup expects the inflated row to contain these ids; a missing id leaves the field
        // null.
        this.dateView = view.findViewById(R.id.renameddate_textview);
        this.descriptionView = view.findViewById(R.id.renameddescription);
        this.amountView = view.findViewById(R.id.renamedamount);
        this.separatorView = view.findViewById(R.id.renamedwallet_history_separator);
    }
}
