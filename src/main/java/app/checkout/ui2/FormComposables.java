package app.checkout.ui2;

/**
 * Holds three prebuilt wrappers, each around one shared FormIconFieldLambda with its own fixed
 * integer and false.
 */
public abstract class FormComposables {
    public static final g0.a_2 fieldLambda;
    public static final g0.a_2 iconLambda;
    public static final g0.a_2 textLambda;

    static {
        FormIconFieldLambda formIconFieldLambda = FormIconFieldLambda.iconField;
        iconLambda = new g0.a_2(-32570276, formIconFieldLambda, false);
        FormIconFieldLambda formIconFieldLambda2 = FormIconFieldLambda.emptyField;
        textLambda = new g0.a_2(1947451546, formIconFieldLambda2, false);
        FormIconFieldLambda formIconFieldLambda3 = FormIconFieldLambda.titleField;
        // fieldLambda wraps titleField, which draws the close icon.
        fieldLambda = new g0.a_2(-473438169, formIconFieldLambda3, false);
    }
}
