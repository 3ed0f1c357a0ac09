/*
 * A single Function1 serves two unrelated callbacks, chosen by the constructor that built it. The
 * untyped fields first and second mean different things in each case, and invoke casts them to
 * match.
 */
package ac.mdiq.podcini.ui.compose;

import ac.mdiq.podcini.storage.model.MediaTagState;
import ac.mdiq.podcini.ui.screens.prefscreens.NetworkStorageKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/**
 * Shared callback: kind 0 handles the media store result of the tag save controls,
 * kind 1 stores an edited proxy value and invalidates the proxy test.
 */
public final class MediaTagsCallback implements Function1 {
    /**
     * The constructor taking four MutableStates sets 1, the one taking a scope sets 0, and invoke
     * sends any value other than 0 to the proxy branch.
     */
    public final byte kind;
    public final MutableState target;
    public final State source;
    /**
     * This is a CoroutineScope for kind 0 and a MutableState for kind 1, so a mismatched
     * construction fails with ClassCastException inside invoke.
     */
    public final Object first;
    public final Object second;

    public MediaTagsCallback(MutableState target, MutableState source, MutableState first, MutableState second) {
        this.kind = 1;
        this.target = target;
        this.source = source;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) first;
                Function0 onDone = (Function0) second;
                MediaTagState value = (MediaTagState) source.getValue();
                // A null source value skips the save but still returns Unit, and this branch never
                // reads input.
                if (value != null) {
                    MediaTagsKt.FileTagSaveControls$action(scope, onDone, target,
                            new MediaTagsKt$FileTagSaveControls$mediaStore$1$1$1$1(value, null));
                }
                return Unit.INSTANCE;
            }
            default: {
                // input must be a String; target is set before the proxy test state in source,
                // first and second is invalidated.
                String text = (String) input;
                target.setValue(text);
                NetworkStorageKt.NetworkStorageScreen$ProxyDialog$invalidateTest((MutableState) source,
                        (MutableState) first, (MutableState) second);
                return Unit.INSTANCE;
            }
        }
    }

    public MediaTagsCallback(MutableState source, CoroutineScope scope, Function0 onDone, MutableState target) {
        this.kind = 0;
        this.source = source;
        this.first = scope;
        this.second = onDone;
        this.target = target;
    }
}
