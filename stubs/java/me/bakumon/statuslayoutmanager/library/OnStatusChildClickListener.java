// Stands in for StatusLayoutManager's me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener.
package me.bakumon.statuslayoutmanager.library;

import android.view.View;

public interface OnStatusChildClickListener {

    void onEmptyChildClick(View view);

    void onErrorChildClick(View view);

    void onCustomerChildClick(View view);
}
