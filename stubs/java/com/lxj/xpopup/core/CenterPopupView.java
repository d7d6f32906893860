// Stands in for XPopup's com.lxj.xpopup.core.CenterPopupView: the centred popup; subclasses give getImplLayoutId().
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }
}
