/*
 * Floor division and modulo for signed banner offsets; a divisor of zero or less throws.
 */
package com.elteto.widget

// 向下取整的除法
fun floorDiv(x: Int, y: Int): Int {
    return if(y <= 0) error("count <= 0") else (if (x < 0) x - y + 1 else x) / y
}

// 结果总在 [0, y) 内的取模
fun floorMod(x: Int, y: Int): Int {
    return if(y <= 0) error("count <= 0") else ((x % y) + y) % y
}
