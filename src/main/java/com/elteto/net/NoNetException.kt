package com.elteto.net

import java.io.IOException

/**
 * 未联网
 */
class NoNetException : IOException()
