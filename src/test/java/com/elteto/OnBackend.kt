package com.elteto

import backend.Backend
import org.junit.AfterClass
import org.junit.BeforeClass

/**
 * A test class run against the replacement backend (stubs/backend): started before Robolectric creates the
 * Application, stopped after the class, so that the classes after it run with no server.
 */
abstract class OnBackend {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            Backend.start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            Backend.stop()
        }
    }
}
