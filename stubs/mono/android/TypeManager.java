// Stand-in for the Xamarin.Android runtime's TypeManager.
package mono.android;

import java.util.*;

public class TypeManager {
    public static final Map<Object, String> activated = new IdentityHashMap<>();

    /**
     * Only records the type name and ignores the signature and arguments, unlike Xamarin.Android,
     * which creates the managed peer.
     */
    public static void Activate(String typeName, String signature, Object instance, Object[] args) {
        activated.put(instance, typeName);
    }
}
