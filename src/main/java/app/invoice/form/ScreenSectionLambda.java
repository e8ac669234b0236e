/*
 * Renders one of ten near-identical sections. variant selects a builder, and each builder gets a
 * SetStateAction over actionState and sharedState, either from O() or newly created. That action
 * is passed to U1_2.d together with nested content wrapping a SetStateWithResponse built from
 * modifier and sharedState. Variants 0 to 8 use the matching index for both objects, and any other
 * variant uses index 9.
 */
package app.invoice.form;

import V.U1_2;

import Y.e0_2;
import Y.m_2;
import Y.n_2;
import Y.r;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import l0.q_2;

public final class ScreenSectionLambda implements Function2 {
    public final e0_2 sharedState;
    public final q_2 modifier;
    public final int variant;
    public final e0_2 actionState;

    /**
     * The argument order differs from the field order: actionState comes first here. variant is
     * read only by invoke to choose a builder.
     */
    public ScreenSectionLambda(final e0_2 actionState, final e0_2 sharedState, final q_2 modifier, final int variant) {
        this.variant = variant;
        this.actionState = actionState;
        this.sharedState = sharedState;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Every variant renders the same clickable, differing only in group keys and action index
        switch (this.variant) {
            // default is listed first, but Java still tests every case label before using it. Only
            // variants outside 0 to 8, such as 9 or -3, reach tenthOption.
            default:
                return this.tenthOption((n_2)o, ((Number)o2).intValue());
            case 0:
                return this.firstOption((n_2)o, ((Number)o2).intValue());
            case 1:
                return this.secondOption((n_2)o, ((Number)o2).intValue());
            case 2:
                return this.thirdOption((n_2)o, ((Number)o2).intValue());
            case 3:
                return this.fourthOption((n_2)o, ((Number)o2).intValue());
            case 4:
                return this.fifthOption((n_2)o, ((Number)o2).intValue());
            case 5:
                return this.sixthOption((n_2)o, ((Number)o2).intValue());
            case 6:
                return this.seventhOption((n_2)o, ((Number)o2).intValue());
            case 7:
                return this.eighthOption((n_2)o, ((Number)o2).intValue());
            case 8:
                return this.ninthOption((n_2)o, ((Number)o2).intValue());
        }
    }

    /**
     * Builder for variant 8, passing index 8 to both SetStateAction and SetStateWithResponse. Like
     * eight of the other builders, it creates a new action only when O() returns m_2.a. Any other
     * value from O() is reused even if actionState or sharedState has changed.
     */
    public final Unit ninthOption(final n_2 composer, final int n) {
        // The body runs unless the low two bits of n equal 2 and E() returns true. n = 0, 1 or 3
        // always runs it, while n = 2 or 6 depends on E(). When the body is skipped, only T() is
        // called.
        if ((n & 0x3) != 0x2 || !((r)composer).E()) {
            final r composerImpl = (r)composer;
            composerImpl.Z(-1471662202);
            // The value from O() is cast to Function0 below. Anything O() returns other than m_2.a
            // must therefore already be a Function0, or the cast fails.
            Object action = composerImpl.O();
            if (action == m_2.a) {
                action = new SetStateAction(this.actionState, this.sharedState, 8);
                composerImpl.j0(action);
            }
            composerImpl.q(false);
            // This passes 196614, as every builder does except thirdOption, which passes 196608.
            U1_2.d((Function0)action, null, false, null, null, g0.b_2.c(1347049849, new SetStateWithResponse(this.modifier, this.sharedState, 8), composerImpl), composerImpl, 196614, 30);
            return Unit.INSTANCE;
        }
        ((r)composer).T();
        return Unit.INSTANCE;
    }

    /**
     * Builder for variant 6, passing index 6 to both objects. It follows ninthOption step for
     * step, with only its own keys for Z and g0.b_2.c.
     */
    public final Unit seventhOption(final n_2 composer, final int n) {
        if ((n & 0x3) != 0x2 || !((r)composer).E()) {
            final r composerImpl = (r)composer;
            composerImpl.Z(-2042832064);
            Object action = composerImpl.O();
            if (action == m_2.a) {
                action = new SetStateAction(this.actionState, this.sharedState, 6);
                composerImpl.j0(action);
            }
            composerImpl.q(false);
            U1_2.d((Function0)action, null, false, null, null, g0.b_2.c(-938450172, new SetStateWithResponse(this.modifier, this.sharedState, 6), composerImpl), composerImpl, 196614, 30);
            return Unit.INSTANCE;
        }
        ((r)composer).T();
        return Unit.INSTANCE;
    }

    /**
     * Builder for variant 0, passing index 0 to both objects. It mirrors ninthOption apart from
     * its keys.
     */
    public final Unit firstOption(final n_2 composer, final int n) {
        if ((n & 0x3) != 0x2 || !((r)composer).E()) {
            final r composerImpl = (r)composer;
            composerImpl.Z(-2042693868);
            Object action = composerImpl.O();
            if (action == m_2.a) {
                action = new SetStateAction(this.actionState, this.sharedState, 0);
                composerImpl.j0(action);
            }
            composerImpl.q(false);
            U1_2.d((Function0)action, null, false, null, null, g0.b_2.c(1113751725, new SetStateWithResponse(this.modifier, this.sharedState, 0), composerImpl), composerImpl, 196614, 30);
            return Unit.INSTANCE;
        }
        ((r)composer).T();
        return Unit.INSTANCE;
    }

    /**
     * Builder for variant 7, passing index 7 to both objects. It mirrors ninthOption apart from
     * its keys.
     */
    public final Unit eighthOption(final n_2 composer, final int n) {
        if ((n & 0x3) != 0x2 || !((r)composer).E()) {
            final r composerImpl = (r)composer;
            composerImpl.Z(-2042767996);
            Object action = composerImpl.O();
            if (action == m_2.a) {
                action = new SetStateAction(this.actionState, this.sharedState, 7);
                composerImpl.j0(action);
            }
            composerImpl.q(false);
            U1_2.d((Function0)action, null, false, null, null, g0.b_2.c(501618669, new SetStateWithResponse(this.modifier, this.sharedState, 7), composerImpl), composerImpl, 196614, 30);
            return Unit.INSTANCE;
        }
        ((r)composer).T();
        return Unit.INSTANCE;
    }

    /**
     * Builder for variant 2, passing index 2. It is the only builder that checks g(actionState)
     * before reusing the action, and the only one that passes 196608 to U1_2.d.
     */
    public final Unit thirdOption(final n_2 composer, final int n) {
        if ((n & 0x3) != 0x2 || !((r)composer).E()) {
            final r composerImpl = (r)composer;
            composerImpl.Z(-1844123937);
            // This variant rebuilds its action whenever the action state changes
            final boolean g = composerImpl.g((Object)this.actionState);
            Object o = composerImpl.O();
            // Only actionState is checked. If sharedState alone changes, the earlier
            // SetStateAction is kept even though it was built with the old sharedState.
            if (g || o == m_2.a) {
                o = new SetStateAction(this.actionState, this.sharedState, 2);
                composerImpl.j0(o);
            }
            composerImpl.q(false);
            // 196608 here, like the value InputFieldContent passes, instead of the 196614 used by
            // the other nine builders.
            U1_2.d((Function0)o, null, false, null, null, g0.b_2.c(-1923002205, new SetStateWithResponse(this.modifier, this.sharedState, 2), composerImpl), composerImpl, 196608, 30);
            return Unit.INSTANCE;
        }
        ((r)composer).T();
        return Unit.INSTANCE;
    }

    /**
     * Builder for variant 3, passing index 3 to both objects. It mirrors ninthOption apart from
     * its keys.
     */
    public final Unit fourthOption(final n_2 composer, final int n) {
        if ((n & 0x3) != 0x2 || !((r)composer).E()) {
            final r composerImpl = (r)composer;
            composerImpl.Z(-2043024202);
            Object action = composerImpl.O();
            if (action == m_2.a) {
                action = new SetStateAction(this.actionState, this.sharedState, 3);
                composerImpl.j0(action);
            }
            composerImpl.q(false);
            U1_2.d((Function0)action, null, false, null, null, g0.b_2.c(540762815, new SetStateWithResponse(this.modifier, this.sharedState, 3), composerImpl), composerImpl, 196614, 30);
            return Unit.INSTANCE;
        }
        ((r)composer).T();
        return Unit.INSTANCE;
    }

    /**
     * Builder for variant 1, passing index 1 to both objects. It mirrors ninthOption apart from
     * its keys.
     */
    public final Unit secondOption(final n_2 composer, final int n) {
        if ((n & 0x3) != 0x2 || !((r)composer).E()) {
            final r composerImpl = (r)composer;
            composerImpl.Z(-2042631336);
            Object action = composerImpl.O();
            if (action == m_2.a) {
                action = new SetStateAction(this.actionState, this.sharedState, 1);
                composerImpl.j0(action);
            }
            composerImpl.q(false);
            U1_2.d((Function0)action, null, false, null, null, g0.b_2.c(2040438614, new SetStateWithResponse(this.modifier, this.sharedState, 1), composerImpl), composerImpl, 196614, 30);
            return Unit.INSTANCE;
        }
        ((r)composer).T();
        return Unit.INSTANCE;
    }

    /**
     * Builder for variant 5, passing index 5 to both objects. It mirrors ninthOption apart from
     * its keys.
     */
    public final Unit sixthOption(final n_2 composer, final int n) {
        if ((n & 0x3) != 0x2 || !((r)composer).E()) {
            final r composerImpl = (r)composer;
            composerImpl.Z(-1843931319);
            Object action = composerImpl.O();
            if (action == m_2.a) {
                action = new SetStateAction(this.actionState, this.sharedState, 5);
                composerImpl.j0(action);
            }
            composerImpl.q(false);
            U1_2.d((Function0)action, null, false, null, null, g0.b_2.c(-2132814708, new SetStateWithResponse(this.modifier, this.sharedState, 5), composerImpl), composerImpl, 196614, 30);
            return Unit.INSTANCE;
        }
        ((r)composer).T();
        return Unit.INSTANCE;
    }

    /**
     * Builder reached through the default branch, so every variant outside 0 to 8 gets index 9 for
     * both objects. Its steps match ninthOption.
     */
    public final Unit tenthOption(final n_2 composer, final int n) {
        if ((n & 0x3) != 0x2 || !((r)composer).E()) {
            final r composerImpl = (r)composer;
            composerImpl.Z(-1471609565);
            Object action = composerImpl.O();
            if (action == m_2.a) {
                action = new SetStateAction(this.actionState, this.sharedState, 9);
                composerImpl.j0(action);
            }
            composerImpl.q(false);
            U1_2.d((Function0)action, null, false, null, null, g0.b_2.c(-1935512350, new SetStateWithResponse(this.modifier, this.sharedState, 9), composerImpl), composerImpl, 196614, 30);
            return Unit.INSTANCE;
        }
        ((r)composer).T();
        return Unit.INSTANCE;
    }

    /**
     * Builder for variant 4, passing index 4 to both objects. It mirrors ninthOption apart from
     * its keys.
     */
    public final Unit fifthOption(final n_2 composer, final int n) {
        if ((n & 0x3) != 0x2 || !((r)composer).E()) {
            final r composerImpl = (r)composer;
            composerImpl.Z(-2042965970);
            Object action = composerImpl.O();
            if (action == m_2.a) {
                action = new SetStateAction(this.actionState, this.sharedState, 4);
                composerImpl.j0(action);
            }
            composerImpl.q(false);
            U1_2.d((Function0)action, null, false, null, null, g0.b_2.c(351893224, new SetStateWithResponse(this.modifier, this.sharedState, 4), composerImpl), composerImpl, 196614, 30);
            return Unit.INSTANCE;
        }
        ((r)composer).T();
        return Unit.INSTANCE;
    }
}
