/*
 * Final class whose static configure method has an empty body, so calling it has no effect.
 */
package com.zomato.commons.network.certificatePinning;

public final class CertificatePinningHelper {

    public static void configure() {}
}
