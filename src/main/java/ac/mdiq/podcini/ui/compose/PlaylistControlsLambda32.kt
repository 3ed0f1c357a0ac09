/*
 * Runs one of two composable bodies, given a composer and change flags. Id 0 draws a confirm
 * button whose click hides the dialog, clears the dismiss state and then confirms. Any other id
 * provides composition locals from a view context around the given content. Each constructor fixes
 * what the three fields hold, and invoke casts them back by id.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.ComposeViewContext

class PlaylistControlsLambda32 : Function2<Any?, Any?, Any?> {
    private val classId: Byte
    private val first: Any?
    private val second: Any?
    private val third: Function<*>

    /**
     * The fields are filled out of parameter order: first holds onShowDialog, second holds
     * onDismiss and third holds onConfirm. Invoke's casts rely on exactly this mapping.
     */
    constructor(onDismiss: MutableState<Boolean>, onConfirm: () -> Unit, onShowDialog: (Boolean) -> Unit) {
        this.classId = 0
        this.first = onShowDialog
        this.second = onDismiss
        this.third = onConfirm
    }

    constructor(tag: ComposeViewContext, decorView: AndroidComposeView, content: @Composable () -> Unit, i: Int) {
        this.classId = 1
        this.first = tag
        this.second = decorView
        this.third = content
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?, p1: Any?): Any? {
        val composer = p0 as Composer
        val changed = p1 as Int
        when (classId) {
            0.toByte() -> {
                val onShowDialog = first as (Boolean) -> Unit
                val onDismiss = second as MutableState<Boolean>
                val onConfirm = third as () -> Unit
                // remember is keyed on all three captures, so the click handler is rebuilt only
                // when one of them changes. Because of the handler's order, onConfirm runs only
                // after both dialog flags are false.
                val confirmButton: @Composable () -> Unit = {
                    val onDismissState = remember(onShowDialog, onDismiss, onConfirm) {
                        { onShowDialog(false); onDismiss.value = false; onConfirm() } }
                    Button(onClick = onDismissState, content = `ComposableSingletons$PlaylistControlsKt`.`_lambda$_802163366`)
                }
                // A composable lambda runs on the JVM as a function of the composer and the change flags.
                (confirmButton as (Composer, Int) -> Unit)(composer, changed)
            }
            else -> {
                val tag = first as ComposeViewContext
                val decorView = second as AndroidComposeView
                val content = third as @Composable () -> Unit
                // This branch ignores the incoming change flags and passes updateChangedFlags(1)
                // to the wrapper instead.
                val provideLocals: @Composable () -> Unit = { tag.ProvideCompositionLocals(decorView, content) }
                (provideLocals as (Composer, Int) -> Unit)(composer, updateChangedFlags(1))
            }
        }
        return Unit
    }
}
