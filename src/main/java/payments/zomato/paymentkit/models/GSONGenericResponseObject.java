/*
 * Gson model for a generic API reply: a status, a message, and optional add-wallet info and click
 * action, wrapped in a container under the "response" key. Status and message default to empty
 * strings, so a reply that omits those keys leaves them empty rather than null.
 */
package payments.zomato.paymentkit.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.ui.atomiclib.data.action.ActionItemData;

import java.io.Serializable;

public class GSONGenericResponseObject implements Serializable {

    @SerializedName("status")
    @Expose
    String status = "";

    @SerializedName("message")
    @Expose
    String message = "";

    @SerializedName("add_wallet_info")
    @Expose
    AddWalletInfo addWalletInfo;

    @SerializedName("click_action")
    @Expose
    ActionItemData actionItemData;

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public AddWalletInfo getAddWalletInfo() {
        return addWalletInfo;
    }

    public ActionItemData getActionItemData() {
        return actionItemData;
    }

    public static class GsonGenericResponseContainer implements Serializable {
        @SerializedName("response")
        @Expose
        GSONGenericResponseObject responseContainer = new GSONGenericResponseObject();

        public GSONGenericResponseObject getResponseContainer() {
            return responseContainer;
        }

        public void setResponseContainer(GSONGenericResponseObject responseContainer) {
            this.responseContainer = responseContainer;
        }
    }
}
