/*
 * Creates a ViewModel by reflection through its public no-argument constructor, and builds a
 * fallback content key from a value's string form and class name.
 */
package androidx.navigation3.runtime

import androidx.lifecycle.ViewModel
import java.lang.reflect.Modifier

public fun Class<out ViewModel>.createViewModel(): ViewModel =
    let { modelClass ->
        val ctor = try {
            modelClass.getDeclaredConstructor()
        } catch (e: NoSuchMethodException) {
            throw RuntimeException("Cannot create an instance of $this", e)
        }
        // A declared but non-public constructor is rejected before newInstance, so every failure
        // ends in the same RuntimeException message.
        if (!Modifier.isPublic(ctor.modifiers)) {
            throw RuntimeException("Cannot create an instance of $this")
        }
        try {
            ctor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Cannot create an instance of $this", e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot create an instance of $this", e)
        }
    }

/**
 * Fallback content key built from the key's string form and the name of its class.
 */
public fun defaultContentKey(any: Any): Pair<String, String> =
    any.toString() to any::class.toString()
