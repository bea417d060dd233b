package unnamed;

/**
 * 共享服务：由 {@link ServiceHolder} 按 {@link AppConfig#getImplementation()} 创建。
 */
public interface Service {
}
