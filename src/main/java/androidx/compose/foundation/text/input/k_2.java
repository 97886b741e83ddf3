package androidx.compose.foundation.text.input;

import androidx.media3.exoplayer.drm.DrmSession;

public final class k_2 {

    /**
     * Appends to the caller's builder, so the result includes any earlier contents. Negative
     * values print as two's complement, for example -1 gives "ffffffff" and 255 gives "ff".
     */
    public static String a(int i, StringBuilder sb) {
        sb.append(Integer.toHexString(i));
        return sb.toString();
    }

    /**
     * Java string concatenation turns a null argument into the text "null".
     */
    public static String b(String prefix, String suffix) {
        return prefix + suffix;
    }

    public static org.bouncycastle.asn1.ASN1ObjectIdentifier c(String str) {
        return new org.bouncycastle.asn1.ASN1ObjectIdentifier(str).intern();
    }

    /**
     * Identical references, including both null, skip everything. Otherwise acquire runs on otherSession
     * before release runs on session, each skipped when null.
     */
    public static void d(DrmSession session, DrmSession otherSession) {
        if (session == otherSession) {
            return;
        }
        if (otherSession != null) {
            otherSession.acquire(null);
        }
        if (session != null) {
            session.release(null);
        }
    }
}
