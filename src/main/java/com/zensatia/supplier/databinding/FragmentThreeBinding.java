/*
 * Holds the ConstraintLayout root of the fragment_three layout and exposes no child views. The
 * inflate overloads inflate and pass the result to bind, which also accepts a view inflated
 * elsewhere.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zensatia.supplier.R;

public final class FragmentThreeBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private FragmentThreeBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentThreeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentThreeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView does so when attachToParent is true, which requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.fragment_three, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentThreeBinding bind(View rootView) {
        // A null root is rejected with a NullPointerException naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentThreeBinding((ConstraintLayout) rootView);
    }
}
