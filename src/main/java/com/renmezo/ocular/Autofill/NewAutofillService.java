/*
 * Runs an Android autofill service whose real work happens in Mono managed code. Each system
 * callback is passed unchanged to a native method, and the static block binds those native methods
 * to handlers of the named managed type. The constructor creates the managed peer, and a reference
 * list keeps Java objects reachable for that peer until it clears them.
 */
package com.renmezo.ocular.Autofill;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class NewAutofillService extends android.service.autofill.AutofillService implements IGCUserPeer {
    public static final String __md_methods = "n_onCreate:()V:GetOnCreateHandler\nn_onFillRequest:(Landroid/service/autofill/FillRequest;Landroid/os/CancellationSignal;Landroid/service/autofill/FillCallback;)V:GetOnFillRequest_Landroid_service_autofill_FillRequest_Landroid_os_CancellationSignal_Landroid_service_autofill_FillCallback_Handler\nn_onSaveRequest:(Landroid/service/autofill/SaveRequest;Landroid/service/autofill/SaveCallback;)V:GetOnSaveRequest_Landroid_service_autofill_SaveRequest_Landroid_service_autofill_SaveCallback_Handler\n";

    // Binds the native methods to the managed Xamarin type
    static {
        // Each newline-separated entry pairs a native method name and JNI signature with a managed
        // handler getter, so the three native methods resolve only after this runs at class load.
        mono.android.Runtime.register("Renmezo.MyPasswordApp.Droid.AutoFill.NewAutofillService, Renmezo.MyPasswordApp.Android",
                NewAutofillService.class,
                "n_onCreate:()V:GetOnCreateHandler\nn_onFillRequest:(Landroid/service/autofill/FillRequest;Landroid/os/CancellationSignal;Landroid/service/autofill/FillCallback;)V:GetOnFillRequest_Landroid_service_autofill_FillRequest_Landroid_os_CancellationSignal_Landroid_service_autofill_FillCallback_Handler\nn_onSaveRequest:(Landroid/service/autofill/SaveRequest;Landroid/service/autofill/SaveCallback;)V:GetOnSaveRequest_Landroid_service_autofill_SaveRequest_Landroid_service_autofill_SaveCallback_Handler\n");
    }

    public NewAutofillService() {
        // Only a direct instance activates the managed peer here; for a subclass getClass differs
        // and this activation is skipped.
        if (getClass() == NewAutofillService.class) {
            // Passes no constructor arguments.
            TypeManager.Activate("Renmezo.MyPasswordApp.Droid.AutoFill.NewAutofillService, Renmezo.MyPasswordApp.Android",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onCreate() {
        n_onCreate();
    }

    private native void n_onCreate();

    @Override
    public void onFillRequest(android.service.autofill.FillRequest request, android.os.CancellationSignal cancellationSignal, android.service.autofill.FillCallback callback) {
        // The callback is handed on, so the managed side answers the fill request through it.
        n_onFillRequest(request, cancellationSignal, callback);
    }

    private native void n_onFillRequest(android.service.autofill.FillRequest request, android.os.CancellationSignal cancellationSignal, android.service.autofill.FillCallback callback);

    @Override
    public void onSaveRequest(android.service.autofill.SaveRequest request, android.service.autofill.SaveCallback callback) {
        n_onSaveRequest(request, callback);
    }

    private native void n_onSaveRequest(android.service.autofill.SaveRequest request, android.service.autofill.SaveCallback callback);

    /**
     * Holds strong references, so listed objects stay reachable for garbage collection.
     */
    private java.util.ArrayList refList;
    public void monodroidAddReference(java.lang.Object obj) {
        // Created lazily on the first add.
        if (refList == null)
            refList = new java.util.ArrayList();
        refList.add(obj);
    }

    public void monodroidClearReferences() {
        // Empties the list but keeps it; nothing happens if no reference was ever added.
        if (refList != null)
            refList.clear();
    }
}
