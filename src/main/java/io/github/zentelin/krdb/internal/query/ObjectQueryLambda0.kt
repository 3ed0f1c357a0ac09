/*
 * Runs one zero-argument callback, choosing among three unrelated actions by the kind byte and
 * casting the stored target to the type that branch needs. A kind that does not match its target
 * fails with a ClassCastException.
 */
package io.github.zentelin.krdb.internal.query

import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.ui.screens.PSState
import ac.mdiq.podcini.ui.screens.PopMode
import ac.mdiq.podcini.ui.screens.Queues
import ac.mdiq.podcini.ui.screens.navTo
import ac.mdiq.podcini.ui.screens.psState

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode

import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.realmc

class ObjectQueryLambda0(private val target: Any, private val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = when(kind) {
        // Kind 0 runs find-all on the query's native pointer and wraps the result.
        0.toByte() -> (target as ObjectQuery).queryPointer.let { LongPointerWrapper<Nothing>(realmc.realm_query_find_all(it.ptr)) }
        // This branch ends in an assignment, so it yields Unit, while the paste branch returns
        // true.
        1.toByte() -> { navTo(Queues((target as PlayQueue).id), PopMode.None); psState = PSState.PartiallyExpanded }
        else -> { (target as CoreTextFieldSemanticsModifierNode).manager.paste(); true }
    }
}
