/*
 * Carries the suspended state of LibraryMoves.move between resumptions: the step label, the last
 * result, and the locals that must outlive a suspension. Those locals include the move, its
 * source, destination, temp and target files, and the episode. When resumed, it calls move again
 * with itself.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.LibraryFileMove
import ac.mdiq.podcini.storage.utils.UnifiedFile

import kotlin.coroutines.jvm.internal.ContinuationImpl

class LibraryMovesMoveContinuation(libraryMoves: LibraryMoves, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    @JvmField
    var label: Int = 0
    @JvmField
    var result: Any? = null
    @JvmField
    val libraryMoves = libraryMoves
    @JvmField
    var savedAny: Any? = null
    @JvmField
    var savedInt = 0
    @JvmField
    var savedLong = 0L
    @JvmField
    var move: LibraryFileMove? = null
    @JvmField
    var sourceFile: UnifiedFile? = null
    @JvmField
    var destFile: UnifiedFile? = null
    @JvmField
    var episode: Episode? = null
    @JvmField
    var tempFile: UnifiedFile? = null
    @JvmField
    var targetFile: UnifiedFile? = null

    override fun invokeSuspend(`$result`: Any?): Any? {
        this.result = `$result`
        // Sets the sign bit and keeps the step bits, so label 3 becomes 0x80000003, before move is
        // re-entered with this continuation.
        this.label = this.label or Integer.MIN_VALUE
        return libraryMoves.move(null, this)
    }
}
