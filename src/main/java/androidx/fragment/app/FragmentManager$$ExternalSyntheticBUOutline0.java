/*
 * Supplies a controller task whose run only dereferences its callback, and a helper that always
 * throws IllegalArgumentException with the number appended to the message.
 */
package androidx.fragment.app;

import androidx.media3.session.MediaSession;
import androidx.media3.session.MediaSessionImpl;

public final class FragmentManager$$ExternalSyntheticBUOutline0 implements MediaSessionImpl.RemoteControllerTask {
    @Override
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        // getClass() throws NullPointerException when controllerCb is null, and otherwise has no
        // effect.
        controllerCb.getClass();
    }
    public static void throwIllegalArgument(int i, String str) {
        // The number follows the text directly, so str "index " with i 3 gives the message "index
        // 3".
        throw new IllegalArgumentException(str + i);
    }
}
