// Stand-in for android.databinding.DataBinderMapper from the Android data-binding runtime, which no
// registry serves. The app's DataBinderMapperImpl overrides these members.
package android.databinding;

import android.view.View;

import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinderForViews(DataBindingComponent bindingComponent, View[] views, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract List<DataBinderMapper> collectDependencies();
}
