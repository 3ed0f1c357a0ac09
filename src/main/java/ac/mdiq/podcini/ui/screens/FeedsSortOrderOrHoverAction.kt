/*
 * The constructor chosen fixes the tag. The no-argument constructor gives 0, which queues
 * FeedSettingsContentSortOrderJob on the IO scope for the EpisodeSortOrder passed in. The
 * constructor taking an ObjectRef gives 1.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.specs.EpisodeSortOrder

import androidx.compose.ui.input.pointer.HoverIconModifierNode

import kotlin.jvm.internal.Ref

internal class FeedsSortOrderOrHoverAction : Function1<Any?, Any?> {
    private val classId: Byte
    constructor() {
        this.classId = 0
    }
    /**
     * The ref is not stored; only the tag is kept.
     */
    constructor(ref: Ref.ObjectRef<*>) {
        this.classId = 1
    }
    override fun invoke(p1: Any?): Any {
        when (classId) {
            0.toByte() -> {
                ac.mdiq.podcini.storage.database.runOnIOScope(FeedSettingsContentSortOrderJob(p1 as EpisodeSortOrder, null))
            }
            else -> {
                // The cast rejects anything that is not a HoverIconModifierNode, and true is
                // returned for every node that passes.
                p1 as HoverIconModifierNode
                return true
            }
        }
        return Unit
    }
}
