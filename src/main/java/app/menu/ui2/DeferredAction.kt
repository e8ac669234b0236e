/*
 * A single Function0 runs one of several small actions, chosen by kind, using three untyped slots
 * (first, second, third) that each branch casts to the types it expects. Kind 0 acts on a product
 * depending on its favorite state. Kind 1 calls an add callback and then a completion callback.
 * Kind 2 finds the Java generic supertype for a Kotlin supertype of a KClassImpl. Any other kind
 * builds a TypeParameterConstructor. The secondary constructors reorder their arguments into the
 * slot order their branch reads back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.menu.ui2

import com.welmeLor.data.model.menu.product.Product
import java.lang.reflect.Type
import kotlin.reflect.jvm.internal.KClassImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SupertypeLoopChecker
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.toJavaClass
import reflection.TypeParameterConstructor

// Several small deferred actions sharing one class; `kind` selects which one runs.
class DeferredAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int
) : Function0<Any?> {

    /**
     * Stores product in first, onAdd in second and onDone in third with kind 1, which is the
     * layout branch 1 reads.
     */
    constructor(
        onAdd: Function3<Product, Any?, Any?, Any?>,
        product: Product,
        onDone: Function0<Any?>
    ) : this(product, onAdd, onDone, 1)

    /**
     * Stores storageManager, loopChecker and descriptor in first, second and third with kind 3,
     * which falls through to the else branch.
     */
    constructor(
        descriptor: AbstractTypeParameterDescriptor,
        storageManager: StorageManager,
        loopChecker: SupertypeLoopChecker
    ) : this(storageManager, loopChecker, descriptor, 3)

    override fun invoke(): Any? {
        return when (kind) {
            // A favorite product calls third with its favorite id; a product without a favorite
            // calls second with the product itself.
            0 -> {
                val product = first as Product
                if (product.hasFavorite) {
                    val f_id = product.favoriteProduct?.f_id
                    // Nothing is called when the product has a favorite but favoriteProduct or its
                    // f_id is null.
                    if (f_id != null) {
                        (third as Function1<Int, Any?>).invoke(f_id.toInt())
                    }
                } else {
                    (second as Function1<Product, Any?>).invoke(product)
                }
                Unit
            }
            // onAdd gets null for its two extra arguments, and onDone runs only after it returns.
            1 -> {
                (second as Function3<Product, Any?, Any?, Any?>).invoke(first as Product, null, null)
                (third as Function0<Any?>).invoke()
                Unit
            }
            2 -> {
                val descriptor = (first as KotlinType).constructor.declarationDescriptor
                // Only class supertypes can be mapped to a Java class, so any other descriptor is
                // rejected.
                if (descriptor !is ClassDescriptor) {
                    throw KotlinReflectionInternalError("Supertype not a class: " + descriptor)
                }
                val superClass = descriptor.toJavaClass()
                val data = second as KClassImpl<*>.Data
                if (superClass == null) {
                    throw KotlinReflectionInternalError("Unsupported superclass of " + data + ": " + descriptor)
                }
                val kClass = third as KClassImpl<*>
                val jClass = kClass.jClass
                // A matching superclass uses genericSuperclass; otherwise the index in interfaces
                // picks the entry in genericInterfaces, since Java returns both in declaration
                // order. For example, with interfaces A and B and superClass B, index 1 selects
                // the generic form of B.
                val genericSuperclass: Type = if (jClass.superclass == superClass) {
                    jClass.genericSuperclass!!
                } else {
                    val index = jClass.interfaces.indexOf(superClass)
                    // indexOf returns -1 when superClass is neither the superclass nor a direct
                    // interface.
                    if (index < 0) {
                        throw KotlinReflectionInternalError(
                            "No superclass of " + data + " in Java reflection for " + descriptor
                        )
                    }
                    jClass.genericInterfaces[index]!!
                }
                genericSuperclass
            }
            else -> {
                TypeParameterConstructor(
                    third as AbstractTypeParameterDescriptor,
                    first as StorageManager,
                    second as SupertypeLoopChecker
                )
            }
        }
    }
}
