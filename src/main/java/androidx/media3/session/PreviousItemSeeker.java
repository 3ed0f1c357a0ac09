/*
 * Acts as a callback that moves a PlayerWrapper back to its previous media item, and also offers a
 * static helper that reports a bad serialized size.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class PreviousItemSeeker implements Consumer {
    /**
     * This method never returns normally. `capacity` only presizes the message builder, and `size`
     * is the value quoted in the message.
     */
    public static void checkSerializedSize(int capacity, int size) {
        throw new IllegalStateException(new StringBuilder(capacity).append("serialized size must be non-negative, was ").append(size).toString());
    }

    /**
     * The argument must be a PlayerWrapper, or the cast throws ClassCastException.
     */
    @Override // androidx.media3.common.util.Consumer
    public void accept(Object obj) {
        ((PlayerWrapper) obj).seekToPreviousMediaItem();
    }
}
