/*
 * Dispatches on classId between an Episode state change and a Compose icon. Id 0 sets the Episode
 * passed second to EpisodeState.BUILDING, and its first argument is unused. Any other id reads the
 * first argument as a Composer and the second as an Integer of change flags. It then draws a
 * download icon labelled with the download string.
 */
package ac.mdiq.podcini.playback;

import ac.mdiq.podcini.storage.model.Episode;
import ac.mdiq.podcini.storage.specs.EpisodeState;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.VectorResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import studio.beldavan.podcini.R;

/**
 * Two lambdas sharing one class; {@link #classId} selects which body runs.
 */
public final class TTSEngineLambda0 implements Function2<Object, Object, Unit> {
    public final byte classId;

    public TTSEngineLambda0(byte classId) {
        this.classId = classId;
    }

    @Override
    public final Unit invoke(Object first, Object second) {
        // Both branches return Unit.INSTANCE, so callers observe only the side effect: the state
        // write or the emitted icon.
        switch (classId) {
            case 0:
                {
                    // Realm write: mark the episode as being built, other arguments at their defaults
                    Episode episode = (Episode) second;
                    Episode.setPlayStateFunction$default(episode, EpisodeState.BUILDING, false, 0L, 6);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // The icon is composed only if shouldExecute accepts the low flag bits; for
                    // example, changed 2 passes (0, false).
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        IconKt.Icon_ww6aTOc_2(VectorResources_androidKt.vectorResource(R.drawable.ic_download,
                                54, composer),
                                StringResources_androidKt.stringResource(R.string.download, composer),
                                null, 0L, composer, 0, 12);
                    } else {
                        // When skipped, the group's earlier icon output stays as it was.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
