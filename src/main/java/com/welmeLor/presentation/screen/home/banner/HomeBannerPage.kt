package com.welmeLor.presentation.screen.home.banner

import I0.l_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.compose.ComposeComponents
import com.welmeLor.data.model.objects.banners.Banner
import l0.b_2

internal class HomeBannerPage(
    private val banners: List<Banner>?,
    private val pagerState: PagerState
) {
    @Composable
    fun PagerScope.invoke(page: Int) {
        Box(
            modifier = Modifier,
            contentAlignment = b_2.a
        ) {
            // Null or empty banners skip indexing. They and a banner without img fall back to the
            // same empty value, so image is never null.
            val img = banners?.takeIf { it.isNotEmpty() }?.get(page)?.img ?: ""
            ComposeComponents.BackgroundImage(
                modifier = Modifier.fillMaxSize(),
                contentScale = l_2.a,
                image = img
            )
        }
    }
}
