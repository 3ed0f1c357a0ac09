/*
 * A Function1 whose byte id picks one of two bodies that work on the captured f$0. Id 0 cancels a
 * captured ByteChannel when handed a non-null Throwable. Any other id returns the
 * _decoderProperties of a captured XmlPolymorphicDescriptor.
 */
package io.ktor.utils.io;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nl.adaptivity.xmlutil.serialization.structure.XmlDescriptor;
import nl.adaptivity.xmlutil.serialization.structure.XmlPolymorphicDescriptor;

public final class ByteChannelUtilsKt$$ExternalSyntheticLambda1 implements Function1 {
    public final byte $r8$classId;
    public final Object f$0;

    public ByteChannelUtilsKt$$ExternalSyntheticLambda1(Object captured, byte classId) {
        this.$r8$classId = classId;
        this.f$0 = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                ByteChannel byteChannel = (ByteChannel) this.f$0;
                Throwable cause = (Throwable) obj;
                // A null cause leaves the channel as it is.
                if (cause != null) {
                    byteChannel.cancel(cause);
                }
                return Unit.INSTANCE;
            default:
                XmlPolymorphicDescriptor xmlPolymorphicDescriptor = (XmlPolymorphicDescriptor) this.f$0;
                XmlDescriptor it = (XmlDescriptor) obj;
                // The result is the same for every XmlDescriptor passed in.
                return xmlPolymorphicDescriptor._decoderProperties;
        }
    }
}
