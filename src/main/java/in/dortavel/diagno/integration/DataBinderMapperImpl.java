/*
 * Tells the data-binding runtime how to build the binding for this module's single layout and
 * names the other modules' mappers to consult for everything else. A layout resource id is first
 * translated through layoutCodes to a local code, then the view's tag is checked against the
 * expected tag string before the generated binding class is created. Unknown ids, tags and
 * variable ids come back as null or 0 rather than as errors.
 */
package in.dortavel.diagno.integration;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dortavel.diagno.integration.databinding.CshDiagnoIntegartionLauncherActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local code for the one layout; it must be non-zero because 0 means not found.
     */
    private static final int LAYOUT_CSHDIAGNOINTEGARTIONLAUNCHERACTIVITY = 1;

    private static final SparseIntArray layoutCodes;

    private static class LayoutIdMap {
        static final HashMap<String, Integer> layoutIds = new HashMap<>(1);

        static {
            layoutIds.put("layout/csh_diagno_integartion_launcher_activity_0",
                    R.layout.csh_diagno_integartion_launcher_activity);
        }
    }

    private static class BrIdNames {

        static final SparseArray<String> brNames = new SparseArray<>(5);

        static {
            brNames.put(0, "_all");
            brNames.put(1, "brandViewModel");
            brNames.put(2, "categoryViewModel");
            brNames.put(3, "loginModel");
            brNames.put(4, "viewModel");
        }
    }

    static {
        layoutCodes = new SparseIntArray(1);
        layoutCodes.put(R.layout.csh_diagno_integartion_launcher_activity,
                LAYOUT_CSHDIAGNOINTEGARTIONLAUNCHERACTIVITY);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Built fresh on each call and sized for the five mappers it adds.
        ArrayList<DataBinderMapper> result = new ArrayList<>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new in.dortavel.core.DataBinderMapperImpl());
        result.add(new in.dortavel.diagno.DataBinderMapperImpl());
        result.add(new in.dortavel.discovery.DataBinderMapperImpl());
        result.add(new in.dortavel.instantdiagnose.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so any layout not registered here skips
        // straight to null.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_CSHDIAGNOINTEGARTIONLAUNCHERACTIVITY: {
                    // The tag encodes layout name and configuration index; only the _0 variant
                    // exists, so any other tag for this layout throws.
                    if ("layout/csh_diagno_integartion_launcher_activity_0".equals(tag)) {
                        return new CshDiagnoIntegartionLauncherActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for csh_diagno_integartion_launcher_activity is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // For an array of roots, a registered layout whose first view has no tag throws, and every
        // other case, including a correctly tagged one, returns null.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutCodes.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Gives the layout resource for a known tag and 0 for any other, matching the not-found
        // value used above.
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get gives null for ids outside 0 to 4.
        String tmpVal = BrIdNames.brNames.get(localId);
        return tmpVal;
    }
}
