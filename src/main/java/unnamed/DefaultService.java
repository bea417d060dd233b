package unnamed;

/**
 * 未配置实现、配置被禁用或实现无法创建时使用的默认服务。
 */
public class DefaultService implements Service {
}
