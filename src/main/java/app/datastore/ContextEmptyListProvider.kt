/*
 * Yields an empty list for every Context, ignoring the argument.
 */
package app.datastore

import android.content.Context

object ContextEmptyListProvider : (Context) -> List<Any> {
    override fun invoke(context: Context): List<Any> {
        return emptyList()
    }
}
