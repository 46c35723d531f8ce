// Stands in for Koin 1.x's Android part (org.koin.android, not served here): starting Koin from
// the Application and injecting into activities, fragments, dialogs and services.
package org.koin.android.ext.android

import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import org.koin.core.Koin
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.module.Module
import org.koin.standalone.StandAloneContext

/**
 * Starts Koin with [modules]; `get<Context>()` and `get<Application>()` answer [androidContext].
 * Starting again (a new Application, as in each Robolectric test) replaces the earlier Koin.
 */
fun ComponentCallbacks.startKoin(androidContext: Application, modules: List<Module>): Koin {
    val koin = Koin.create()
    koin.koinContext.instanceRegistry.declareInstance(Context::class, androidContext)
    koin.koinContext.instanceRegistry.declareInstance(Application::class, androidContext)
    koin.loadModules(modules)
    return StandAloneContext.startKoin(koin)
}

/** The instance of [T] under [name], resolved from the started Koin on first access. */
inline fun <reified T : Any> ComponentCallbacks.inject(name: String = "",
                                                       noinline parameters: ParameterDefinition = emptyParameterDefinition()): Lazy<T> =
        lazy { StandAloneContext.getKoin().koinContext.get<T>(name, parameters) }
