/*
 * Callback that sets kind to the fixed string fileTags, whatever it held before.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class SetFileTagsKindAction(val kind: MutableState<String>) : Function0<Any?> {
    override fun invoke(): Any? {
        kind.value = "fileTags"
        return Unit
    }
}
