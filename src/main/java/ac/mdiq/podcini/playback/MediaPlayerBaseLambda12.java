/*
 * One Function2 class serves two lambdas, chosen by classId. Case 0 points a PlayQueue's current
 * entry at the captured QueueEntry by copying its id and position. Any other id runs a composable
 * that lays out dialog content. target holds each case's captured value, so its runtime type must
 * match the classId given to the constructor, or the cast in invoke fails.
 */
package ac.mdiq.podcini.playback;

import ac.mdiq.podcini.storage.model.PlayQueue;
import ac.mdiq.podcini.storage.model.QueueEntry;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.AndroidDialog_androidKt$$ExternalSyntheticLambda5;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MediaPlayerBaseLambda12 implements Function2<Object, Object, Object> {
    /**
     * 0 selects the queue update, and every other value selects the dialog body.
     */
    private final byte classId;
    private final Object target;

    public MediaPlayerBaseLambda12(Object target, byte classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (classId) {
            case 0: {
                // Make the given entry the current one of the queue.
                QueueEntry entry = (QueueEntry) target;
                // The first argument is not used in this case; the queue comes in as the second.
                PlayQueue queue = (PlayQueue) second;
                queue.setCurrentEntryId(entry.getId());
                queue.setCurrentEntryPosition(entry.getPosition());
                return Unit.INSTANCE;
            }
            default: {
                // Composable body: lays out the dialog content held in the state.
                MutableState<?> content = (MutableState<?>) target;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // The low two bits of changed steer this check. With changed = 2, (changed & 3) !=
                // 2 is false, and when shouldExecute then returns false the group is skipped
                // rather than recomposed.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The semantics lambda is built once and kept in the composition, so later
                    // recompositions reuse that instance.
                    Object semanticsBlock = composer.rememberedValue();
                    if (semanticsBlock == Composer.Companion.getEmpty()) {
                        semanticsBlock = new AndroidDialog_androidKt$$ExternalSyntheticLambda5();
                        composer.updateRememberedValue(semanticsBlock);
                    }
                    // content's current value must be a Function2 composable, and it is read again
                    // on each executed composition so a replaced value is shown.
                    AndroidDialog_androidKt.DialogLayout(SemanticsModifierKt.semantics(Modifier.Companion, false,
                            (Function1) semanticsBlock), (Function2) content.getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
