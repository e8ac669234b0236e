/*
 * Defers one composable call by storing up to three untyped arguments, a flag int and kind. When
 * invoked with a composer, it switches on kind and casts the stored arguments to the chosen
 * renderer's parameter types. Which slot holds which value depends on the constructor used. The
 * changedObj passed to invoke is ignored; flags come only from changedFlags.
 */
package app.invoice.form;

import com.welmeLor.data.model.menu.offers.guided.Guided;
import com.welmeLor.data.model.menu.product.Product;
import com.welmeLor.data.model.objects.user.cards.Card;
import com.welmeLor.data.model.responses.config.ConfigResponse;
import com.welmeLor.ui.main.MainActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l0.q_2;

import app.support.AppUtils;
import cards.CardLists;
import cards.CardViews;
import model.PanelModel;
import panel.PanelViews;
import screen.ScreenState;
import state.ExpandState;

import Y.e_2;
import Y.n_2;

public final class ComposeLambda implements Function2 {

    // ── fields ───────────────────────────────────────────────────────────────
    // kind selects which composable invoke() calls
    public final int kind;
    /**
     * The meaning of each slot depends on kind. For example, kind 4 reads arg2 as a Function1 and
     * arg3 as an ExpandState, while kind 1 reads arg3 as a Function1.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Fixed when the lambda is created and forwarded on every invoke after having 1 ORed in.
     */
    public final int changedFlags;

    // ── constructors ─────────────────────────────────────────────────────────
    public ComposeLambda(Object arg1,
                         Object arg3,
                         Object arg2,
                         int changedFlags,
                         int kind) {

        // The second parameter goes to arg3 and the third to arg2, matching invoke. Kind 0, for
        // instance, casts arg3 to a q_2 modifier and arg2 to a ConfigResponse.
        this.kind = kind;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg2 = arg2;
        this.changedFlags = changedFlags;
    }

    /**
     * Places config in arg2 and onClick in arg3, which fits kinds 1 and 3, since both cast arg3 to
     * Function1.
     */
    public ComposeLambda(Object arg1,
                         com.welmeLor.data.model.responses.config.ConfigResponse config,
                         Function1 onClick,
                         int changedFlags,
                         int kind) {

        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = config;
        this.arg3 = onClick;
        this.changedFlags = changedFlags;
    }

    /**
     * Hard-codes kind 5, which reads arg3 as the modifier, arg1 as the Product and arg2 as the
     * config.
     */
    public ComposeLambda(q_2 modifier,
                         Product product,
                         ConfigResponse config,
                         int changedFlags) {

        this.kind = 5;
        this.arg3 = modifier;
        this.arg1 = product;
        this.arg2 = config;
        this.changedFlags = changedFlags;
    }

    /**
     * Hard-codes kind 2, which casts arg1 to Function0, so onClick is stored there rather than in
     * arg3.
     */
    public ComposeLambda(q_2 modifier,
                         ConfigResponse config,
                         Function0 onClick,
                         int changedFlags) {

        this.kind = 2;
        this.arg3 = modifier;
        this.arg2 = config;
        this.arg1 = onClick;
        this.changedFlags = changedFlags;
    }


    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        // The composer must be an n_2; the renderers receive this same instance.
        n_2 composer = (n_2) composerObj;
        // ORing with 1 means the value passed to e_2.M always has bit 0 set. A stored value of 6
        // becomes 7, and 7 stays 7.
        int changed = e_2.M(changedFlags | 1);

        switch (kind) {
            case 0:
                PanelViews.Panel((PanelModel) arg1, (q_2) arg3, (ConfigResponse) arg2, composer, changed);
                return Unit.INSTANCE;
            case 1:
                CardViews.CardItem((Card) arg1, (ConfigResponse) arg2, (Function1) arg3, composer, changed);
                return Unit.INSTANCE;
            case 2:
                CardViews.ActionButton((q_2) arg3, (ConfigResponse) arg2, (Function0) arg1, composer, changed);
                return Unit.INSTANCE;
            case 3:
                AppUtils.renderGuidedOffer(
                        (Guided) arg1,
                        (ConfigResponse) arg2,
                        (Function1) arg3,
                        composer,
                        changed);
                return Unit.INSTANCE;
            case 4:
                CardLists.CardList((ArrayList) arg1, (ExpandState) arg3, (Function1) arg2, composer, changed);
                return Unit.INSTANCE;
            case 5:
                CardViews.ProductItem((q_2) arg3, (Product) arg1, (ConfigResponse) arg2, composer, changed);
                return Unit.INSTANCE;
            default:
                ((MainActivity) arg1).MainContent((Function1) arg3, (ScreenState) arg2, composer, changed);
                return Unit.INSTANCE;
        }

    }

}
