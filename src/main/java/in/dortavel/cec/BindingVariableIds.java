/*
 * Variable ids that the setVariable methods of the binding classes match against.
 */
package in.dortavel.cec;

public class BindingVariableIds {

    public static int allId = 0;
    public static int viewModelId = 2;
    public static int viewmodelId = 3;
}
