// Stands in for CheckVersionLib's com.allenliu.versionchecklib.v2.callback.ForceUpdateListener.
package com.allenliu.versionchecklib.v2.callback;

public interface ForceUpdateListener {

    /**
     * The user closed the dialog of a forced update.
     */
    void onShouldForceUpdate();
}
