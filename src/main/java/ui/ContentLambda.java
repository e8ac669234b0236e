/*
 * Function2 that replays a stored theme call: when invoked with a composer, it passes the saved
 * enabled flag, style, color, content and flags to AppTheme.applyTheme and returns Unit.
 */
package ui;

import material.ScopeContent;

import runtime.ComposeUtils;
import runtime.Composer;

import theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final boolean enabled;
    public final ScopeContent style;
    public final long color;
    public final Function2 content;
    public final int changedFlags;
    public final int flags;

    public ContentLambda(boolean enabled,
                         ScopeContent style,
                         long color,
                         Function2 content,
                         int changedFlags,
                         int flags) {
        this.enabled = enabled;
        this.style = style;
        this.color = color;
        this.content = content;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The caller's changed argument is only unboxed and dropped, and the cast throws if it is
        // not an Integer. The flags actually used are the stored changedFlags with bit 1 set,
        // passed through ComposeUtils.updateChangedFlags.
        int changed = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        AppTheme.applyTheme(this.enabled, this.style, this.color, this.content, composer, changed,
                this.flags);
        return Unit.INSTANCE;
    }
}
