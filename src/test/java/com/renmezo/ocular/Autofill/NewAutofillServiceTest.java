package com.renmezo.ocular.Autofill;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.util.ReflectionHelpers.getField;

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
        service = Robolectric.buildService(NewAutofillService.class).get();
    }

    @Test
    public void creatingActivatesOnlyTheExactClass() {
        assertEquals(TYPE, TypeManager.activated.get(service));
        assertFalse(TypeManager.activated.containsKey(new NewAutofillService() {}));
    }

    @Test
    public void registersTheListUnderTheManagedType() {
        Map<String, String> handlers = new HashMap<>();
        for (String line : NewAutofillService.__md_methods.split("\n"))
            handlers.put(line.split(":")[0], line.split(":")[2]);
        assertEquals(handlers, Runtime.handlers.get(TYPE));
    }

    @Test
    public void keepsReferencesUntilCleared() {
        service.monodroidClearReferences();
        assertNull(getField(service, "refList"));
        service.monodroidAddReference(1);
        service.monodroidAddReference(2);
        List<?> refs = getField(service, "refList");
        assertEquals(asList(1, 2), refs);
        service.monodroidClearReferences();
        assertSame(refs, getField(service, "refList"));
        assertTrue(refs.isEmpty());
    }
}
