// Stands in for Koin 1.x (org.koin, not served here): the container that holds the declared
// singletons and creates each one lazily, on its first request.
package org.koin.core.instance

import org.koin.core.parameter.ParameterList
import kotlin.reflect.KClass

class InstanceRegistry {

    private class Declaration(val type: KClass<*>, val name: String, val create: ParameterList.() -> Any?) {
        var created = false
        var instance: Any? = null
    }

    private val declarations = ArrayList<Declaration>()

    /** Declares a singleton of [type] under [name]; a later declaration of the same pair replaces it. */
    @Synchronized
    fun declare(type: KClass<*>, name: String, create: ParameterList.() -> Any?) {
        declarations.removeAll { it.type == type && it.name == name }
        declarations.add(Declaration(type, name, create))
    }

    /** Declares an instance that already exists. */
    @Synchronized
    fun declareInstance(type: KClass<*>, instance: Any) {
        declare(type, "") { instance }
    }

    /**
     * Returns the singleton declared under the request's name whose type is the requested class or
     * a subtype of it, creating it on the first request. An exact type match wins over a subtype.
     */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> resolve(request: InstanceRequest): T {
        val wanted = request.clazz.java
        val candidates = declarations.filter { it.name == request.name && wanted.isAssignableFrom(it.type.java) }
        val declaration = candidates.firstOrNull { it.type == request.clazz }
                ?: candidates.singleOrNull()
                ?: throw IllegalStateException(
                        if (candidates.isEmpty()) "No definition found for ${request.clazz.qualifiedName} named '${request.name}'"
                        else "Several definitions match ${request.clazz.qualifiedName} named '${request.name}': " +
                                candidates.joinToString { it.type.qualifiedName.toString() })
        if (!declaration.created) {
            declaration.instance = declaration.create(request.parameters())
            declaration.created = true
        }
        return declaration.instance as T
    }
}
