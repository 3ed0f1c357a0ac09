/*
 * A Consumer that raises device volume on the PlayerWrapper it receives, plus a static integer
 * helper built on zzxn.zzv.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

import com.google.android.gms.internal.cast.zzxn;

public final class MediaSessionStub$$ExternalSyntheticLambda27 implements Consumer {
    /**
     * Adds i2 and i3 to zzxn.zzv(i); int addition wraps on overflow.
     */
    public static int m(int i, int i2, int i3) {
        return zzxn.zzv(i) + i2 + i3;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        ((PlayerWrapper) obj).increaseDeviceVolume();
    }
}
