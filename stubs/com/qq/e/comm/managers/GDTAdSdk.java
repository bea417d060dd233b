package com.qq.e.comm.managers;

/**
 * Stand-in for the ad network's SDK entry point (the real SDK is a closed binary that
 * can't be had here). Only the members the library calls: the manager answers a plain
 * info string for an ad position.
 */
public final class GDTAdSdk {

    private static final Manager manager = new Manager();

    private GDTAdSdk() {
    }

    public static Manager getGDTAdManger() {
        return manager;
    }

    public static final class Manager {

        private Manager() {
        }

        public String getSDKInfo(String posId) {
            return "sdk-info:" + posId;
        }
    }
}
