/*
 * Advances the banner pager by one page on each call and wraps back to page 0 after the last
 * banner.
 */
package com.welmeLor.presentation.screen.home.banner

import androidx.compose.foundation.pager.PagerState
import com.welmeLor.data.model.objects.banners.Banner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HomeBannerNextPageAction(
    private val pagerState: PagerState,
    private val banners: List<Banner>?,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        val current = pagerState.currentPage
        val maxValue = (banners?.size ?: 0) - 1

        // With 3 banners, page 1 goes to 2 and page 2 goes to 0; null or empty banners give
        // maxValue -1, so the target is 0.
        val nextPage = (if (current < maxValue) current + 1 else 0)
        // Moves the pager to the next banner, wrapping around to the first
        scope.launch { pagerState.animateScrollToPage(nextPage) }
    }
}
