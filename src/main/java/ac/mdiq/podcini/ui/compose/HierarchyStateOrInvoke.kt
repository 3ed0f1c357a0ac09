/*
 * Acts either as a plain action that runs f, or, when built from a ViewFactoryHolder, saves that
 * holder's view hierarchy state into a new SparseArray and returns it.
 */
package ac.mdiq.podcini.ui.compose

import android.os.Parcelable
import android.util.SparseArray

import androidx.compose.ui.viewinterop.ViewFactoryHolder

private class HierarchyStateOrInvoke(private val f:  () -> Unit) :  () -> Any? {
    private var op = 0
    private var holder: ViewFactoryHolder? = null

    /**
     * The empty lambda is never invoked, since op is set to 1.
     */
    constructor(holder: ViewFactoryHolder) : this({}) {
        this.holder = holder
        op = 1
    }

    override fun invoke(): Any? {
        return when (op) {
            // Returns whatever f returns, which is Unit.
            0 -> f()
            else -> {
                val array = SparseArray<Parcelable>()
                holder!!.typedView.saveHierarchyState(array)
                array
            }
        }
    }
}
