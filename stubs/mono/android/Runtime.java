// Stand-in for the Xamarin.Android runtime: keeps registered handlers.
package mono.android;

import java.util.*;

public class Runtime {
    public static final Map<Class<?>, String> types = new HashMap<>();
    public static final Map<String, Map<String, String>> handlers = new HashMap<>();

    public static void register(String managedType, Class<?> nativeClass, String methods) {
        types.put(nativeClass, managedType);
        handlers.put(managedType, new HashMap<>());
        for (String line : methods.split("\n"))
            handlers.get(managedType).put(line.split(":")[0], line.split(":")[2]);
    }
}
