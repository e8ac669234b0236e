/*
 * Calls the source supplier and then, by type, drops its result, unwraps it or converts it. Any
 * type other than 1 and 2 returns Unit. Type 1 returns a MemberScope, and type 2 returns what
 * Za.g_2.W0 makes of the supplied Iterable.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.AbstractScopeAdapter;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope;

// Suppliers that derive their result from another supplier; the type selects how.
public final class ScopeProvider implements Function0 {
    public final int type;

    public ScopeProvider(int i2, Function0 function0) {
        this.type = i2;
        this.source = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                ((Function0) this.source).invoke();
                return Unit.INSTANCE;
            case 1:
                MemberScope memberScope = (MemberScope) ((Function0) this.source).invoke();
                // Unwraps one level only: an AbstractScopeAdapter is replaced by its h() result
                // and any other scope is returned as is. A result that is not a MemberScope throws
                // ClassCastException.
                if (!(memberScope instanceof AbstractScopeAdapter)) {
                    return memberScope;
                }
                return ((AbstractScopeAdapter) memberScope).h();
            case 2:
                KProperty[] kPropertyArr = DeserializedMemberScope.f;
                return Za.g_2.W0((Iterable) ((Function0) this.source).invoke());
            default:
                ((Function0) this.source).invoke();
                return Unit.INSTANCE;
        }
    }

    public final Function0 source;
}
