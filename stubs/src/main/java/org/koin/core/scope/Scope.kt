// Stands in for Koin 1.x (org.koin, not served here): a scope a request may name. The app names
// none, so every instance here is a singleton of the root.
package org.koin.core.scope

class Scope(val id: String)
