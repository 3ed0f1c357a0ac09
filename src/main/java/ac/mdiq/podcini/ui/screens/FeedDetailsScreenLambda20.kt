/*
 * Packs two unrelated callbacks into one two-argument function object and picks the body by
 * classId. Branch 0 serves a (String, Int) callback built from two MutableState holders. Branch 1
 * re-runs ContextMenuArea with a SelectionManager and its content lambda. Each public constructor
 * fixes classId, so first and second always hold the types that branch casts them back to.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import androidx.compose.foundation.text.ContextMenuArea
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags

/**
 * Both variants share untyped storage, so a mismatched argument only shows up as a
 * ClassCastException inside invoke.
 */
class FeedDetailsScreenLambda20 private constructor(
    private val first: Any?,
    private val second: Any?,
    private val classId: Byte
) : Function2<Any?, Any?, Any?> {
    private var flags: Int = 0

    constructor(
        state: MutableState<*>,
        feedUrl: MutableState<*>
    ) : this(state as Any?, feedUrl as Any?, 0.toByte())

    constructor(
        manager: SelectionManager,
        `content`: ComposableLambdaImpl,
        flags: Int
    ) : this(manager as Any?, `content` as Any?, 1.toByte()) {
        this.flags = flags
    }

    // classId 0: dialog callback taking (String, Int); otherwise: restart of ContextMenuArea
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (classId.toInt()) {
            0 -> {
                val state = first as MutableState<*>
                val state1 = second as MutableState<*>
                val s = p1 as String
                val intValue = p2 as Int
                // The work runs through runOnIOScope, and invoke returns whatever that call
                // returns.
                runOnIOScope { FeedDetailsOpenDialogs12(s, intValue, state, state1) }
            }
            else -> {
                val manager = first as SelectionManager
                val impl = second as ComposableLambdaImpl
                val composer = p1 as Composer
                p2 as Int
                ContextMenuArea(manager, impl, composer, updateChangedFlags(flags or 1))
                // Unit is returned explicitly so this branch still yields a value for the Any?
                // result.
                Unit
            }
        }
    }
}
