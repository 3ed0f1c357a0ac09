/*
 * Dispatches on classId. Id 0 resets the Episode given as second argument to
 * EpisodeState.UNPLAYED. Any other id reads the pair as a Composer plus change flags and composes
 * the navigation drawer screen.
 */
package ac.mdiq.podcini.playback;

import ac.mdiq.podcini.storage.model.Episode;
import ac.mdiq.podcini.storage.specs.EpisodeState;
import ac.mdiq.podcini.ui.screens.NavDrawerScreenKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two lambdas sharing one class; {@link #classId} selects which body runs.
 */
public final class TTSEngineDoTTS2Lambda3 implements Function2<Object, Object, Unit> {
    public final byte classId;

    public TTSEngineDoTTS2Lambda3(byte classId) {
        this.classId = classId;
    }

    @Override
    public final Unit invoke(Object first, Object second) {
        // classId is final, so one instance always runs the same branch for its whole life.
        switch (classId) {
            case 0:
                {
                    // Realm write: reset the episode to unplayed, other arguments at their defaults
                    Episode.setPlayStateFunction$default((Episode) second, EpisodeState.UNPLAYED, false, 0L, 6);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // NavDrawerScreen receives this same composer, and it gets 0 as its own
                        // flags rather than the incoming changed value.
                        NavDrawerScreenKt.NavDrawerScreen(0, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
