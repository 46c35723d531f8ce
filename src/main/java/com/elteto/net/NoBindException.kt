package com.elteto.net

import java.io.IOException

/**
 * 未绑定
 */
class NoBindException : IOException()
