/*
 * Redraws one of two components from stored arguments. The first constructor sets kind 0, so
 * invoke calls ComposeComponents.Panel with the modifier; the second sets kind 1, so invoke calls
 * CustomiserComponents.techSpecItem with the TechSpec. Both pass the stored flags with bit 0 set
 * through M.
 */
package app.ui.compose;

import com.welmeLor.data.model.menu.tech_specs.TechSpec;

import app.customiser.ui.CustomiserComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda for a panel (kind 0) or a tech spec item (kind 1). */
public final class SpecBlockLambda implements Function2 {
    public final int kind;
    public final float weight;
    public final int flags;
    /**
     * Holds an l0.q_2 for kind 0 or a TechSpec for kind 1; the cast in invoke holds because the
     * same constructor sets spec and kind together.
     */
    public final Object spec;

    public SpecBlockLambda(float weight, l0.q_2 modifier, int flags) {
        this.kind = 0;
        this.weight = weight;
        this.spec = modifier;
        this.flags = flags;
    }

    public SpecBlockLambda(TechSpec techSpec, float weight, int flags) {
        this.kind = 1;
        this.spec = techSpec;
        this.weight = weight;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object int_flags) {
        int kind = this.kind;
        Y.n_2 composer_composer = (Y.n_2) composer;
        ((Integer) int_flags).intValue();
        switch (kind) {
            case 0: {
                ComposeComponents.Panel(weight, (l0.q_2) spec, composer_composer, Y.e_2.M(flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                CustomiserComponents.techSpecItem((TechSpec) spec, weight, composer_composer, Y.e_2.M(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
