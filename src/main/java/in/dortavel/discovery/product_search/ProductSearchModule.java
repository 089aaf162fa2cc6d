/*
 * Dagger module with no bindings of its own; whatever it supplies comes from
 * BaseActivityFragmentBuilder.
 */
package in.dortavel.discovery.product_search;

import in.dortavel.core.common.BaseActivityFragmentBuilder;

@dagger.Module
abstract public class ProductSearchModule extends BaseActivityFragmentBuilder {

}
