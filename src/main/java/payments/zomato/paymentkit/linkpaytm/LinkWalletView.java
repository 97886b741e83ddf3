/*
 * Marker interface, with no methods, for the wallet-linking screen's view.
 */
package payments.zomato.paymentkit.linkpaytm;

public interface LinkWalletView {}
