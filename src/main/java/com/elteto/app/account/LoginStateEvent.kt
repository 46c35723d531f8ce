/*
 * Event carrying a nullable login flag; LoginActivity closes only on true.
 */
package com.elteto.app.account

class LoginStateEvent(val loggedIn: Boolean?)
