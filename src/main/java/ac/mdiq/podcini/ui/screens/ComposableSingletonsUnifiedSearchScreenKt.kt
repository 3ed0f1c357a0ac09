/*
 * Holds one ComposableLambdaImpl for each composable block that the unified search screen needs,
 * so each block is allocated once and shared, not rebuilt on every recomposition. Each entry pairs
 * a fixed integer key with a body object, and the fields are exposed for direct reading. All
 * fields are created together the first time the object is touched, so callers need no setup
 * order. Every entry is built as untracked, so its body is expected to stay fixed for the life of
 * the process.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.utils.`StorageUtilsKt$$ExternalSyntheticLambda1`
import ac.mdiq.podcini.sync.`SynchronizationSettings$$ExternalSyntheticLambda5`
import ac.mdiq.podcini.sync.`SynchronizationSettings$$ExternalSyntheticLambda8`
import androidx.compose.foundation.lazy.grid.`LazyGridIntervalContent$$ExternalSyntheticLambda3`
import androidx.compose.runtime.internal.ComposableLambdaImpl

// Shared composable lambda instances used by the unified search screen, keyed by their compose hash.
object `ComposableSingletons$UnifiedSearchScreenKt` {
    @JvmField
    val `_lambda$_2051731977`: ComposableLambdaImpl = ComposableLambdaImpl(-2051731977, false, `StorageUtilsKt$$ExternalSyntheticLambda1`(1.toByte()))
    /**
     * The second argument, false, marks the lambda as untracked. It records no scope to invalidate
     * when its body changes, so it suits only bodies that are never replaced after creation.
     */
    @JvmField
    val `_lambda$_1306573022`: ComposableLambdaImpl = ComposableLambdaImpl(-1306573022, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda11`())
    /**
     * This entry and the first one reuse lambda classes from other packages, each built with the
     * byte value 1. Whatever that byte selects is settled inside those classes, not here.
     */
    @JvmField
    val `_lambda$_1177071425`: ComposableLambdaImpl = ComposableLambdaImpl(-1177071425, false, `LazyGridIntervalContent$$ExternalSyntheticLambda3`(1.toByte()))

    @JvmField
    val `_lambda$_1483409094`: ComposableLambdaImpl = ComposableLambdaImpl(-1483409094, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda22`())

    /**
     * The body comes from a lambda class in the sync package, again built with byte 1. The key
     * 1351590652 is positive, so the field name is lambda$ with no underscore.
     */
    @JvmField
    val `lambda$1351590652`: ComposableLambdaImpl = ComposableLambdaImpl(1351590652, false, `SynchronizationSettings$$ExternalSyntheticLambda8`(1.toByte()))

    /**
     * Entries built from this file's own lambda classes take no constructor arguments, so each
     * body carries no per-instance values.
     */
    @JvmField
    val `lambda$1552546878`: ComposableLambdaImpl = ComposableLambdaImpl(1552546878, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda24`())
    @JvmField
    val `lambda$1672805219`: ComposableLambdaImpl = ComposableLambdaImpl(1672805219, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda25`())
    @JvmField
    val `lambda$1406851610`: ComposableLambdaImpl = ComposableLambdaImpl(1406851610, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda26`())
    @JvmField
    val `lambda$1857441437`: ComposableLambdaImpl = ComposableLambdaImpl(1857441437, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda27`())

    @JvmField
    val `lambda$877255207`: ComposableLambdaImpl = ComposableLambdaImpl(877255207, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda28`())

    /**
     * Body class numbers do not follow key or declaration order. This entry uses
     * ExternalSyntheticLambda1, while ExternalSyntheticLambda11 went to the second entry, so find
     * a body by its class name, not by its position.
     */
    @JvmField
    val `lambda$240836615`: ComposableLambdaImpl = ComposableLambdaImpl(240836615, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda1`())
    @JvmField
    val `_lambda$_880020198`: ComposableLambdaImpl = ComposableLambdaImpl(-880020198, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda2`())
    @JvmField
    val `lambda$2128965147`: ComposableLambdaImpl = ComposableLambdaImpl(2128965147, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda3`())
    @JvmField
    val `lambda$451604750`: ComposableLambdaImpl = ComposableLambdaImpl(451604750, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda4`())
    @JvmField
    val `lambda$899167304`: ComposableLambdaImpl = ComposableLambdaImpl(899167304, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda5`())
    @JvmField
    val `_lambda$_183274909`: ComposableLambdaImpl = ComposableLambdaImpl(-183274909, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda6`())
    @JvmField
    val `_lambda$_1520945908`: ComposableLambdaImpl = ComposableLambdaImpl(-1520945908, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda7`())
    @JvmField
    val `_lambda$_1252646872`: ComposableLambdaImpl = ComposableLambdaImpl(-1252646872, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda8`())
    @JvmField
    val `lambda$887564767`: ComposableLambdaImpl = ComposableLambdaImpl(887564767, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda9`())
    @JvmField
    val `lambda$2001147770`: ComposableLambdaImpl = ComposableLambdaImpl(2001147770, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda10`())
    @JvmField
    val `lambda$612789760`: ComposableLambdaImpl = ComposableLambdaImpl(612789760, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda12`())
    @JvmField
    val `_lambda$_2110942753`: ComposableLambdaImpl = ComposableLambdaImpl(-2110942753, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda13`())
    @JvmField
    val `lambda$1572169638`: ComposableLambdaImpl = ComposableLambdaImpl(1572169638, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda14`())
    @JvmField
    val `lambda$16210766`: ComposableLambdaImpl = ComposableLambdaImpl(16210766, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda15`())
    @JvmField
    val `_lambda$_1707930285`: ComposableLambdaImpl = ComposableLambdaImpl(-1707930285, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda16`())
    @JvmField
    val `lambda$1805833988`: ComposableLambdaImpl = ComposableLambdaImpl(1805833988, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda17`())
    @JvmField
    val `_lambda$_761988346`: ComposableLambdaImpl = ComposableLambdaImpl(-761988346, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda18`())
    @JvmField
    val `_lambda$_278216309`: ComposableLambdaImpl = ComposableLambdaImpl(-278216309, false, `ComposableSingletons$UnifiedSearchScreenKt$$ExternalSyntheticLambda19`())
    /**
     * The last entry reuses the SynchronizationSettings lambda class with byte 1 under key
     * 1917752102. The object initializes its fields in declaration order on first access, so every
     * entry exists before any of them is read.
     */
    @JvmField
    val `lambda$1917752102`: ComposableLambdaImpl = ComposableLambdaImpl(1917752102, false, `SynchronizationSettings$$ExternalSyntheticLambda5`(1.toByte()))
}
