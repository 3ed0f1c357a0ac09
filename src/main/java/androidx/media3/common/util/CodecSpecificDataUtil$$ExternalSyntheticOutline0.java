/*
 * Two small helpers. One joins a prefix and a message and logs the result as a warning under the
 * given tag. The other begins a structure on an encoder for a descriptor and returns it.
 */
package androidx.media3.common.util;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CodecSpecificDataUtil$$ExternalSyntheticOutline0 {
    public static void m(String prefix, String message, String tag) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(message);
        Log.w(tag, sb.toString());
    }

    public static CompositeEncoder m(Encoder encoder, PluginGeneratedSerialDescriptor descriptor) {
        return encoder.beginStructure(descriptor);
    }
}
