/*
 * Two static helpers that write into a caller's StringBuilder. One appends two tags around a
 * separator and ends with a suffix. The other appends an ASN.1 object identifier and then
 * registers an algorithm with a BouncyCastle provider, keyed by the builder's full text.
 */
package com.application.zomato.eduikit.imagetext.type4;

import com.zomato.ui.atomiclib.data.TagData;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class ToStringHelper {
    public static void appendAll(
            StringBuilder builder,
            TagData firstTag,
            String separator,
            TagData secondTag,
            String suffix) {
        builder.append(firstTag);
        builder.append(separator);
        builder.append(secondTag);
        builder.append(suffix);
    }

    public static void appendAndAddAlgorithm(
            StringBuilder builder,
            ASN1ObjectIdentifier asn1Object,
            ConfigurableProvider provider,
            String value) {
        builder.append(asn1Object);
        // The key is the builder's whole contents, including anything the caller added before the
        // identifier: a builder holding "X." plus identifier 1.2.3 registers under "X.1.2.3". The
        // identifier stays in the builder after the call.
        provider.addAlgorithm(builder.toString(), value);
    }
}
