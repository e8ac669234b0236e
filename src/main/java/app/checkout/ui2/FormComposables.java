/*
 * Builds three static composable lambdas once, when the class is initialized, each wrapping one
 * shared FormIconFieldLambda instance under a fixed key: iconLambda wraps iconField, textLambda
 * wraps emptyField and fieldLambda wraps titleField.
 */
package app.checkout.ui2;

public abstract class FormComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl fieldLambda;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl iconLambda;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl textLambda;

    static {
        FormIconFieldLambda formIconFieldLambda = FormIconFieldLambda.iconField;
        // Each wrapper gets its own constant key, so the three never share one.
        iconLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-32570276, false, formIconFieldLambda);
        FormIconFieldLambda formIconFieldLambda2 = FormIconFieldLambda.emptyField;
        textLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1947451546, false, formIconFieldLambda2);
        FormIconFieldLambda formIconFieldLambda3 = FormIconFieldLambda.titleField;
        fieldLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-473438169, false, formIconFieldLambda3);
    }
}
