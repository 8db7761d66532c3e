/*
 * Base activity that inflates its view binding by reflection from the subclass's generic type
 * argument. It sets the binding as content, registers with ActivityManager, then calls initViews.
 */
package com.brinovex.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.brinovex.common.utils.ActivityManager;

import java.lang.reflect.ParameterizedType;

public abstract class BaseBindingActivity <T extends ViewBinding> extends  BaseActivity{
    protected T binding;
    public Bundle mSavedInstanceState;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
        setBinding();
        ActivityManager.addActivity(this);

        initViews();
    }

    @SuppressWarnings("unchecked")
    private void setBinding() {
        // This only works when the direct subclass names a concrete binding, e.g. class Foo
        // extends BaseBindingActivity<FooBinding>. A generic intermediate subclass breaks the cast
        // or yields a type variable.
        Class<T> bindingClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            binding = (T) bindingClass.getDeclaredMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        setContentView(binding.getRoot());
    }

    protected abstract void initViews();

}
