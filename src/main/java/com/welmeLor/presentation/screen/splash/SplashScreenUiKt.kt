/*
 * Shows a splash screen: a video from the app's raw resources plays behind a centred logo that
 * grows from 0.1 to 0.7 scale with an overshoot, plus a bottom logo in builds that are not
 * white-label. VideoPlayer owns one ExoPlayer per context, hosts it in a PlayerView and moves
 * playback with the screen's lifecycle events. Two previews render the screen in the light and
 * dark themes.
 */
package com.welmeLor.presentation.screen.splash

import android.view.animation.OvershootInterpolator
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.welmeLor.R
import com.welmeLor.util.FlavorUtils
import effects.OnLifecycleEvent
import kotlinx.coroutines.delay
import theme.AppTheme
import theme.appDimens

@Composable
fun SplashScreenUi() {
    val screenWidth = LocalConfiguration.current.screenWidthDp

    Box(Modifier.fillMaxSize()) {
        val stripClass = appDimens()

        // Remembered so recomposition keeps the current scale instead of resetting it to 0.1.
        val scale = remember { Animatable(0.1f) }
        // The constant key runs this once per entry into composition. OvershootInterpolator with
        // tension 4 pushes the fraction above 1 partway through, so the scale briefly passes 0.7
        // before settling on it after 800 ms.
        LaunchedEffect(true) {
            scale.animateTo(
                targetValue = 0.7f,
                animationSpec = tween(
                    durationMillis = 800,
                    easing = { OvershootInterpolator(4f).getInterpolation(it) }
                )
            )
            delay(2000)
        }

        // Composed first so the logo images drawn after it in the Box appear on top of the video.
        VideoPlayer()
        val bgLogo = painterResource(id = R.drawable.ic_splash_logo)
        val bgLogoModifier = Modifier.wrapContentSize().align(Alignment.Center)
        Image(
            painter = bgLogo,
            contentDescription = "",
            modifier = if (scale.value != 1f || scale.value != 1f) {
                // graphicsLayer scales only at draw time about the centre, so the image keeps its
                // intrinsic layout size.
                bgLogoModifier.graphicsLayer(
                    scaleX = scale.value,
                    scaleY = scale.value,
                )
            } else {
                bgLogoModifier
            },

            )

        // White-label builds omit the bottom logo.
        if (!FlavorUtils.isWhiteLabel) {
            val painter = painterResource(id = R.drawable.ic_splash_bottom_logo)
            Image(
                painter = painter,
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .wrapContentSize()
                    .navigationBarsPadding()
                    .padding(bottom = stripClass.bottomPadding)
            )
        }

    }
}

@Composable
fun VideoPlayer() {
    val context = LocalContext.current
    // The android.resource scheme with package name and raw id lets ExoPlayer read the video
    // packaged in the APK.
    val videoUri = "android.resource://${context.packageName}/${R.raw.splash_video}"
    val parsedUri = videoUri.toUri()

    // Keyed on context, so one player survives recompositions; DisposableEffect releases it when
    // the key changes or the composable leaves.
    val exoPlayer = remember(context) { ExoPlayer.Builder(context).build() }
    DisposableEffect(exoPlayer) {
        onDispose { exoPlayer.release() }
    }

    // The factory runs once to attach the player with its controls hidden; RESIZE_MODE_FILL
    // stretches the video to the view's bounds whatever its aspect ratio.
    AndroidView(
        factory = {
            PlayerView(context).apply {
                player = exoPlayer
                useController = false
            }
        },
        modifier = Modifier,
        update = {
            it.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        }
    )

    // The item is only assigned here; the prepare call on ON_START loads it.
    val mediaItem = MediaItem.Builder().setUri(parsedUri).build()
    exoPlayer.setMediaItem(mediaItem)

    // Drive the player from the lifecycle of the hosting screen
    OnLifecycleEvent { _, event ->
        when (event) {
            Lifecycle.Event.ON_CREATE -> exoPlayer.play()
            Lifecycle.Event.ON_START -> exoPlayer.prepare()
            // Restarts playback after an ON_PAUSE, skipping play when it is already running.
            Lifecycle.Event.ON_RESUME -> {
                if (!exoPlayer.isPlaying) {
                    exoPlayer.play()
                }
            }
            Lifecycle.Event.ON_PAUSE -> exoPlayer.pause()
            // stop returns the player to idle, so coming back needs the prepare issued on
            // ON_START.
            Lifecycle.Event.ON_STOP -> exoPlayer.stop()
            Lifecycle.Event.ON_DESTROY -> exoPlayer.release()
            else -> Unit
        }
    }
}

@Preview
@Composable
private fun SplashLightPreview() {
    // Same screen rendered under the light theme; the next preview uses the dark one.
    AppTheme(
        useDarkTheme = false
    ) {
        SplashScreenUi()
    }
}

@Preview
@Composable
private fun SplashDarkPreview() {
    AppTheme(
        useDarkTheme = true
    ) {
        SplashScreenUi()
    }
}
