/*
 * Holds the LinearLayout root of the dialog_loading_indicator_view layout and exposes no child
 * views. Both inflate overloads end in bind, which can also wrap a view inflated elsewhere.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.zensatia.supplier.R;

public final class DialogLoadingIndicatorViewBinding implements ViewBinding {
    private final LinearLayout rootView;

    private DialogLoadingIndicatorViewBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogLoadingIndicatorViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogLoadingIndicatorViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so parent only supplies layout parameters; the addView below
        // does any attaching, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_loading_indicator_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogLoadingIndicatorViewBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new DialogLoadingIndicatorViewBinding((LinearLayout) rootView);
    }
}
