package in.dortavel.profile;

/**
* Ids of the binding variables used by this module's bindings.
**/
public class BindingVariableIds {
  /**
   * These are not final, so setVariable reads them at run time.
   */
  public static int allId = 0;

  public static int viewModelId = 2;

  public static int viewmodelId = 3;
}
