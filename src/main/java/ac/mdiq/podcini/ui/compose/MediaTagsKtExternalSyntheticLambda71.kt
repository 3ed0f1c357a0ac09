/*
 * Handles a one-argument callback in one of two ways, chosen by classId. Case 0 toggles a tag and
 * passes the resulting list on. Any other value reacts to a boolean switch by either queuing a
 * confirmation or writing to the prefs. The captured values in f$0 to f$2 are cast on every call,
 * so a wrong type for the chosen case fails with a ClassCastException inside invoke.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.storage.model.tagIdentity
import ac.mdiq.podcini.ui.screens.prefscreens.NetworkStorageKtExternalSyntheticLambda52
import ac.mdiq.podcini.ui.screens.prefscreens.NetworkStorageKtExternalSyntheticLambda53
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import studio.beldavan.podcini.R

// Several lambdas merged into one class; classId selects which one runs.
class MediaTagsKtExternalSyntheticLambda71(
    val `f$0`: Any?,
    val `f$1`: Any?,
    val `f$2`: Any?,
    val classId: Byte
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val function = `f$0` as (List<String>) -> Unit
                val set = `f$1` as Set<String>
                val list = `f$2` as List<String>
                val s = p1 as String
                // Toggles the tag: removes every tag with the same identity, or appends it
                val list1: List<String>
                // Membership is looked up by identity in set, but removal filters list, so a tag
                // whose identity is in set but which is absent from list leaves the list
                // unchanged. For example, when tagIdentity of "News/Tech" is not in set,
                // "News/Tech" is appended exactly as written.
                if (set.contains(tagIdentity(s))) {
                    list1 = list.filter { tagIdentity(it) != tagIdentity(s) }
                } else {
                    list1 = list + s
                }
                // function always receives a newly built list, because filter and plus never
                // modify list.
                function(list1)
                return Unit
            }
            else -> {
                val state = `f$0` as MutableState<Boolean>
                val state1 = `f$1` as State<Context>
                val state2 = `f$2` as State<AppPrefs>
                val booleanValue = p1 as Boolean
                // Switching on while state is true writes nothing yet; it only queues a confirm
                // dialog whose confirm action carries state, state2 and the new value.
                if (state.value && booleanValue) {
                    val string = state1.value.getString(R.string.pref_auto_local_delete_title)
                    val string1 = state1.value.getString(R.string.pref_auto_local_delete_dialog_body)
                    commonConfirms.add(CommonConfirmAttrib(string, string1,
                        R.string.context_enable_local_deletion,
                        NetworkStorageKtExternalSyntheticLambda52(state, state2, booleanValue),
                        R.string.cancel_label))
                } else if (!booleanValue) {
                    // Switching off writes to the prefs at once, with no confirmation. Switching
                    // on while state is false does nothing.
                    upsertBlk(state2.value, NetworkStorageKtExternalSyntheticLambda53(0))
                }
                return Unit
            }
        }
    }
}
