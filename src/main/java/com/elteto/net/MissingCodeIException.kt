package com.elteto.net

import java.io.IOException

/**
 * 缺少验证码
 */
class MissingCodeIException(message: String?): IOException(message)
