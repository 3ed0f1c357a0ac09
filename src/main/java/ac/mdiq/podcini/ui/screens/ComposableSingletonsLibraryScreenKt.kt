// ComposableLambdaImpl is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.`AttributesKt$$ExternalSyntheticLambda8`
import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Keeps five shared ComposableLambdaImpl instances for a screen, created once on first access.
 * Each has tracking off and a key whose digits match its field name, and all keys here are
 * negative.
 */
object `ComposableSingletons$LibraryScreenKt` {
    @JvmField
    val `_lambda$_1126418863`: ComposableLambdaImpl = ComposableLambdaImpl(-1126418863, false, `ComposableSingletons$LibraryScreenKt$$ExternalSyntheticLambda0`())

    /**
     * This is the only body here from another package, the storage database one, built with the
     * byte 1; the rest are this object's own no-argument classes.
     */
    @JvmField
    val `_lambda$_1047618011`: ComposableLambdaImpl = ComposableLambdaImpl(-1047618011, false, `AttributesKt$$ExternalSyntheticLambda8`(1.toByte()))

    @JvmField
    val `_lambda$_245683809`: ComposableLambdaImpl = ComposableLambdaImpl(-245683809, false, `ComposableSingletons$LibraryScreenKt$$ExternalSyntheticLambda2`())

    @JvmField
    val `_lambda$_1305449753`: ComposableLambdaImpl = ComposableLambdaImpl(-1305449753, false, `ComposableSingletons$LibraryScreenKt$$ExternalSyntheticLambda3`())

    @JvmField
    val `_lambda$_1437088304`: ComposableLambdaImpl = ComposableLambdaImpl(-1437088304, false, `ComposableSingletons$LibraryScreenKt$$ExternalSyntheticLambda4`())
}
