/*
 * Adapts a no-argument call into one of three static lambda bodies on
 * StartOrderSheetScreenUIKt$StartOrderSheetScreenUI$4. Each call forwards the stored handler and
 * the three mutable states in the same order. All fields are final and set once in the
 * constructor, so an instance always routes to the same body and returns that body's result
 * unchanged.
 */
package com.welmeLor.presentation.screen.sheet.startOrder;

import runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runs one of the start order sheet lambdas, chosen by the index, with the captured handler and states.
 */
public final class StartOrderSheetCallback implements Function0 {
    /**
     * Routing index: 0 selects lambda$8, 1 selects lambda$1, and any other value, such as 2 or -1,
     * selects lambda$0 rather than failing.
     */
    public final int getValue;
    public final Function1 invoke;
    public final MutableState insert;
    public final MutableState clear;
    public final MutableState invokeSuspend;

    /**
     * The index is the last parameter here. The three states are forwarded as insert, clear and
     * invokeSuspend, which matches their order in this parameter list.
     */
    public StartOrderSheetCallback(Function1 handler, MutableState firstState, MutableState secondState, MutableState thirdState, int i) {
        this.getValue = i;
        this.invoke = handler;
        this.insert = firstState;
        this.clear = secondState;
        this.invokeSuspend = thirdState;
    }

    @Override
    public final Object invoke() {
        switch (this.getValue) {
            case 0:
                {
                    MutableState clear = this.clear;
                    MutableState invokeSuspend = this.invokeSuspend;
                    return StartOrderSheetScreenUIKt$StartOrderSheetScreenUI$4.invoke$lambda$8(this.invoke, this.insert, clear, invokeSuspend);
                }
            case 1:
                {
                    MutableState clear = this.clear;
                    MutableState invokeSuspend = this.invokeSuspend;
                    return StartOrderSheetScreenUIKt$StartOrderSheetScreenUI$4.invoke$lambda$1(this.invoke, this.insert, clear, invokeSuspend);
                }
            default:
                {
                    MutableState clear = this.clear;
                    MutableState invokeSuspend = this.invokeSuspend;
                    return StartOrderSheetScreenUIKt$StartOrderSheetScreenUI$4.invoke$lambda$0(this.invoke, this.insert, clear, invokeSuspend);
                }
        }
    }
}
