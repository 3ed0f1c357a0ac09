/*
 * Suppressing INVISIBLE_MEMBER and INVISIBLE_REFERENCE lets this file use ParentSemanticsNode and
 * its semanticsConsumed flag from material3's internal package. It also supplies an identity key
 * lambda for strings.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.internal.ParentSemanticsNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.requireLayoutNode

internal val stringKey = { s: String -> s }

/** Clears the consumed flag of a parent semantics node and refreshes its semantics; stops traversal. */
internal val resetParentSemantics: (TraversableNode) -> Boolean = { node ->
    val parentNode = node as ParentSemanticsNode
    parentNode.semanticsConsumed = false
    parentNode.requireLayoutNode().invalidateSemantics()
    false
}
