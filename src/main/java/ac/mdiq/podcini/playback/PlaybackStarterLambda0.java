/*
 * One Function2 class serves two lambdas that capture nothing, chosen by classId. Case 0 sets the
 * position of the Episode given as the second argument to 0. Any other id is a composable that
 * shows the archive_back string as text, passing null or zero for every styling argument.
 */
package ac.mdiq.podcini.playback;

import ac.mdiq.podcini.storage.model.Episode;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import studio.beldavan.podcini.R;

public final class PlaybackStarterLambda0 implements Function2<Object, Object, Object> {
    /**
     * 0 selects the episode reset, and any other value selects the text body.
     */
    private final byte classId;

    public PlaybackStarterLambda0(byte classId) {
        this.classId = classId;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (classId) {
            case 0: {
                // Reset the playback position of the episode.
                Episode episode = (Episode) second;
                episode.setPosition(0);
                return Unit.INSTANCE;
            }
            default: {
                // Composable body: shows the archive back label.
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // With changed = 2 the check's first argument is false, and if shouldExecute then
                // returns false the text is skipped through skipToGroupEnd.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(R.string.archive_back, composer),
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
