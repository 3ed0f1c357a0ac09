/*
 * Runs one of two actions chosen by classId: 0 clears a text state and then launches the
 * activity-result launcher with a null input. Any other value asks a Combo to perform its action
 * on an Episode.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.actions.Combo
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

internal class LyricsPanelKtExternalSyntheticLambda64(private val subject:Any, private val payload:Any, private val classId:Byte) : () -> Unit {
    override fun invoke() {
        when(classId){
            (0).toByte()-> {
                this.subject as ManagedActivityResultLauncher<Any?, Any?>
                (this.payload as MutableState<String?>).value = ""
                subject.launch(null)
            }
            else->{
                (this.subject as Combo).performAction(this.payload as Episode)
            }
        }
    }
}
