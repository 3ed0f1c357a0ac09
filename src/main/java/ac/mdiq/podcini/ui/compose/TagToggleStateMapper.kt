/*
 * Maps one input to a value chosen by classId: for 0 a tag string becomes a checkbox
 * ToggleableState, for any other id an Int is passed to getPrefix on the held NamespaceHolder.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.tagIdentity

import androidx.compose.ui.state.ToggleableState

import nl.adaptivity.xmlutil.core.impl.NamespaceHolder

class TagToggleStateMapper(val iterable: Iterable<*>, val classId: Byte) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        return when (classId) {
            0.toByte() -> {
                p0 as String
                val selectedTags = iterable as Set<*>
                // Membership is tested on tagIdentity of the tag, not the raw string, so the set
                // must hold identities; a tag whose identity is present yields On.
                if (selectedTags.contains(tagIdentity(p0))) ToggleableState.On else ToggleableState.Off
            }
            else -> {
                p0 as Int
                (iterable as NamespaceHolder).getPrefix(p0)
            }
        }
    }
}
