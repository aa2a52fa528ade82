package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The mapper the data binding build generates for the app under this fixed name, which
 * DataBindingUtil instantiates. It asks the app's mapper first and then, in order, every mapper
 * that one depends on; the first answer wins.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Ask order: the app's mapper first, then its dependencies depth-first, each one ahead of the
     * mappers it pulls in.
     */
    private final List<DataBinderMapper> mMappers = new ArrayList<DataBinderMapper>();

    DataBinderMapperImpl() {
        // The app's own mapper goes in first, so its answer wins over any library mapper that
        // knows the same layout.
        addMapper(new com.oblavel.clear.DataBinderMapperImpl());
    }

    private void addMapper(DataBinderMapper mapper) {
        mMappers.add(mapper);
        // Recursion adds a dependency's own dependencies right after it, before the next sibling.
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            // null means this mapper has no binding for the layout, not an error, so the next one
            // is asked.
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mMappers) {
            int layoutId = mapper.getLayoutId(tag);
            // 0 means the tag is unknown to that mapper, so the loop goes on; 0 from every mapper
            // means not found.
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mMappers) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The dependencies are already merged into this mapper.
        return Collections.emptyList();
    }
}
