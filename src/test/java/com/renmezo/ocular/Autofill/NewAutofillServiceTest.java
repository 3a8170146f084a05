/*
 * Checks NewAutofillService against the stubbed Xamarin.Android runtime, where the shadow sends
 * each n_ call to Runtime.invoke and the static Runtime and TypeManager maps record what arrives.
 * Each test creates a fresh service after emptying Runtime.received, then compares the recorded
 * calls, the handler map built from __md_methods, or the private refList read by reflection.
 */
package com.renmezo.ocular.Autofill;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.os.CancellationSignal;
import android.service.autofill.SaveRequest;
import java.util.*;
import mono.android.*;
import mono.android.Runtime;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class NewAutofillServiceTest {
    static final String TYPE = "Renmezo.MyPasswordApp.Droid.AutoFill.NewAutofillService, Renmezo.MyPasswordApp.Android";
    NewAutofillService service;

    @Before
    public void start() {
        // received is static and outlives each test, so it is emptied before create records its
        // call; handlers and types are not cleared.
        Runtime.received.clear();
        service = Robolectric.buildService(NewAutofillService.class).create().get();
    }

    @Test
    public void startingActivatesAndReachesOnCreateHandler() {
        assertEquals(asList(asList(TYPE, "GetOnCreateHandler")), Runtime.received);
        // Because activated is an IdentityHashMap, only this fresh anonymous-subclass instance is
        // looked up, so this passes only if constructing a subclass does not call Activate.
        assertFalse(TypeManager.activated.containsKey(new NewAutofillService() {}));
    }

    @Test
    public void registersTheListUnderTheManagedType() {
        Map<String, String> handlers = new HashMap<>();
        // Parses the same way as Runtime.register: a line a:b:c maps a to c.
        for (String line : NewAutofillService.__md_methods.split("\n"))
            handlers.put(line.split(":")[0], line.split(":")[2]);
        assertEquals(handlers, Runtime.handlers.get(TYPE));
    }

    @Test
    public void keepsReferencesUntilCleared() {
        service.monodroidClearReferences();
        // Clearing before any add leaves refList unset.
        assertNull(getField(service, "refList"));
        service.monodroidAddReference(1);
        service.monodroidAddReference(2);
        List<?> refs = getField(service, "refList");
        assertEquals(asList(1, 2), refs);
        service.monodroidClearReferences();
        // Clearing empties the same list in place rather than replacing it.
        assertSame(refs, getField(service, "refList"));
        assertTrue(refs.isEmpty());
    }

    @Test
    public void requestsReachTheirHandlers() {
        CancellationSignal signal = new CancellationSignal();
        SaveRequest save = new SaveRequest(new ArrayList<>(), null, null);
        service.onFillRequest(null, signal, null);
        service.onSaveRequest(save, null);
        // subList(1, 3) skips the call recorded during start; each entry is type, handler, then
        // the arguments in order, nulls included.
        assertEquals(asList(asList(TYPE, Runtime.handlers.get(TYPE).get("n_onFillRequest"), null, signal, null),
                asList(TYPE, Runtime.handlers.get(TYPE).get("n_onSaveRequest"), save, null)), Runtime.received.subList(1, 3));
    }
}
