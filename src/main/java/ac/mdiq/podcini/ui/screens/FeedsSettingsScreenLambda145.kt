/*
 * Wraps a captured job factory and a shared Ref in a no-argument action; which constructor is
 * called fixes what it does. The first constructor hands a RepeatIntervalsDialogJob built with the
 * Ref to runOnIOScope, then calls the factory and discards the result. The second calls the
 * factory and keeps its result in the Ref.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import kotlin.jvm.internal.Ref

// Shared lambda class: the constructor used decides which body runs.
class FeedsSettingsScreenLambda145 : Function0<Unit> {
    private val classId: Byte
    private val saveJobCreator: Function0<Any?>
    private val anchorRef: Ref.ObjectRef<Any?>

    constructor(saveJobCreator: Function0<Any?>, anchorRef: Ref.ObjectRef<Any?>) : super() {
        this.classId = 0
        this.saveJobCreator = saveJobCreator
        this.anchorRef = anchorRef
    }

    /**
     * Takes the same parameter types as the other constructor in reverse order; that order alone
     * selects classId 1.
     */
    constructor(anchorRef: Ref.ObjectRef<Any?>, saveJobCreator: Function0<Any?>) : super() {
        this.classId = 1
        this.anchorRef = anchorRef
        this.saveJobCreator = saveJobCreator
    }

    override fun invoke() {
        when (classId.toInt()) {
            0 -> {
                runOnIOScope(RepeatIntervalsDialogJob(null, anchorRef))
                saveJobCreator.invoke()
            }
            else -> anchorRef.element = saveJobCreator.invoke()
        }
    }
}
