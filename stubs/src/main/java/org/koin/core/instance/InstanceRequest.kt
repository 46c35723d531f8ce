// Stands in for Koin 1.x (org.koin, not served here): one request for an instance.
package org.koin.core.instance

import org.koin.core.parameter.ParameterDefinition
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** Asks for the instance declared as [clazz] (or a subtype) under [name]; "" is the unnamed one. */
data class InstanceRequest(
    val name: String = "",
    val clazz: KClass<*>,
    val scope: Scope? = null,
    val parameters: ParameterDefinition
)
