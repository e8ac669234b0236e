/*
 * Parses one header of a cached response each time it is invoked. Mode 0 returns OkHttp's
 * CacheControl built from all the response headers; every other mode returns the Content-Type
 * header as a MediaType. Nothing is stored between calls, so each invoke parses again.
 */
package app.network;

import kotlin.jvm.functions.Function0;

import okhttp3.CacheControl;
import okhttp3.MediaType;

import coil.network.CacheResponse;

/**
 * Lazily parses a header of a response: the cache control in mode 0, the content type otherwise.
 */
public final class LazyHeaderParser implements Function0 {
    public final int mode;
    public final CacheResponse response;

    public LazyHeaderParser(CacheResponse response, int mode) {
        this.mode = mode;
        this.response = response;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return CacheControl.Companion.parse(this.response.getResponseHeaders());
            default:
                {
                    String contentType = this.response.getResponseHeaders().get("Content-Type");
                    // A response without a Content-Type header yields null without any parse
                    // attempt.
                    return contentType != null ? MediaType.Companion.parse(contentType) : null;
                }
        }
    }
}
