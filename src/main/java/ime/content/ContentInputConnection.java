package ime.content;

import A2.G_2;
import A2.Q_2;

import N1.S;
import N1.d_2;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import x9.c_2;

/**
 * Turns content committed by an input method into clip data for the host view, and hands it to the
 * wrapped connection when S.f does not return null.
 */
public final class ContentInputConnection extends InputConnectionWrapper {

    public final G_2 host;

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        O7.a_2 requestHolder;
        if (inputContentInfo == null) {
            requestHolder = null;
        } else {
            requestHolder = new O7.a_2(new c_2(inputContentInfo), 1);
        }
        G_2 contentCallback = this.host;
        // Bit 1 is the read-URI-permission grant flag. Permission is requested first, and a
        // failure falls back to the wrapped connection.
        if ((i & 1) != 0) {
            try {
                ((c_2) requestHolder.s).O();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return super.commitContent(inputContentInfo, i, bundle);
            }
        }
        final c_2 inputContentInfoWrapper = (c_2) requestHolder.s;
        Bundle extras = bundle;
        // With the grant flag set, the content info travels in a copied extras bundle, so the
        // caller's bundle is left unmodified.
        if ((i & 1) != 0) {
            extras = bundle == null ? new Bundle() : new Bundle(bundle);
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", (InputContentInfo) inputContentInfoWrapper.s);
        }
        N1.c_2 builder;
        ClipData clipData = new ClipData(((InputContentInfo) inputContentInfoWrapper.s).getDescription(), new ClipData.Item(((InputContentInfo) inputContentInfoWrapper.s).getContentUri()));
        // API 31 and later use a different builder. Both paths give source value 2.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new Q_2(clipData, 2);
        } else {
            d_2 contentInfoBuilder = new d_2();
            contentInfoBuilder.s = clipData;
            contentInfoBuilder.t = 2;
            builder = contentInfoBuilder;
        }
        builder.j(((InputContentInfo) inputContentInfoWrapper.s).getLinkUri());
        builder.d(extras);
        // Returns true only when S.f returns null. Otherwise the wrapped connection handles the
        // same commit.
        if (S.f((View) contentCallback.s, builder.a()) == null) {
            return true;
        }
        return super.commitContent(inputContentInfo, i, bundle);
    }

    public ContentInputConnection(InputConnection inputConnection, G_2 contentCallback) {
        super(inputConnection, false);
        this.host = contentCallback;
    }
}
