/*
 * Keeps one captured object, f$0, and uses it in two roles. As a SessionTask, it treats f$0 as a
 * MediaItem and sets the session's items to a list holding only that item. As a
 * Maps.EntryTransformer, it treats f$0 as a list-backed transformed multimap and maps each entry's
 * value list through that multimap's transformer.
 */
package androidx.media3.session;

import androidx.media3.common.MediaItem;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Maps$10;
import com.google.common.collect.Maps$9;
import com.google.common.collect.Multimaps$TransformedEntriesListMultimap;
import com.google.common.collect.Multimaps$TransformedEntriesMultimap;

import java.util.Collection;
import java.util.List;

public final class MediaSessionStub$$ExternalSyntheticLambda98 implements MediaSessionStub.SessionTask, Maps.EntryTransformer {
    /**
     * Each interface method casts f$0 to a different type, so calling the one that does not match
     * the captured object throws ClassCastException.
     */
    public final Object f$0;

    public MediaSessionStub$$ExternalSyntheticLambda98(Object obj) {
        this.f$0 = obj;
    }

    @Override
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        return mediaSessionImpl.onSetMediaItemsOnHandler(controllerInfo, ImmutableList.of((MediaItem) this.f$0), -1, -9223372036854775807L);
    }

    @Override
    public final Object transformEntry(Object obj, Object obj2) {
        Multimaps$TransformedEntriesMultimap multimap = (Multimaps$TransformedEntriesMultimap) this.f$0;
        Collection<Object> collection = (Collection) obj2;
        List list = (List) collection;
        Maps$9 transformer = ((Multimaps$TransformedEntriesListMultimap) multimap).transformer;
        // Lists.transform returns a view, so the result follows later changes to list rather than
        // copying it; Maps$10 binds the entry key obj to the transformer.
        return Lists.transform(new Maps$10(transformer, obj), list);
    }
}
