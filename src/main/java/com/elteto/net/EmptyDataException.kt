/*
 * An IOException that carries a numeric code and an optional message.
 */
package com.elteto.net

import java.io.IOException

class EmptyDataException(val code: Int, errorMessage: String?) :
    IOException(errorMessage)
