/*
 * Runs one of two captured behaviours chosen by classId: id 0 returns the SLF4J logger named by
 * the captured string, and any other id chooses media types for a captured text field node.
 */
package io.ktor.util.logging

import androidx.compose.foundation.content.internal.getReceiveContentConfiguration
import androidx.compose.foundation.text.input.internal.MediaTypesAll
import androidx.compose.foundation.text.input.internal.MediaTypesText
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import org.slf4j.LoggerFactory

// Shared lambda body; classId selects which captured behaviour runs.
class KtorSimpleLoggerLambda0(
    private val captured: Any,
    private val classId: Byte) : () -> Any {
    override fun invoke(): Any {
        return when (classId) {
            0.toByte() -> {
                val name = captured as String
                LoggerFactory.getLogger(name)
            }
            else -> {
                val node = captured as TextFieldDecoratorModifierNode
                // Any non-null receive-content configuration widens the accepted media types from
                // text only to all.
                if (getReceiveContentConfiguration(node) != null) MediaTypesAll else MediaTypesText
            }
        }
    }
}
