/*
 * Renders a single pager page as a Box containing a full-size, center-cropped image loaded from a
 * URL. HomeBannerPage stores the banner list its creator supplies, and its invoke extension on
 * PagerScope is called with each page index to pick the banner shown.
 */
package com.welmeLor.presentation.screen.home.banner

import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.compose.ComposeComponents
import com.welmeLor.data.model.objects.banners.Banner
import androidx.compose.ui.Alignment

internal class HomeBannerPage(
    private val banners: List<Banner>?,
    private val pagerState: PagerState
) {
    @Composable
    fun PagerScope.invoke(page: Int) {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // A null or empty list, or a banner whose img is null, falls back to an empty-string
            // URL instead of reading a banner.
            val img = banners?.takeIf { it.isNotEmpty() }?.get(page)?.img ?: ""
            ComposeComponents.UrlImage(
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                imageUrl = img
            )
        }
    }
}
