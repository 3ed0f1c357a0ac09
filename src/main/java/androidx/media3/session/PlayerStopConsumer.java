/*
 * Stops a PlayerWrapper received through the Consumer interface, and provides a helper that throws
 * a RuntimeException carrying a given cause.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class PlayerStopConsumer implements Consumer {
    /** Wraps the cause in a RuntimeException whose message is the prefix followed by the detail. */
    public static void throwWrapped(String message, Object detail, Throwable cause) {
        // StringBuilder.append(Object) uses String.valueOf, so a null detail appears as the text
        // null.
        throw new RuntimeException(new StringBuilder(message).append(detail).toString(), cause);
    }

    @Override // androidx.media3.common.util.Consumer
    public void accept(Object obj) {
        ((PlayerWrapper) obj).stop();
    }
}
