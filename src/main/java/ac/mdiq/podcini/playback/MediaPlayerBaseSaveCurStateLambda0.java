/*
 * One Function2 class serves two lambdas, chosen by classId, each writing the captured Deleteable
 * into the receiver passed as the second argument. Case 0 records an Episode as the CurrentState's
 * media by setting its id and whether it is video. Any other id assigns a captured
 * UnmanagedRealmList as an Episode's transcript metas.
 */
package ac.mdiq.podcini.playback;

import ac.mdiq.podcini.storage.model.CurrentState;
import ac.mdiq.podcini.storage.model.Episode;
import ac.mdiq.podcini.storage.specs.MediaType;
import io.github.zentelin.krdb.Deleteable;
import io.github.zentelin.krdb.internal.UnmanagedRealmList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MediaPlayerBaseSaveCurStateLambda0 implements Function2<Object, Object, Object> {
    private final byte classId;
    private final Deleteable target;

    public MediaPlayerBaseSaveCurStateLambda0(Deleteable target, byte classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (classId) {
            case 0: {
                // Store the episode as the current media.
                Episode episode = (Episode) target;
                CurrentState state = (CurrentState) second;
                // Only MediaType.VIDEO stores true; every other media type stores false.
                state.setCurIsVideo(episode.getMediaType() == MediaType.VIDEO);
                state.setCurMediaId(episode.getId());
                return Unit.INSTANCE;
            }
            default: {
                UnmanagedRealmList transcripts = (UnmanagedRealmList) target;
                ((Episode) second).setTranscriptMetas(transcripts);
                return Unit.INSTANCE;
            }
        }
    }
}
