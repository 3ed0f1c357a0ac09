/*
 * A Function1 whose byte id picks one of two bodies that work on the captured object f$0. Id 0
 * cancels a captured ByteReadChannel when given a non-null Throwable cause. Any other id asks
 * whether a SemanticsNode is screen-reader focusable, using captured Resources.
 */
package io.ktor.utils.io;

import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat_androidKt;
import androidx.compose.ui.semantics.SemanticsNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ByteChannelUtilsKt$$ExternalSyntheticLambda0 implements Function1 {
    public final byte $r8$classId;
    /**
     * Its type must match the id, or the cast in invoke throws ClassCastException.
     */
    public final Object f$0;

    public ByteChannelUtilsKt$$ExternalSyntheticLambda0(Object captured, byte classId) {
        this.$r8$classId = classId;
        this.f$0 = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                ByteReadChannel byteReadChannel = (ByteReadChannel) this.f$0;
                Throwable cause = (Throwable) obj;
                if (cause != null) {
                    byteReadChannel.cancel(cause);
                }
                return Unit.INSTANCE;
            default:
                return AndroidComposeViewAccessibilityDelegateCompat_androidKt.isScreenReaderFocusable((SemanticsNode) obj, (Resources) this.f$0);
        }
    }
}
