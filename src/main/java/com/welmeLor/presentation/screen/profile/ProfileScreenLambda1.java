/*
 * Captures only classId and forwards a Boolean or Integer argument to one of four profile screen
 * callbacks, which are split between two singleton holder classes.
 */
package com.welmeLor.presentation.screen.profile;

import kotlin.jvm.functions.Function1;

/* Shared lambda class; classId selects which body runs. */
public final class ProfileScreenLambda1 implements Function1 {
    public final int classId;

    public ProfileScreenLambda1(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Cases 0 and 2 cast the argument to Boolean; 1 and every other value cast it to Integer,
        // so classId and argument type must agree.
        switch (this.classId) {
            case 0:
                return ComposableSingletons$ProfileScreenUIKt$1.onCheckedChange((Boolean) obj);
            case 1:
                return ComposableSingletons$ProfileScreenUIKt$1.onItemSelected((Integer) obj);
            case 2:
                return ComposableSingletons$ProfileScreenUIKt$2.onCheckedChange((Boolean) obj);
            default:
                return ComposableSingletons$ProfileScreenUIKt$2.onItemSelected((Integer) obj);
        }
    }
}
