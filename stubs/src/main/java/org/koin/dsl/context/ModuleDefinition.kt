// Stands in for Koin 1.x (org.koin, not served here): the receiver of `module { }`, where
// singletons are declared and their dependencies fetched.
package org.koin.dsl.context

import org.koin.core.KoinContext
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition

/** How a definition creates its instance. */
typealias Definition<T> = ParameterList.() -> T

class ModuleDefinition(val koinContext: KoinContext) {

    /** Declares a singleton of [T] under [name], created by [definition] when first requested. */
    inline fun <reified T : Any> single(name: String = "", noinline definition: Definition<T>) {
        koinContext.instanceRegistry.declare(T::class, name, definition)
    }

    /** Inside a definition: the instance of [T] under [name], resolved when the definition runs. */
    inline fun <reified T : Any> get(name: String = "",
                                     noinline parameters: ParameterDefinition = emptyParameterDefinition()): T =
            koinContext.get(name, parameters)
}
