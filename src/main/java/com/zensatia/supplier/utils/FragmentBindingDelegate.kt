/*
 * Property delegate that binds a fragment's existing view on first read, by calling the binding
 * class's static bind(View) through reflection, and reuses that binding until the view lifecycle
 * is destroyed. Reading it before a view exists, or after the view is gone, throws from
 * requireView or viewLifecycleOwner.
 */
package com.zensatia.supplier.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Fragment实现ViewBinding 扩展类
 */
class FragmentBindingDelegate<VB : ViewBinding>(private val clazz : Class<VB>) : ReadOnlyProperty<Fragment, VB> {
    private var _binding : VB? = null
    private val binding get() = _binding!!
    //判断是否已经初始化
    private var isInitialized: Boolean = false
    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        if (!isInitialized) {
            //Fragment 的 viewLifecycleOwner 作为释放 binding 的时机
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object :
                LifecycleObserver {
                // Clearing the binding when the view is destroyed lets a recreated view get a
                // fresh binding on the next read.
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroyView() {
                    _binding = null
                    isInitialized = false
                }
            })
            _binding = clazz.getMethod("bind", View::class.java)
                .invoke(null, thisRef.requireView()) as VB
            isInitialized = true
        }

        return binding
    }
}
