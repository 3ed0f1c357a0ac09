/*
 * Returns a new value on every call, chosen by the construction byte; the suppressions let it use
 * library members hidden from outside code.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.mutableStateOf

import com.fleeksoft.ksoup.nodes.LeafNode
import com.fleeksoft.ksoup.nodes.Node
import com.fleeksoft.ksoup.nodes.NodeIterator
import com.fleeksoft.ksoup.nodes.TextNode

import kotlinx.serialization.internal.ObjectSerializer

/**
 * Shared factory selected by [classId]: 0 builds the serializer for [Logs],
 * 1 a state holder initialised to false, anything else an iterator over an empty text node.
 */
class LogsLambda0(private val classId: Byte) : () -> Any? {
    override fun invoke(): Any? = when (classId.toInt()) {
        // The empty array means the serializer carries no class annotations.
        0 -> ObjectSerializer("ac.mdiq.podcini.ui.screens.Logs", Logs, arrayOf())
        1 -> mutableStateOf(false)
        else -> {
            // Every call yields a fresh iterator over a lone empty text node.
            val node: LeafNode = TextNode("")
            NodeIterator(node, Node::class)
        }
    }
}
