// Stand-in for the AndroidX data-binding runtime, which no registry serves: MergedDataBinderMapper,
// which asks a chain of module mappers in turn.
package androidx.databinding;

import android.util.Log;
import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Asks each added mapper in turn, the first answer wins. Adding a mapper also adds the mappers of
 * its collectDependencies, each class once. Mappers named by class are loaded the first time a
 * lookup misses, so a module whose mapper class is absent is skipped.
 */
public class MergedDataBinderMapper extends DataBinderMapper {
    private static final String TAG = "MergedDataBinderMapper";

    private final Set<Class<? extends DataBinderMapper>> mExistingMappers = new HashSet<>();
    private final List<DataBinderMapper> mMappers = new CopyOnWriteArrayList<>();
    private final List<String> mMapperNames = new CopyOnWriteArrayList<>();

    public synchronized void addMapper(DataBinderMapper mapper) {
        if (mExistingMappers.add(mapper.getClass())) {
            mMappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency);
            }
        }
    }

    /**
     * Adds a mapper by class name, loaded on the first lookup that no loaded mapper answers.
     */
    protected void addMapper(String mapperClassName) {
        mMapperNames.add(mapperClassName);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        return loadNamedMappers() ? getDataBinder(bindingComponent, view, layoutId) : null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (result != null) {
                return result;
            }
        }
        return loadNamedMappers() ? getDataBinder(bindingComponent, views, layoutId) : null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mMappers) {
            int result = mapper.getLayoutId(tag);
            if (result != 0) {
                return result;
            }
        }
        return loadNamedMappers() ? getLayoutId(tag) : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mMappers) {
            String result = mapper.convertBrIdToString(id);
            if (result != null) {
                return result;
            }
        }
        return loadNamedMappers() ? convertBrIdToString(id) : null;
    }

    /**
     * Loads every mapper still named only; true if one was added. A name whose class is missing
     * or cannot be made is logged and dropped.
     */
    private synchronized boolean loadNamedMappers() {
        boolean added = false;
        for (String name : mMapperNames) {
            mMapperNames.remove(name);
            try {
                Class<?> mapperClass = Class.forName(name);
                if (DataBinderMapper.class.isAssignableFrom(mapperClass)) {
                    Object mapper = mapperClass.getDeclaredConstructor().newInstance();
                    addMapper((DataBinderMapper) mapper);
                    added = true;
                }
            } catch (ReflectiveOperationException | LinkageError e) {
                Log.w(TAG, "No data binder mapper " + name, e);
            }
        }
        return added;
    }
}
