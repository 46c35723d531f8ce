package com.elteto.net

import java.io.IOException

/**
 * 缺少密码
 */
class MissingPassSException(message: String?) : IOException(message)
