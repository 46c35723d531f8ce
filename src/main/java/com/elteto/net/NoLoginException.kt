package com.elteto.net

import java.io.IOException

/**
 * 未登录
 */
class NoLoginException(val code: Int, message: String?) : IOException(message)
