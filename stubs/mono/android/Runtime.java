// Stand-in for the Xamarin.Android runtime: keeps registered handlers and the calls they get.
package mono.android;

import java.util.*;

public class Runtime {
    public static final Map<Class<?>, String> types = new HashMap<>();
    public static final Map<String, Map<String, String>> handlers = new HashMap<>();
    public static final List<List<Object>> received = new ArrayList<>();

    /**
     * Only stores each line's first and third fields in maps, unlike Xamarin.Android, which binds
     * the native methods.
     */
    public static void register(String managedType, Class<?> nativeClass, String methods) {
        types.put(nativeClass, managedType);
        handlers.put(managedType, new HashMap<>());
        for (String line : methods.split("\n"))
            handlers.get(managedType).put(line.split(":")[0], line.split(":")[2]);
    }

    public static void invoke(Class<?> nativeClass, Object instance, String method, Object... args) {
        String handler = handlers.get(types.get(nativeClass)).get(method);
        if (handler == null)
            throw new UnsatisfiedLinkError(method);
        List<Object> call = new ArrayList<>(Arrays.asList(TypeManager.activated.get(instance), handler));
        call.addAll(Arrays.asList(args));
        received.add(call);
    }
}
