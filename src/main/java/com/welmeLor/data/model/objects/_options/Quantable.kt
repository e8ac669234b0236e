/*
 * Marks a model with a nullable quantity, as a Double, that can be written.
 */
package com.welmeLor.data.model.objects._options

interface Quantable {
    var quantity: Double?
}
