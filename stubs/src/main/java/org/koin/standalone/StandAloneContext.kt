// Stands in for Koin 1.x (org.koin, not served here): the Koin that was started, for code that
// has no Android component to reach it through.
package org.koin.standalone

import org.koin.core.Koin

object StandAloneContext {

    @Volatile
    private var koin: Koin? = null

    /** Starting again replaces the Koin started before, with all its instances. */
    fun startKoin(koin: Koin): Koin {
        this.koin = koin
        return koin
    }

    fun getKoin(): Koin = koin ?: throw IllegalStateException("Koin has not been started: call startKoin first")
}
