/*
 * Public subclass of ApiBase that adds no members of its own.
 */
package diagnostics.sdk.core.common;

import diagnostics.sdk.core.di.base.ApiBase;

public class ApiHelper extends ApiBase{

}
