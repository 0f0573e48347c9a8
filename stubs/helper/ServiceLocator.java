// Stands in for the Firebase app's component registry (FirebaseApp.get): one instance per service class.
package helper;

import java.util.HashMap;

public final class ServiceLocator {
    private static final ServiceLocator INSTANCE = new ServiceLocator();
    private final HashMap<Class, Object> services = new HashMap<>();

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    /**
     * Any class with a no-argument constructor is built on first request and then kept. Firebase
     * only serves components that were registered with the app.
     */
    public synchronized Object getService(Class type) {
        Object service = services.get(type);
        if (service == null) {
            try {
                service = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No service " + type.getName(), e);
            }
            services.put(type, service);
        }
        return service;
    }
}
