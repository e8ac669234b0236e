/*
 * Collects static helpers that Java can call: a linear value mapping, hash-combining steps,
 * StringBuilder concatenation, paired HashMap puts, a Bundle lookup, short call sequences on other
 * classes, and a lookup from side numbers to names. Each helper stands alone and keeps no state
 * between calls.
 */
package app.util

import K0.i_2
import Y.r
import android.os.Bundle
import tc.I_2
import u2.a_2
import u2.v_2

object Utils {

    @JvmStatic
    fun mapRange(value: Float, sourceMin: Float, scale: Float, targetMin: Float): Float =
        (value - sourceMin) * scale + targetMin

    @JvmStatic
    fun combineFloatHash(sourceHash: Float, initialHash: Int, factor: Int): Int =
        (sourceHash.hashCode() + initialHash) * factor

    @JvmStatic
    fun combineLongHash(initialHash: Int, factor: Int, sourceHash: Long): Int =
        (sourceHash.hashCode() + initialHash) * factor

    @JvmStatic
    fun combineBooleanHash(initialHash: Int, factor: Int, sourceHash: Boolean): Int =
        (sourceHash.hashCode() + initialHash) * factor

    @JvmStatic
    fun getBundleValue(bundle: Bundle, prefix1: String, prefix2: String, prefix3: String, key: String): Any? =
        bundle.get(key)

    @JvmStatic
    fun concat(prefix: String, suffix: String): String = StringBuilder(prefix).append(suffix).toString()

    @JvmStatic
    fun concat5(prefix: String, suffix: String, separator: String, middle: String, end: String): String {
        val sb = StringBuilder(prefix)
        sb.append(suffix)
        sb.append(separator)
        sb.append(middle)
        sb.append(end)
        return sb.toString()
    }

    @JvmStatic
    fun appendFloatChar(sb: StringBuilder, value: Float, suffix: Char): String {
        sb.append(value)
        sb.append(suffix)
        return sb.toString()
    }

    @JvmStatic
    fun appendListChar(sb: StringBuilder, value: List<*>, suffix: Char): String {
        sb.append(value)
        sb.append(suffix)
        return sb.toString()
    }

    @JvmStatic
    fun appendBooleanChar(sb: StringBuilder, value: Boolean, suffix: Char): String {
        sb.append(value)
        sb.append(suffix)
        return sb.toString()
    }

    @JvmStatic
    fun concatObject(value: I_2, prefix: String): String =
        StringBuilder(prefix).append(value).toString()

    @JvmStatic
    fun buildIntString(value: Int, prefix: String, suffix: String): StringBuilder =
        StringBuilder(prefix).append(value).append(suffix)

    @JvmStatic
    fun validateAll(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
        v_2.C(first)
        v_2.C(second)
        v_2.C(third)
        v_2.C(fourth)
        v_2.C(fifth)
    }

    @JvmStatic
    fun configureLayout(target: Int, factory: r, nodeId: Int, updateBlock: i_2) {
        factory.j0(target)
        factory.c(nodeId, updateBlock)
    }

    @JvmStatic
    fun logWithPrefix(value: Int, prefix: String, tag: String) {
        a_2.v(tag, StringBuilder(prefix).append(value).toString())
    }

    @JvmStatic
    fun putTwoInts(value1: Int, map: HashMap<String, Any>, key1: String, value2: Int, key2: String) {
        map.put(key1, value1)
        map.put(key2, value2)
    }

    @JvmStatic
    fun putIntegerAndInt(map: HashMap<String, Any?>, key1: String, value1: Int?, value2: Int, key2: String) {
        map[key1] = value1
        map[key2] = value2
    }

    @JvmStatic
    fun sideName(type: Int): String = when (type) {
        1 -> "NONE"
        2 -> "LEFT"
        3 -> "TOP"
        4 -> "RIGHT"
        5 -> "BOTTOM"
        6 -> "BASELINE"
        7 -> "CENTER"
        8 -> "CENTER_X"
        9 -> "CENTER_Y"
        else -> throw NullPointerException()
    }
}
