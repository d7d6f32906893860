// Stands in for StatusLayoutManager (me.bakumon.statuslayoutmanager.library.StatusLayoutManager): swaps the content view in its parent for an empty or error layout and back.
package me.bakumon.statuslayoutmanager.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Swaps the content view in its parent for an empty or error layout and back; unlike the library,
 * it has no loading or custom layout and no default layouts.
 */
public class StatusLayoutManager {
    private final View contentLayout;
    private final int emptyLayoutId;
    private final int errorLayoutId;
    private final int emptyClickViewId;
    private final int errorClickViewId;
    private final OnStatusChildClickListener listener;
    private View emptyLayout;
    private View errorLayout;
    private View currentLayout;

    private StatusLayoutManager(Builder b) {
        contentLayout = b.contentLayout;
        emptyLayoutId = b.emptyLayoutId;
        errorLayoutId = b.errorLayoutId;
        emptyClickViewId = b.emptyClickViewId;
        errorClickViewId = b.errorClickViewId;
        listener = b.listener;
        currentLayout = contentLayout;
    }

    /**
     * Inflated once, so changes made here show when showEmptyLayout() puts it on screen.
     */
    public View getEmptyLayout() {
        if (emptyLayout == null) {
            emptyLayout = inflate(emptyLayoutId);
            View click = emptyLayout.findViewById(emptyClickViewId);
            if (click != null) {
                click.setOnClickListener(v -> {
                    if (listener != null) listener.onEmptyChildClick(v);
                });
            }
        }
        return emptyLayout;
    }

    private View getErrorLayout() {
        if (errorLayout == null) {
            errorLayout = inflate(errorLayoutId);
            View click = errorLayout.findViewById(errorClickViewId);
            if (click != null) {
                click.setOnClickListener(v -> {
                    if (listener != null) listener.onErrorChildClick(v);
                });
            }
        }
        return errorLayout;
    }

    public void showEmptyLayout() {
        replaceWith(getEmptyLayout());
    }

    public void showErrorLayout() {
        replaceWith(getErrorLayout());
    }

    public void showSuccessLayout() {
        replaceWith(contentLayout);
    }

    /**
     * A layout id that was never set is 0 here, so inflating it throws
     * Resources.NotFoundException, where the library falls back to its own default empty or error
     * layout.
     */
    private View inflate(int layoutId) {
        return LayoutInflater.from(contentLayout.getContext()).inflate(layoutId, null);
    }

    /**
     * Puts target where the current view is: same parent, same index, same LayoutParams.
     */
    private void replaceWith(View target) {
        if (currentLayout == target) {
            return;
        }
        ViewGroup parent = (ViewGroup) currentLayout.getParent();
        if (parent == null) {
            return;
        }
        int index = parent.indexOfChild(currentLayout);
        ViewGroup.LayoutParams params = currentLayout.getLayoutParams();
        parent.removeViewAt(index);
        if (target.getParent() != null) {
            ((ViewGroup) target.getParent()).removeView(target);
        }
        parent.addView(target, index, params);
        currentLayout = target;
    }

    public static class Builder {
        private final View contentLayout;
        private int emptyLayoutId;
        private int errorLayoutId;
        private int emptyClickViewId;
        private int errorClickViewId;
        private OnStatusChildClickListener listener;

        public Builder(View contentLayout) {
            this.contentLayout = contentLayout;
        }

        /**
         * Accepted for the chain; the app shows loading with its own dialog, never through this class.
         */
        public Builder setLoadingLayout(int layoutId) {
            // The library keeps this id for showLoadingLayout(); this stub ignores it.
            return this;
        }

        public Builder setEmptyLayout(int layoutId) {
            this.emptyLayoutId = layoutId;
            return this;
        }

        public Builder setErrorLayout(int layoutId) {
            this.errorLayoutId = layoutId;
            return this;
        }

        public Builder setEmptyClickViewID(int viewId) {
            this.emptyClickViewId = viewId;
            return this;
        }

        public Builder setErrorClickViewID(int viewId) {
            this.errorClickViewId = viewId;
            return this;
        }

        public Builder setOnStatusChildClickListener(OnStatusChildClickListener listener) {
            this.listener = listener;
            return this;
        }

        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }
}
