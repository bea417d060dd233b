/*
 * Hands out one shared Service through double-checked locking on a volatile field. Each call is
 * timed, and the elapsed milliseconds are printed only when they exceed a fixed limit.
 */
package unnamed;

/**
 * Lazily creates the shared service, preferring the configured implementation
 * and falling back to the default one.
 */
public class ServiceHolder {

    /**
     * Public and volatile, so a value set from anywhere is seen by all threads, and getInstance
     * then returns it without creating one.
     */
    public volatile static Service instance = null;

    public static Service getInstance() {
        long startTime = System.currentTimeMillis();
        try {
            if(instance == null) {
                // The second null check inside the lock stops a thread that waited here from
                // replacing an instance another thread just built.
                synchronized (Service.class) {
                    if(instance == null) {
                        AppConfig config = ServiceLocator.get(AppConfig.class);
                        if(!config.isDisabled() && config.getImplementation() != null) {
                            Class<? extends Service> implementation = config.getImplementation();
                            try {
                                instance = implementation.newInstance();
                            } catch (Exception e) {
                                // Any exception from reflective construction falls back to
                                // DefaultService instead of propagating.
                                instance = new DefaultService();
                            }
                        } else {
                            instance = new DefaultService();
                        }
                    }
                }
            }
            return instance;
        } finally {
            // Runs on both the return path and the exceptional path.
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1717165735499L) {
                System.out.println(elapsed + "ms)");
            }
        }
    }
}
