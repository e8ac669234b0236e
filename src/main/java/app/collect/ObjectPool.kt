/*
 * A fixed-capacity last-in, first-out pool whose slots 0 through size-1 hold the stored objects.
 * acquire takes from the top and returns null when the pool is empty. The release methods push
 * onto the top and quietly drop the object when the pool is full. releaseChecked also rejects an
 * object that is already pooled.
 */
package app.collect

open class ObjectPool<T> {

    val pool: Array<Any?>

    var size = 0

    val mode: Int

    public constructor(maxSize: Int) {
        mode = 0
        require(maxSize > 0) { "The max pool size must be > 0" }
        pool = arrayOfNulls(maxSize)
    }

    public constructor(byte: Byte, mode: Int) {
        this.mode = mode
        // Capacity is always 256 here, with no size check.
        pool = arrayOfNulls(256)
    }

    public open fun acquire(): T? {
        var instance: T? = null
        if (size > 0) {
            // Example: with size 3, pool[2] is returned, that slot is cleared, and size drops to
            // 2.
            val lastPooledIndex = size - 1
            @Suppress("UNCHECKED_CAST")
            instance = pool[lastPooledIndex] as T?
            pool[lastPooledIndex] = null
            size--
        }
        return instance
    }

    public open fun release(instance: T) {
        if (size < pool.size) {
            pool[size] = instance
            size++
        }
    }

    public open fun releaseBuffer(instance: androidx.constraintlayout.core.ArrayRow) {
        if (size < pool.size) {
            pool[size] = instance
            size++
        }
    }

    public open fun releaseChecked(instance: T): Boolean {
        for (i in 0 until size) {
            // Compares by identity, so an equal but distinct object still passes; a duplicate
            // throws IllegalStateException.
            check(pool[i] !== instance) { "Already in the pool!" }
        }
        if (size < pool.size) {
            pool[size] = instance
            size++
            return true
        }
        // False means the pool was full and the object was not stored.
        return false
    }
}
