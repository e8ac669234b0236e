/*
 * Wraps an input connection so that content committed by an input method goes first to the host
 * view's receive-content handling. commitContent asks for URI read permission when the flag
 * requests it. It then packs the content URI, description, link and original info into a
 * ContentInfoCompat. It falls back to the wrapped connection when permission fails or the view
 * leaves content unconsumed.
 */
package ime.content;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import androidx.core.view.ViewCompat;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;


public final class ContentInputConnection extends InputConnectionWrapper {

    /**
     * View whose receive-content listeners get the committed content.
     */
    public final View host;

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        InputContentInfoCompat requestHolder;
        if (inputContentInfo == null) {
            requestHolder = null;
        } else {
            requestHolder = InputContentInfoCompat.wrap(inputContentInfo);
        }
        View contentCallback = this.host;
        // Bit 1 is the read-URI-permission grant flag; the permission must be held before the view
        // reads the URI.
        if ((i & 1) != 0) {
            try {
                requestHolder.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return super.commitContent(inputContentInfo, i, bundle);
            }
        }
        final InputContentInfoCompat inputContentInfoWrapper = requestHolder;
        Bundle extras = bundle;
        if ((i & 1) != 0) {
            // Copies the caller's bundle so that adding the info key leaves the original
            // untouched.
            extras = bundle == null ? new Bundle() : new Bundle(bundle);
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", (InputContentInfo) inputContentInfoWrapper.unwrap());
        }
        ContentInfoCompat.Builder builder;
        ClipData clipData = new ClipData(((InputContentInfo) inputContentInfoWrapper.unwrap()).getDescription(), new ClipData.Item(((InputContentInfo) inputContentInfoWrapper.unwrap()).getContentUri()));
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new ContentInfoCompat.Builder(clipData, 2);
        } else {
            builder = new ContentInfoCompat.Builder(clipData, 2);
        }
        builder.setLinkUri(((InputContentInfo) inputContentInfoWrapper.unwrap()).getLinkUri());
        builder.setExtras(extras);
        // A null result means the view consumed all the content; anything left over goes to the
        // wrapped connection instead.
        if (ViewCompat.performReceiveContent(contentCallback, builder.build()) == null) {
            return true;
        }
        return super.commitContent(inputContentInfo, i, bundle);
    }

    public ContentInputConnection(InputConnection inputConnection, View contentCallback) {
        // false makes the wrapper immutable, so its target stays the one given here.
        super(inputConnection, false);
        this.host = contentCallback;
    }
}
