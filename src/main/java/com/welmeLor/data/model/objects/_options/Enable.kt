/*
 * Marks a model whose enabled flag can be both read and changed.
 */
package com.welmeLor.data.model.objects._options

interface Enable {
    var isEnabled: Boolean
}
