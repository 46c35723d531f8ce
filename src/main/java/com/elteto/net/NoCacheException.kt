package com.elteto.net

import java.io.IOException

/**
 * 无缓存数据
 */
class NoCacheException : IOException()
