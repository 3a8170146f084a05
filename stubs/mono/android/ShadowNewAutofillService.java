// Stand-in for the native binding: hands each n_ call to Runtime.
package mono.android;

import android.os.CancellationSignal;
import android.service.autofill.*;
import com.renmezo.ocular.Autofill.NewAutofillService;
import org.robolectric.annotation.*;

/**
 * Each native n_ method becomes a Runtime.invoke call that only records it; no managed handler
 * runs.
 */
@Implements(NewAutofillService.class)
public class ShadowNewAutofillService {
    @RealObject NewAutofillService self;

    @Implementation
    protected void n_onCreate() {
        Runtime.invoke(NewAutofillService.class, self, "n_onCreate");
    }

    @Implementation
    protected void n_onFillRequest(FillRequest request, CancellationSignal signal, FillCallback callback) {
        Runtime.invoke(NewAutofillService.class, self, "n_onFillRequest", request, signal, callback);
    }

    @Implementation
    protected void n_onSaveRequest(SaveRequest request, SaveCallback callback) {
        Runtime.invoke(NewAutofillService.class, self, "n_onSaveRequest", request, callback);
    }
}
