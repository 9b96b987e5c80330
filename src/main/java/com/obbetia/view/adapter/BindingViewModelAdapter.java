/*
 * Binds each row to a newly built view model instead of the raw item. On every bind, it reads the
 * VM class from the subclass's generic declaration, constructs it by reflection with the position
 * and item, and sets it as variable mVariableId. If no class or constructor is found, the variable
 * is left unset.
 */
package com.obbetia.view.adapter;

import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class BindingViewModelAdapter<T, DB extends ViewDataBinding, VM extends BaseAdapterViewModel<T>> extends BaseAdapter<T, DB> {
    public BindingViewModelAdapter(int layoutRes, int variableId) {
        super(layoutRes, variableId);
    }

    public BindingViewModelAdapter(int layoutRes, int variableId, List<T> tList) {
        super(layoutRes, variableId, tList);
    }

    @Override
    public void onBind(int position, DB binding, T t) {
        BaseAdapterViewModel<T> vm = getViewModelInstance(position, t);
        if (vm != null) {
            binding.setVariable(mVariableId, vm);
        }
    }

    protected BaseAdapterViewModel<T> getViewModelInstance(int position, T t) {
        Class<VM> clazz = getViewModelClass();
        if (clazz != null) {
            try {
                // Needs a constructor taking int and exactly the item's runtime class; a null item
                // or a type mismatch throws here, is printed, and yields null.
                Constructor constructor = clazz.getDeclaredConstructor(Integer.TYPE, t.getClass());
                return (BaseAdapterViewModel<T>) constructor.newInstance(position, t);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 获取具体的 ViewModel 类
     */
    private Class<VM> getViewModelClass() {
        // Walks up to the class that directly extends BindingViewModelAdapter, whose third type
        // argument is VM; an unsubclassed adapter finds nothing and gets null.
        Class clazz = this.getClass();
        while (clazz != null && clazz.getSuperclass() != null) {
            String superName = clazz.getSuperclass().getSimpleName();
            if ("BindingViewModelAdapter".equals(superName)) {
                //获取 super 的 type 参数
                ParameterizedType pType = (ParameterizedType) clazz.getGenericSuperclass();
                Type[] types = pType.getActualTypeArguments();
                return (Class<VM>) types[2];
            }
            clazz = clazz.getSuperclass();
        }
        return null;
    }
}
