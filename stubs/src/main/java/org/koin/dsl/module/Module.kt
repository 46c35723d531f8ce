// Stands in for Koin 1.x (org.koin, not served here): `module { }`, a set of declarations that
// startKoin loads.
package org.koin.dsl.module

import org.koin.dsl.context.ModuleDefinition

class Module(val declarations: ModuleDefinition.() -> Unit)

fun module(declarations: ModuleDefinition.() -> Unit): Module = Module(declarations)
