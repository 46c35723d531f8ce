/*
 * A message-less IOException, told apart from others only by its type.
 */
package com.elteto.net

import java.io.IOException

class IntegralFreezeException : IOException()
