/*
 * Routes a failed call's Throwable to one of five DeferredCallAdapterFactory onCompletion handlers
 * (Any, Body, Response, Unit or Void), passing along the stored Call and owner object. The
 * $r8$classId fixed at construction picks the handler.
 */
package com.welmeLor.data.network;

import ec.n_2;
import ec.o_2;

import kotlin.jvm.functions.Function1;

import retrofit2.Call;

public final class CallAdapterErrorMapper implements Function1 {
    /**
     * Selects the handler: 0 Any, 1 Body, 2 Response, 3 Unit, and any other value falls through to
     * Void.
     */
    public final int $r8$classId;
    public final Call f$0;
    public final n_2 f$1;

    public CallAdapterErrorMapper(o_2 owner, Call call, int i) {
        this.$r8$classId = i;
        // Stored as n_2 but cast back to o_2 in every branch of invoke; the assignment compiles,
        // so o_2 is assignable to n_2.
        this.f$1 = owner;
        this.f$0 = call;
    }

    @Override
    public final Object invoke(Object p0) {
        int i = this.$r8$classId;
        // The argument is cast before the switch, so a non-Throwable argument throws
        // ClassCastException whatever the id.
        Throwable e = (Throwable) p0;
        switch (i) {
            case 0:
                Call call = this.f$0;
                return DeferredCallAdapterFactory.AnyCallAdapter.onCompletion((o_2) this.f$1, call, e);
            case 1:
                return DeferredCallAdapterFactory.BodyCallAdapter.onCompletion((o_2) this.f$1, this.f$0, e);
            case 2:
                Call call2 = this.f$0;
                return DeferredCallAdapterFactory.ResponseCallAdapter.onCompletion((o_2) this.f$1, call2, e);
            case 3:
                Call call3 = this.f$0;
                return DeferredCallAdapterFactory.UnitCallAdapter.onCompletion((o_2) this.f$1, call3, e);
            default:
                Call call4 = this.f$0;
                return DeferredCallAdapterFactory.VoidCallAdapter.onCompletion((o_2) this.f$1, call4, e);
        }
    }
}
