/*
 * Holds one shared composable lambda, keyed by a fixed number, whose body is SkipRecomposeAction.
 */
package ui.sheet;

public abstract class SheetComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaInstance =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(-1781836239, false, SkipRecomposeAction.instance);
}
