/*
 * Two-argument callback that captures one ExoPlayer and forwards it to
 * SplashScreenUiKt.onVideoLifecycleEvent, together with the two invocation arguments cast to u_2
 * and n_2.
 */
package com.welmeLor.presentation.screen.splash;

import androidx.lifecycle.n_2;
import androidx.lifecycle.u_2;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function2;

import y2.z_2;

public final class SplashPlayerLambda implements Function2 {
    public final ExoPlayer $player;

    /**
     * The z_2 argument is stored in an ExoPlayer field, so z_2 must be assignable to ExoPlayer.
     * invoke casts it back to z_2 for the call.
     */
    public SplashPlayerLambda(z_2 player) {
        this.$player = player;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object eventArg) {
        return SplashScreenUiKt.onVideoLifecycleEvent((z_2) this.$player, (u_2) obj, (n_2) eventArg);
    }
}
