package ui.sheet;

public abstract class SheetComposables {
    /**
     * One shared wrapper around the empty SkipRecomposeAction body.
     */
    public static final g0.a_2 lambdaInstance = new g0.a_2(-1781836239, SkipRecomposeAction.instance, false);
}
