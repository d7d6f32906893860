/*
 * Holds the ConstraintLayout root of the fragment_two layout and exposes no children. Both inflate
 * overloads end in bind, which can also wrap an existing view.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zensatia.supplier.R;

public final class FragmentTwoBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private FragmentTwoBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentTwoBinding inflate(LayoutInflater inflater) {
        // Passes no parent and no attachment, so the root stays detached.
        return inflate(inflater, null, false);
    }

    public static FragmentTwoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here; addView attaches afterwards and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTwoBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Fails with ClassCastException if the root is another type.
        return new FragmentTwoBinding((ConstraintLayout) rootView);
    }
}
