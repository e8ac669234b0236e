/*
 * Suspends while the recent orders sheet opens through its expand call.
 */
package com.welmeLor.presentation.screen.home.tablet

import ui.sheet.SheetState

private suspend fun expandRecentOrders(recentlyOrderState: SheetState) : Unit =recentlyOrderState.expand()
