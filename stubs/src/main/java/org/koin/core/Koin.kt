// Stands in for Koin 1.x (org.koin, not served here): a started Koin, holding its context.
package org.koin.core

import org.koin.core.instance.InstanceRegistry
import org.koin.dsl.context.ModuleDefinition
import org.koin.dsl.module.Module

class Koin(val koinContext: KoinContext) {

    /** Runs each module's declarations against this context's registry. */
    fun loadModules(modules: List<Module>): Koin {
        modules.forEach { it.declarations(ModuleDefinition(koinContext)) }
        return this
    }

    companion object {
        fun create(): Koin = Koin(KoinContext(InstanceRegistry()))
    }
}
