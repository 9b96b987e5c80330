// Stand-in for the androidx.databinding.DataBinderMapperImpl that the databinding compiler generates in an
// app: merges the app module's mapper (com.obbetia.work.DataBinderMapperImpl), which brings in its
// dependencies (com.obbetia.view's mapper, the base adapters' mapper). Loaded by name, as a module
// mapper that is not on the class path just contributes nothing.
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName("com.obbetia.work.DataBinderMapperImpl").getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            android.util.Log.w("DataBinding", "app mapper not available: " + e);
        }
    }
}
