/*
 * Bundles three unrelated two-argument callbacks into one Function2 class, and the classId byte
 * fixed at construction picks which body runs. Code 0 turns a line-height mode into its stored
 * value. Code 1 re-runs a composable with the given composer. Any other code acts as one step of a
 * fold over coroutine context elements.
 */
package androidx.compose.ui.text;

import ac.mdiq.podcini.ui.screens.NavDrawerScreenKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.style.LineHeightStyle;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.ThreadContextElement;

public final class SaversLambda56 implements Function2 {
    public final byte classId;

    /**
     * The int argument is ignored, so this constructor always selects the recomposition branch,
     * code 1.
     */
    public SaversLambda56(int unused) {
        classId = 1;
    }

    public SaversLambda56(byte classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (classId) {
            case 0:
                // Saves a LineHeightStyle.Mode as its raw value.
                return ((LineHeightStyle.Mode) second).value;
            case 1:
                {
                    // Restarts NavDrawerScreen on recomposition.
                    Composer composer = (Composer) first;
                    NavDrawerScreenKt.NavDrawerScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Folds a coroutine context, keeping the first ThreadContextElement found.
                    ThreadContextElement found = (ThreadContextElement) first;
                    CoroutineContext.Element element = (CoroutineContext.Element) second;
                    // Once an element has been found, it is returned unchanged for every later
                    // element, so the fold yields the first match. A non-matching element keeps
                    // null.
                    if (found == null) {
                        if (element instanceof ThreadContextElement) {
                            found = (ThreadContextElement) element;
                        } else {
                            found = null;
                        }
                    }
                    return found;
                }
        }
    }
}
