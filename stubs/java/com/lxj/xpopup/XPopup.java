// Stands in for XPopup (com.lxj.xpopup.XPopup): only Builder(Context).asCustom(popup), which the app then show()s.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    public static class Builder {

        public Builder(Context context) {
        }

        /**
         * The popup already holds its Context, so it is handed back as is; the caller shows it.
         */
        public BasePopupView asCustom(BasePopupView popupView) {
            return popupView;
        }
    }
}
