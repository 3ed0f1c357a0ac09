/*
 * Puts several Compose content bodies and one preferences write behind a single two-argument
 * callback. The byte classId picks the branch, and captured holds that branch's one input. Branch
 * 0 builds the player screen: it gets or creates an AVPlayerVM through a remembered factory and
 * ties a disposable effect to it. It then renders the error snackbar, the current-item player and
 * the archive tools, but only once the first theatre's player flow holds a player. Branches 1 and
 * 2 render a text button and a folder-removal hint. The last branch copies an int state into
 * AppPrefs.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.playback.theatres
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.storage.model.LibraryFolder
import ac.mdiq.podcini.ui.compose.ArchivePlayerTools
import ac.mdiq.podcini.ui.compose.`ComposableSingletons$PlaylistControlsKt`
import ac.mdiq.podcini.ui.compose.CurrentItemPlayer
import ac.mdiq.podcini.ui.compose.ErrorSnackbarHost
import ac.mdiq.podcini.ui.screens.AVPlayerVM
import studio.beldavan.podcini.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelStoreOwnerDefaults
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import io.github.zentelin.krdb.MutableRealm
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

// Shared two-argument callback; classId selects which body runs on the captured value.
class PlayerUIActivityLambda3(val captured: Any?, val classId: Byte) : Function2<Any?, Any?, Any?> {

    /**
     * The composable branches expect (Composer, Int change mask), while the last branch expects
     * (MutableRealm, AppPrefs); passing arguments meant for another classId throws
     * ClassCastException at the casts.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when(classId) {
            0.toByte() -> {
                val activity = captured as PlayerUIActivity
                val composer = p1 as Composer
                val dirty: Int = p2 as Int
                // The change mask is tested as (dirty and 3) != 2, so dirty = 2 lets the composer
                // skip and keep the previous UI, while dirty = 3 forces the body to run.
                if (composer.shouldExecute(dirty and 0x3 != 2, dirty and 1)) {
                    composer.startReplaceGroup(-1895054703)
                    val builder = InitializerViewModelFactoryBuilder()
                    // The factory lambda is created only on first composition, when the slot still
                    // holds Composer.Empty, so every recomposition reuses the same initializer
                    // instance.
                    var localViewModelFactory = composer.rememberedValue()
                    if (localViewModelFactory === Composer.Empty) {
                        localViewModelFactory = PlayerUIActivityLambda4(0)
                        composer.updateRememberedValue(localViewModelFactory)
                    }
                    // The initializer is PlayerUIActivityLambda4 branch 0, which always returns
                    // AVPlayerVM(0) regardless of the extras.
                    builder.addInitializer(AVPlayerVM::class, localViewModelFactory as Function1<CreationExtras, AVPlayerVM>)
                    val factory = builder.build()
                    composer.endReplaceGroup()
                    val localStoreOwner = LocalViewModelStoreOwner.current
                    // A ViewModelStoreOwner must be provided through composition locals; without
                    // one the screen fails here instead of creating an unowned view model.
                    if (localStoreOwner == null) throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras: CreationExtras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(localStoreOwner)
                    // The fixed key "0" makes repeated compositions with the same owner get back
                    // the stored AVPlayerVM instead of building a new one.
                    val vm = viewModel(AVPlayerVM::class, localStoreOwner, "0", factory, extras)
                    // The effect body is rebuilt only when the vm instance changes, and
                    // DisposableEffect is keyed on vm, so a new view model disposes the old effect
                    // and starts a fresh one.
                    val invalid = composer.changedInstance(vm)
                    var value = composer.rememberedValue()
                    if (invalid || value === Composer.Empty) {
                        value = PlayerUIActivityLambda5(vm)
                        composer.updateRememberedValue(value)
                    }
                    DisposableEffect(vm, value as DisposableEffectScope.() -> DisposableEffectResult)

                    // The flow is collected in a lifecycle-aware way; while it holds null the
                    // method returns after registering the effect, so nothing below is emitted.
                    val curPlayer: MediaPlayerBase? = theatres[0].mPlayerFlow.collectAsStateWithLifecycle().value
                    if (curPlayer == null) return Unit

                    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

                        // onDismiss (PlayerUIActivityLambda6 branch 0) opens MainActivity at the
                        // Notifications route and is recreated only when the activity instance
                        // changes.
                        val activityChanged = composer.changedInstance(activity)
                        var onDismiss = composer.rememberedValue()
                        if (activityChanged || onDismiss === Composer.Empty) {
                            onDismiss = PlayerUIActivityLambda6(activity, 0)
                            composer.updateRememberedValue(onDismiss)
                        }
                        ErrorSnackbarHost(onDismiss = onDismiss as () -> Unit)

                        // The boolean is mapped to an index: true gives 1 and false gives 0.
                        val playerId = if (vm.playerId) 1 else 0
                        val activityChangedForDetails = composer.changedInstance(activity)
                        var toDetails = composer.rememberedValue()
                        if (activityChangedForDetails || toDetails === Composer.Empty) {
                            // toDetails (PlayerUIActivityLambda7 branch 0) marks the player sheet
                            // as expanded and then opens MainActivity.
                            toDetails = PlayerUIActivityLambda7(activity, 0)
                            composer.updateRememberedValue(toDetails)
                        }
                        CurrentItemPlayer(playerId, toDetails = toDetails as () -> Unit)

                        ArchivePlayerTools(vm)
                    }

                } else composer.skipToGroupEnd()
                return Unit

            }
            1.toByte() -> {
                val onClick = captured as Function0<Unit>
                val composer = p1 as Composer
                val dirty: Int = p2 as Int
                if (composer.shouldExecute(dirty and 0x3 != 2, dirty and 1)) {
                    // The captured function is used as the click handler, and the button label
                    // comes from a shared composable.
                    TextButton(onClick, content = `ComposableSingletons$PlaylistControlsKt`.`lambda$111443755`)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2.toByte() -> {
                val label = captured as LibraryFolder
                val composer = p1 as Composer
                val dirty: Int = p2 as Int
                if (composer.shouldExecute(dirty and 0x3 != 2, dirty and 1)) {
                    // The folder's name is inserted into the removal hint string resource.
                    val text = stringResource(R.string.folders_remove_hint, label.name)
                    Text(text)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val state = captured as MutableIntState
                val realm = p1 as MutableRealm
                val prefs = p2 as AppPrefs
                // The int is stored as its decimal string, so a state of 3 is saved as "3".
                prefs.hardwarePreviousButton = state.intValue.toString()
                return Unit
            }
        }
    }
}
