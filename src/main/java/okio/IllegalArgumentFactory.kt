/*
 * Abstract coil3 EventListener factory whose companion throws an empty IllegalArgumentException.
 */
package okio

import coil3.EventListener

abstract class IllegalArgumentFactory : EventListener.Factory {
    companion object {
        @JvmStatic
        fun throwIllegalArgument() {
            throw IllegalArgumentException()
        }
    }
}
