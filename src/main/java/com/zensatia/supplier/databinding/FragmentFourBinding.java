/*
 * Holds the ConstraintLayout root of the fragment_four layout and exposes no child views. Both
 * inflate overloads funnel into bind, which can also wrap an already inflated view.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zensatia.supplier.R;

public final class FragmentFourBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private FragmentFourBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentFourBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFourBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached lets parent supply layout parameters while addView does any
        // attaching, so parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_four, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFourBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException unless the root is a ConstraintLayout.
        return new FragmentFourBinding((ConstraintLayout) rootView);
    }
}
