/*
 * Binds the dialog_add_tool layout, a RelativeLayout root holding a RecyclerView, a LinearLayout
 * and two TextViews, to an object with direct references to those four views. inflate builds the
 * layout detached, attaches it on request, and delegates to bind, which finds each child in order
 * or throws for the first one absent.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;

/**
 * A view binding for the {@code R.layout.dialog_add_tool} resource.
 *
 * @see DialogAddToolBinding#bind(View)
 * @see DialogAddToolBinding#inflate(LayoutInflater)
 */
public final class DialogAddToolBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the incoming view to RelativeLayout, so the layout root must
     * be of that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This class sets no adapter or layout manager on the RecyclerView; the caller must provide
     * them.
     */
    @NonNull
    public final RecyclerView dialogRecyclerTool;

    /**
     * bind checks only that this container exists, not what it contains.
     */
    @NonNull
    public final LinearLayout rechargeLl;

    @NonNull
    public final TextView tvCancelAddtool;

    @NonNull
    public final TextView tvConfirmAddtool;

    private DialogAddToolBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView dialogRecyclerTool, @NonNull LinearLayout rechargeLl,
            @NonNull TextView tvCancelAddtool, @NonNull TextView tvConfirmAddtool) {
        this.rootView = rootView;
        this.dialogRecyclerTool = dialogRecyclerTool;
        this.rechargeLl = rechargeLl;
        this.tvCancelAddtool = tvCancelAddtool;
        this.tvConfirmAddtool = tvConfirmAddtool;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddToolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddToolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the layout root, not the parent, is returned and passed to bind; the
        // parent only shapes layout params.
        View root = inflater.inflate(R.layout.dialog_add_tool, parent, false);
        // Attaching needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddToolBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.dialog_recycler_tool;
            RecyclerView dialogRecyclerTool = ViewBindings.findChildViewById(rootView, id);
            if (dialogRecyclerTool == null) {
                break missingId;
            }

            id = R.id.recharge_ll;
            LinearLayout rechargeLl = ViewBindings.findChildViewById(rootView, id);
            if (rechargeLl == null) {
                break missingId;
            }

            id = R.id.tv_cancel_addtool;
            TextView tvCancelAddtool = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelAddtool == null) {
                break missingId;
            }

            id = R.id.tv_confirm_addtool;
            TextView tvConfirmAddtool = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmAddtool == null) {
                break missingId;
            }

            return new DialogAddToolBinding((RelativeLayout) rootView, dialogRecyclerTool,
                    rechargeLl, tvCancelAddtool, tvConfirmAddtool);
        }
        // Example: if dialog_recycler_tool and recharge_ll are found but tv_cancel_addtool is
        // absent, tv_confirm_addtool is never searched and the message ends with
        // com.zensatia.supplier:id/tv_cancel_addtool.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
