// Stands in for Koin 1.x (org.koin, not served here): the parameters handed to a definition.
package org.koin.core.parameter

/** The values a definition is created with; the app's definitions take none. */
class ParameterList(vararg values: Any?) {
    val values: List<Any?> = values.toList()
}

/** Gives the parameters of one request when the definition is created. */
typealias ParameterDefinition = () -> ParameterList

/** The parameter definition of a request that passes no parameters. */
fun emptyParameterDefinition(): ParameterDefinition = { ParameterList() }
