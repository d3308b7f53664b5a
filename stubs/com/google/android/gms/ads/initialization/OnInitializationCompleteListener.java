// Stand-in for the Mobile Ads OnInitializationCompleteListener; the status maps each adapter to its state.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface OnInitializationCompleteListener {
    /**
     * A plain map here; the SDK passes an InitializationStatus.
     */
    void onInitializationComplete(Map<String, String> adapterStates);
}
