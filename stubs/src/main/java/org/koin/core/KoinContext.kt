// Stands in for Koin 1.x (org.koin, not served here): the context the app resolves instances from.
package org.koin.core

import org.koin.core.instance.InstanceRegistry
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.parameter.emptyParameterDefinition

class KoinContext(val instanceRegistry: InstanceRegistry) {

    /** The singleton declared as [T] (or a subtype) under [name], created on the first request. */
    inline fun <reified T : Any> get(name: String = "",
                                     noinline parameters: ParameterDefinition = emptyParameterDefinition()): T =
            instanceRegistry.resolve(InstanceRequest(name, T::class, null, parameters))
}
