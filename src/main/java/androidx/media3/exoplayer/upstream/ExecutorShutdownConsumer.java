/*
 * Shuts down an ExecutorService received through the Consumer interface, and offers a static
 * helper that throws an IllegalArgumentException reporting how many arguments a callable expected
 * and how many it got.
 */
package androidx.media3.exoplayer.upstream;

import androidx.media3.common.util.Consumer;

import java.util.concurrent.ExecutorService;

public final class ExecutorShutdownConsumer implements Consumer {
    /** Reports a call made with a different number of arguments than the callable takes. */
    public static void throwArgumentCountMismatch(int expected, int provided) {
        String message = "Callable expects " + expected + " arguments, but " + provided + " were provided.";
        throw new IllegalArgumentException(message);
    }

    @Override // androidx.media3.common.util.Consumer
    public void accept(Object obj) {
        ((ExecutorService) obj).shutdown();
    }
}
