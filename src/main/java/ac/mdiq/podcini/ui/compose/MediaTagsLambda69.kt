/*
 * classId 0 toggles one tag in the selected list, passes the new list to the callback and returns
 * Unit. Other ids return whether the NamespaceHolder's namespace at the given Int index equals the
 * operand string.
 */
package ac.mdiq.podcini.ui.compose

import nl.adaptivity.xmlutil.core.impl.NamespaceHolder

// Shared implementation of several lambdas; classId selects the body that runs.
class MediaTagsLambda69(
    val receiver: Any?,
    val operand: Any?,
    val classId: Byte
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (classId.toInt()) {
        0 -> {
            val onSelectedTagsChanged = receiver as (List<String>) -> Unit
            val selectedTags = operand as List<String>
            val tag = value as String
            onSelectedTagsChanged(
                if (tag in selectedTags) {
                    // For example, toggling a in [a, b] gives [b], and toggling c gives [a, b, c].
                    selectedTags - tag
                } else {
                    selectedTags + tag
                }
            )
            Unit
        }
        else -> {
            val holder = receiver as NamespaceHolder
            val namespace = operand as String
            holder.getNamespace(value as Int) == namespace
        }
    }
}
