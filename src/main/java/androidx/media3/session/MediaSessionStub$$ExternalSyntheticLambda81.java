/*
 * Skips a PlayerWrapper to its next item. A separate static helper checks an object reference,
 * then resolves a property name to its numeric key through the class metadata.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

import io.github.zentelin.krdb.internal.RealmObjectReference;
import io.github.zentelin.krdb.internal.schema.ClassMetadata;

public final class MediaSessionStub$$ExternalSyntheticLambda81 implements Consumer {
    public static long m(RealmObjectReference reference, ClassMetadata metadata, String property) {
        reference.checkValid$io_github_zentelin_krdb_library();
        return metadata.getOrThrow(property).getKey_BeZ7ob8();
    }

    @Override
    public void accept(Object o) {
        ((PlayerWrapper) o).seekToNext();
    }
}
