/*
 * Resolves a LazyTypeParameterReference on demand. It takes the type parameters of container,
 * which must be a KClass or KCallable, and returns the first one whose name matches the reference.
 * Any other container, or a missing name, throws IllegalStateException.
 */
package kotlin.reflect.jvm.internal

import kotlin.reflect.KCallable
import kotlin.reflect.KClass
import kotlin.reflect.KTypeParameter

// Looks up the type parameter of [reference] by its name in [container].
internal class LazyTypeParameterReferenceLambda0(
    val container: Any?,
    val reference: LazyTypeParameterReference
) : () -> KTypeParameter {
    override fun invoke(): KTypeParameter {
        val name = reference.name
        val typeParameters = when (container) {
            is KClass<*> -> container.typeParameters
            is KCallable<*> -> container.typeParameters
            else -> error("Type parameter container must be a class or a callable: $container")
        }
        return typeParameters.firstOrNull { it.name == name }
            ?: error("Type parameter $name not found in $container")
    }
}
