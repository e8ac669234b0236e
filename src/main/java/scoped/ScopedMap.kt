package scoped

/**
 * A mutable map (Restring's observable string maps, written out here because
 * dev.b3nedikt.restring is not served) that tells its subclass of each change after making it:
 * onPut, onPutAll, onRemove, onClear. It starts with [delegate]'s entries. When [scope] is a
 * function, a missing key's value is made by it on first read and kept.
 */
abstract class ScopedMap<K, V>(delegate: Map<K, V>?, private val scope: Any?) : AbstractMutableMap<K, V>() {
    private val storage = LinkedHashMap<K, V>(delegate ?: emptyMap())

    open fun onClear() {}
    open fun onPut(key: K, value: V) {}
    open fun onPutAll(from: Map<out K, V>) {}
    open fun onRemove(key: K) {}

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>> get() = storage.entries

    @Suppress("UNCHECKED_CAST")
    override fun get(key: K): V? {
        storage[key]?.let { return it }
        val make = scope as? (Any?) -> Any? ?: return null
        val value = make(key) as V ?: return null
        storage[key] = value
        return value
    }

    override fun put(key: K, value: V): V? {
        val old = storage.put(key, value)
        onPut(key, value)
        return old
    }

    override fun putAll(from: Map<out K, V>) {
        storage.putAll(from)
        onPutAll(from)
    }

    override fun remove(key: K): V? {
        val old = storage.remove(key)
        onRemove(key)
        return old
    }

    override fun clear() {
        storage.clear()
        onClear()
    }
}
