/*
 * Dispatches three zero-argument actions by classId. 0 opens the library at a tag destination
 * named by the stored string, and 1 returns a nested-scroll node's coroutine scope. Any other
 * value builds a parse error message that names what the parser operation expected.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.screens.openLibrary

import androidx.compose.ui.input.nestedscroll.NestedScrollNode

import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation

class LibraryBrowseControlsLambda51(val target: Any?, val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                val s = this.target as String
                openLibrary(LibraryDestination("tag", s))
                return Unit
            }
            1 -> {
                return (this.target as NestedScrollNode).nestedCoroutineScope
            }
            else -> {
                return "Unexpected end of input: yet to parse ${(this.target as NumberSpanParserOperation).whatThisExpects}"
            }
        }
    }
}
