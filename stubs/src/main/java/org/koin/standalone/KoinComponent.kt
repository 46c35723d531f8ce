// Stands in for Koin 1.x (org.koin, not served here): marks a class that injects from the started
// Koin.
package org.koin.standalone

import org.koin.core.parameter.ParameterDefinition
import org.koin.core.parameter.emptyParameterDefinition

interface KoinComponent

/** The instance of [T] under [name], resolved from the started Koin on first access. */
inline fun <reified T : Any> KoinComponent.inject(name: String = "",
                                                  noinline parameters: ParameterDefinition = emptyParameterDefinition()): Lazy<T> =
        lazy { StandAloneContext.getKoin().koinContext.get<T>(name, parameters) }
