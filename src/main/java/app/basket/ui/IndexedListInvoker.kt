/*
 * Returns the transformed element of items at a numeric index truncated by toInt.
 */
package app.basket.ui

class IndexedListInvoker(val kind: Int, val items : List<Any>, val transform: (Any) -> Any) : (Number) -> Any {

    override fun invoke(p1: Number): Any {
        val item = items[p1.toInt()]
        return transform(item)
    }
}
