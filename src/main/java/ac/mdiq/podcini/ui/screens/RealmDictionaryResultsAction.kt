package ac.mdiq.podcini.ui.screens

import io.github.zentelin.krdb.internal.ManagedRealmMap
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.realmcJNI

/**
 * Wraps the native results view of the given managed map's dictionary.
 */
internal fun realmDictionaryResultsAction(map: ManagedRealmMap) = { LongPointerWrapper<Any>(realmcJNI.realm_dictionary_to_results(map.nativePointer.ptr)) }
