/*
 * Base fragment that, in onCreateView, inflates the subclass's binding by reflection from its
 * generic type argument, calls initView and returns the binding root.
 */
package com.brinovex.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

public abstract class BaseBindingFragment<T extends ViewBinding>  extends BaseFragment {
    protected T binding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setBinding(inflater, container);
        initView();
        return binding.getRoot();
    }

    @SuppressWarnings("unchecked")
    private void setBinding(LayoutInflater inflater,ViewGroup group) {
        Class<T> bindingClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // Calls the generated static inflate(inflater, parent, false), so layout params come
            // from the container without attaching; the fragment system attaches the returned
            // root. Any reflection failure is rethrown unchecked.
            binding = (T) bindingClass.getDeclaredMethod("inflate", LayoutInflater.class,ViewGroup.class,boolean.class).invoke(null, inflater,group,false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 初始化视图操作
     */
    public abstract void initView();
}
