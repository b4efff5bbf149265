/*
 * Keeps the list of SDK names treated as defaults. It starts as the full AppSdk.getAllSdk() list
 * and is rebuilt by setDefaultSdkNames. getAllSdkNames returns the live list, so changes a caller
 * makes to it also affect isDefault.
 */
package pl.lordator.android.privacy.internal;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.privacy.AppSdk;

public class AppAvailableSDK {
    public static final String FLOW = "AppAvailableSDK";

    public List<String> defaultSdkNames;

    public AppAvailableSDK() {
        this.defaultSdkNames = new ArrayList<>();
        this.defaultSdkNames.addAll(AppSdk.getAllSdk());
    }

    public List<String> getAllSdkNames(){
        return defaultSdkNames;
    }

    public boolean isDefault(String sdkName) {
        return defaultSdkNames.contains(sdkName);
    }

    /**
     * Clears the list first, so an empty argument leaves no defaults. Names missing from
     * AppSdk.getAllSdk() are skipped with a warning, and duplicates in the argument are added once
     * per occurrence.
     */
    public void setDefaultSdkNames(List<String> sdkNames){
        defaultSdkNames.clear();
        List<String> allSdkName = AppSdk.getAllSdk();
        for (String sdk : sdkNames){
            if(allSdkName.contains(sdk)){
                defaultSdkNames.add(sdk);
            } else {
                Log.w(FLOW, "This sdk name is not in default sdk list. Cannot be added without sdk mapping");
            }
        }
    }

}
