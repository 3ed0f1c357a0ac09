/*
 * A consumer that calls seekToPrevious on the PlayerWrapper it receives, with a static helper that
 * returns zzxn.zzv of a value plus three further sizes added on.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

import com.google.android.gms.internal.cast.zzxn;

public final class MediaSessionStub$$ExternalSyntheticLambda77 implements Consumer {
    // Shared helper: encoded size of the value plus three extra sizes.
    public static int m(int value, int extra1, int extra2, int extra3) {
        return zzxn.zzv(value) + extra1 + extra2 + extra3;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        ((PlayerWrapper) obj).seekToPrevious();
    }
}
