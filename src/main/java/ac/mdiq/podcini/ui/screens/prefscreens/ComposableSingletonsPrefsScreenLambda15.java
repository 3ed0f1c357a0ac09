/*
 * Renders a settings page for the PFNav.Sync route. A remembered boolean state decides whether
 * ReceiveContentDialog is shown, a remembered callback is registered with BackHandler, and
 * SettingsPage gets content built from a lambda holding the same state. The sync argument is not
 * read. Remembered values must be read in the same order on every composition, since the composer
 * matches them by position.
 */
package ac.mdiq.podcini.ui.screens.prefscreens;

import ac.mdiq.podcini.ui.actions.SetPlaybackStateLambda0;
import ac.mdiq.podcini.ui.screens.LibraryScreenKt;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletonsPrefsScreenLambda15 implements Function3<PFNav.Sync, Composer, Integer, Unit> {

    @Override
    public Unit invoke(PFNav.Sync sync, Composer composer, Integer changed) {
        int flags = changed;
        // The changed mask drives skipping: the second test is false only when the masked bits
        // equal 16. For example, changed = 16 gives 16 & 0x11 = 16 and may skip, while 17 or 0
        // runs the body.
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            Object empty = Composer.Companion.getEmpty();
            // remembered flag controlling the import dialog
            Object showImportDialog = composer.rememberedValue();
            // Empty marks the first composition: the state is created false once and reused
            // afterwards.
            if (showImportDialog == empty) {
                showImportDialog = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(showImportDialog);
            }
            MutableState<Boolean> state = (MutableState<Boolean>) showImportDialog;
            if (state.getValue()) {
                // Distinct group keys keep the two branches apart, and the empty else group keeps
                // start and end balanced.
                composer.startReplaceGroup(-1709932719);
                Object onDismiss = composer.rememberedValue();
                if (onDismiss == empty) {
                    onDismiss = new SetPlaybackStateLambda0(state, (byte) 2);
                    composer.updateRememberedValue(onDismiss);
                }
                LibraryScreenKt.ReceiveContentDialog(0L, (Function0) onDismiss, composer, 48);
            } else {
                composer.startReplaceGroup(-1468268295);
            }
            composer.endReplaceGroup();

            Object onBack = composer.rememberedValue();
            if (onBack == empty) {
                onBack = new ComposableSingletonsPrefsScreenLambda23();
                composer.updateRememberedValue(onBack);
            }
            BackHandlerKt.BackHandler(false, (Function0) onBack, composer, 48, 1);

            SettingsComponentsKt.SettingsPage(ComposableLambdaKt.rememberComposableLambda(1393659384, true,
                    new ComposableSingletonsPrefsScreenLambda24(state), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
