/*
 * An IOException that also carries an integer status code with its message.
 */
package com.elteto.net

import java.io.IOException

class NoPassSException(val code: Int, msg: String?) : IOException(msg)
