/*
 * Wraps one deferred call that passes a stored int either to a player's analytics collector or to
 * an IntConsumer, with the tag byte choosing which when run executes.
 */
package androidx.media3.exoplayer;

import java.util.function.IntConsumer;

public final class ExoPlayerImplInternalRunnable implements Runnable {
    // Selects the action: 0 reports dropped seeks to the player's analytics collector, any other value forwards to an IntConsumer.
    public final byte kind;
    public final Object target;
    public final int value;

    /**
     * The argument order differs from the field order; target must have the type its kind expects,
     * or run fails with ClassCastException.
     */
    public ExoPlayerImplInternalRunnable(Object obj, int i, byte b) {
        this.kind = b;
        this.target = obj;
        this.value = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        int i = this.value;
        Object obj = this.target;
        switch (b) {
            case 0:
                ((ExoPlayerImplInternal) obj).analyticsCollector.onDroppedSeeksWhileScrubbing(i);
                return;
            default:
                ((IntConsumer) obj).accept(i);
                return;
        }
    }
}
