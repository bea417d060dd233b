/*
 * Settings the host builds before AppContext.init, which stores the object and registers it with
 * ServiceLocator. Every setter returns this, so calls can be chained. Nothing is checked or
 * defaulted: unset strings stay null, unset classes stay null and unset flags stay false. Changes
 * made after init are visible to readers, because they hold this same object.
 */
package unnamed;

import android.app.Activity;

/**
 * 宿主在初始化时交给库的设置，由 {@link AppContext#init} 登记到 {@link ServiceLocator}。
 * 服务器地址只来自这里，代码中不写任何地址。
 */
public class AppConfig {

    /**
     * Backend address. AndroidIdUtil does not read this one; it reads bidHost.
     */
    private String host;
    private String bidHost;
    private String appKey;
    private String encryptedSecret;
    /**
     * Holds a class token, not an instance, so no object is created by storing it.
     */
    private Class<? extends Service> implementation;
    private boolean disabled;
    private boolean testEnv;
    /**
     * AppContext.init copies this flag into Logger once. Changing it after init does not affect
     * logging.
     */
    private boolean debug;
    private String userId;
    /**
     * DeviceInfo.getIfa returns this value as the advertising id.
     */
    private String oaid;
    /**
     * FallbackLauncher uses this class only when the package manager gives no launch intent.
     */
    private Class<? extends Activity> launchActivityClass;

    /** 库后台服务器地址，如 http://127.0.0.1:8080/ */
    public String getHost() {
        return host;
    }

    public AppConfig setHost(String host) {
        this.host = host;
        return this;
    }

    /** 广告平台竞价服务器地址 */
    public String getBidHost() {
        return bidHost;
    }

    public AppConfig setBidHost(String bidHost) {
        this.bidHost = bidHost;
        return this;
    }

    public String getAppKey() {
        return appKey;
    }

    public AppConfig setAppKey(String appKey) {
        this.appKey = appKey;
        return this;
    }

    public String getEncryptedSecret() {
        return encryptedSecret;
    }

    public AppConfig setEncryptedSecret(String encryptedSecret) {
        this.encryptedSecret = encryptedSecret;
        return this;
    }

    public Class<? extends Service> getImplementation() {
        return implementation;
    }

    public AppConfig setImplementation(Class<? extends Service> implementation) {
        this.implementation = implementation;
        return this;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public AppConfig setDisabled(boolean disabled) {
        this.disabled = disabled;
        return this;
    }

    public boolean isTestEnv() {
        return testEnv;
    }

    public AppConfig setTestEnv(boolean testEnv) {
        this.testEnv = testEnv;
        return this;
    }

    public boolean isDebug() {
        return debug;
    }

    public AppConfig setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public AppConfig setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getOaid() {
        return oaid;
    }

    public AppConfig setOaid(String oaid) {
        this.oaid = oaid;
        return this;
    }

    public Class<? extends Activity> getLaunchActivityClass() {
        return launchActivityClass;
    }

    public AppConfig setLaunchActivityClass(Class<? extends Activity> launchActivityClass) {
        this.launchActivityClass = launchActivityClass;
        return this;
    }
}
