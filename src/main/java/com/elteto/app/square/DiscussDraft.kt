/*
 * Holds a discussion's draft text and its image entries, which may be null.
 */
package com.elteto.app.square

class DiscussDraft(val content: String, val imgs: List<String?>)
