/*
 * Selection handler for the tag editor: it merges the editor's current path and chosen tags into
 * localState through applyTagSelection. It then routes the result by the inherited tag policy in
 * prefs. With "ask" it only stores the tags in ask for a dialog to pick up; any other policy saves
 * at once.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.storage.model.applyTagSelection
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class MediaTagsLambda43(val localState: Set<String>, val prefs: State<AppPrefs>, val ask: MutableState<List<String>?>, val modifyLocalState: Function1<List<String>, Unit>, val saveChanges: Function1<String, Unit>, val tagList: List<*>, val sortFreq: Function0<Unit>) : Function2<List<String>, List<String>, Unit>{
    override fun invoke(current: List<String>, selection: List<String>) {
        val tags = applyTagSelection(localState, current, selection)
        // "ask" defers the choice to a dialog; otherwise save right away, embedding when the policy says so
        if (prefs.value.inheritedTagPolicy == "ask") {
            ask.value = tags
        } else {
            // Any policy other than "embed" and "ask" saves with embed set to false.
            val embed = prefs.value.inheritedTagPolicy == "embed"
            `TagSettingDialog$save`(modifyLocalState, saveChanges, tagList, sortFreq, tags, embed)
        }
    }
}
