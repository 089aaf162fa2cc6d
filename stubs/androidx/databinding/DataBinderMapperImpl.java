// Stand-in for the AndroidX data-binding runtime, which no registry serves: the app-level
// androidx.databinding.DataBinderMapperImpl that the data-binding compiler writes into the app and
// DataBindingUtil uses.
package androidx.databinding;

/**
 * The root of the mapper chain: the host app's mapper and each SDK module's mapper. They are named
 * by class, not referenced, so this class compiles while any of them is still pending; each one
 * adds the mappers of its collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.elsaria.sangeethacare.DataBinderMapperImpl");
        addMapper("in.dortavel.core.DataBinderMapperImpl");
        addMapper("in.dortavel.exchange.DataBinderMapperImpl");
        addMapper("in.dortavel.calculator.DataBinderMapperImpl");
        addMapper("in.dortavel.cec.DataBinderMapperImpl");
        addMapper("in.dortavel.discovery.DataBinderMapperImpl");
        addMapper("in.dortavel.quote_detail.DataBinderMapperImpl");
        addMapper("in.dortavel.order_creation.DataBinderMapperImpl");
        addMapper("in.dortavel.order.DataBinderMapperImpl");
        addMapper("in.dortavel.payment.DataBinderMapperImpl");
        addMapper("in.dortavel.profile.DataBinderMapperImpl");
        addMapper("in.dortavel.diagno.DataBinderMapperImpl");
        addMapper("in.dortavel.diagno.integration.DataBinderMapperImpl");
        addMapper("in.dortavel.instantdiagnose.DataBinderMapperImpl");
    }
}
