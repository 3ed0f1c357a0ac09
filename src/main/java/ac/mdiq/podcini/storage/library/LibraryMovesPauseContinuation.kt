/*
 * Holds the suspended state of LibraryMoves.pause, namely the step label, the last result and the
 * owner. When resumed, it calls pause again with itself.
 */
package ac.mdiq.podcini.storage.library

import kotlin.coroutines.jvm.internal.ContinuationImpl

class LibraryMovesPauseContinuation(libraryMoves: LibraryMoves, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    @JvmField
    var label: Int = 0
    @JvmField
    var result: Any? = null
    @JvmField
    val libraryMoves = libraryMoves
    
    override fun invokeSuspend(`$result`: Any?): Any? {
        this.result = `$result`
        // Sets the sign bit and keeps the step bits, so label 1 becomes 0x80000001.
        this.label = this.label or Integer.MIN_VALUE
        return libraryMoves.pause(this)
    }
}
