// Stands in for Material Components' AppBarLayout (not in this build), which SmartRefreshLayout's DesignUtil links
// when a refresh layout attaches; the app's layouts hold no AppBarLayout, so its listener is never called.
package com.google.android.material.appbar;

import android.content.Context;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    public AppBarLayout(Context context) {
        super(context);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
    }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout layout, int offset);
    }
}
