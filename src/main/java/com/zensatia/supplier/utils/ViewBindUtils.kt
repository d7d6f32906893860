/*
 * Creates ViewBinding instances for activities, dialogs and fragments by calling the generated
 * binding class's static inflate(LayoutInflater) through reflection. The Activity and Dialog
 * helpers return lazy values: the first read inflates the layout and sets its root as the content
 * view, so that first read must happen where setContentView is allowed, such as onCreate.
 */
package com.zensatia.supplier.utils

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Activity 的 ViewBinding 初始化
 */
inline fun <reified VB : ViewBinding> Activity.inflate(): Lazy<VB> {
    return lazy {
        val inflater = layoutInflater
        val binding = inflateBinding<VB>(inflater)
        setContentView(binding.root)
        return@lazy binding
    }
}

/**
 * Fragment 的 ViewBinding 初始化
 */
inline fun <reified VB : ViewBinding> Fragment.bindView() = FragmentBindingDelegate(VB::class.java)

/**
 * 获取 ViewBinding 的扩展方法
 */
inline fun <reified VB : ViewBinding> Dialog.inflate(): Lazy<VB> {
    return lazy {
        val inflater = layoutInflater
        val binding = inflateBinding<VB>(inflater)
        setContentView(binding.root)
        return@lazy binding
    }
}

fun <VB : ViewBinding> inflateBinding(
    clazz: Class<VB>,
    layoutInflater: LayoutInflater
): VB {
    // A null receiver works because inflate is a static method on generated binding classes; a
    // class without that exact signature throws NoSuchMethodException.
    return clazz.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
}

inline fun <reified VB : ViewBinding> inflateBinding(layoutInflater: LayoutInflater): VB {
    return inflateBinding(VB::class.java, layoutInflater)
}
