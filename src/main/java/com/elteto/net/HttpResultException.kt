/*
 * An IOException that carries a numeric statusCode along with its message.
 */
package com.elteto.net

import java.io.IOException

class HttpResultException(val statusCode: Int, message: String?) : IOException(message)
