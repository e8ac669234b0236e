/*
 * Supplies LazyListScope content as function objects. One passes a single NavMenuResponse, its
 * click callback and size to addNavItems. The other lays out a list of responses as NavMenuRowItem
 * entries.
 */
package com.welmeLor.presentation.screen.other.nav_menu

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.welmeLor.data.model.responses.navMenu.NavChildren
import com.welmeLor.data.model.responses.navMenu.NavMenuResponse

internal class NavMenuListLambda(private val item: NavMenuResponse, private val onclick: (NavChildren) -> Unit, private val size: Long): Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) = addNavItems(item = item, navMenuItemClicked = onclick, size = size, scope = scope)
}

internal class NavMenuListLambda1(private val items: List<NavMenuResponse>, private val size: Long, private val onclick: () -> Unit): Function1<LazyListScope, Unit> {
    // Content of the horizontal row: one keyed entry per item
    override fun invoke(scope: LazyListScope) {
        // Keys come from each item's id, so ids must be unique within the list, because LazyList
        // rejects duplicate keys.
        scope.items(items, key = { it.id }) { item ->
            NavMenuRowItem(item = item, size = size, back = onclick)
        }
    }
}
