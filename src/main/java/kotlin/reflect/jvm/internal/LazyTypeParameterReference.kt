/*
 * Implements a KTypeParameter for a class or callable container with a fixed name, invariant
 * variance and an upper bound of Any? that is built on first read and cached. The lazy unwrapped
 * property resolves the container's real parameter by that name.
 */
package kotlin.reflect.jvm.internal

import kotlin.jvm.internal.KTypeParameterBase
import kotlin.reflect.KCallable
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.KVariance
import kotlin.reflect.typeOf
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker

/**
 * Reference to a type parameter of a container, whose actual `KTypeParameter`
 * instance is looked up lazily by name.
 */
class LazyTypeParameterReference(
    container: Any // KClass or KCallable
): KTypeParameterBase(container), TypeConstructorMarker, TypeParameterMarker {

    // Lazy resolving of the type parameter
    private val unwrapped: KTypeParameter by lazy(LazyThreadSafetyMode.PUBLICATION) {
        // Only KCallable and KClass expose typeParameters; any other container fails with
        // IllegalArgumentException.
        val scope: Iterable<KTypeParameter> = when (container) {
            is KCallable<*> -> container.typeParameters
            is KClass<*> -> container.typeParameters
            else -> throw IllegalArgumentException("Type parameter container must be a class or a callable: $container")
        }
        // Takes the first parameter with an equal name, so duplicates resolve to the earliest one.
        scope.firstOrNull { typeParameter -> typeParameter.name == name }
            ?: throw IllegalArgumentException("Type parameter $name not found in $container")
    }

    /**
     * Volatile so a list cached by one thread is seen by others; a race may build it twice, but
     * each build holds the same single type.
     */
    @Volatile
    private var bounds: List<KType>? = null
    override val name: String = "PluginConfigT"
    override val upperBounds: List<KType>
        get() = bounds ?:  listOf(typeOf<Any?>()).also { bounds = it }

    override val variance: KVariance = KVariance.INVARIANT
}
