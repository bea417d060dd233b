/*
 * Immutable handle for one ad position load. Every field is set once in the constructor and read
 * through getters. getSourceKey asks the source object, unlike the other getters, which return
 * stored values.
 */
package com.yao.guang.adcore.ad.loader;

import unnamed.AdInfo;
import unnamed.BaseAdSource;

/**
 * 广告加载句柄：一次广告位加载的会话、分组、广告源与状态。
 */
public class AdLoader {

    private final String positionId;
    private final String sessionId;
    private final int adId;
    private final int groupId;
    private final BaseAdSource source;
    private final AdInfo adInfo;
    private final boolean realTimeMode;
    private final boolean realTimeRequest;
    private final int state;
    private final double ecpm;

    /**
     * No argument is checked, and nulls are stored as given. The constructor takes the state and
     * ecpm as fixed values, so a changed state needs a new loader.
     */
    public AdLoader(String positionId, String sessionId, int adId, int groupId, BaseAdSource source, AdInfo adInfo,
                    boolean realTimeMode, boolean realTimeRequest, int state, double ecpm) {
        this.positionId = positionId;
        this.sessionId = sessionId;
        this.adId = adId;
        this.groupId = groupId;
        this.source = source;
        this.adInfo = adInfo;
        this.realTimeMode = realTimeMode;
        this.realTimeRequest = realTimeRequest;
        this.state = state;
        this.ecpm = ecpm;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getAdId() {
        return adId;
    }

    public int getGroupId() {
        return groupId;
    }

    public BaseAdSource getSource() {
        return source;
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public boolean isRealTimeMode() {
        return realTimeMode;
    }

    public boolean isRealTimeRequest() {
        return realTimeRequest;
    }

    /** 广告源标识 */
    public String getSourceKey() {
        // Calls the source on every call, so a loader built with a null source throws here while
        // its other getters still work.
        return source.getSourceKey();
    }

    /** 加载状态 */
    public int getState() {
        return state;
    }

    /** 待定价的 ecpm */
    public double getEcpm() {
        // A raw value. AdManager.requestPrice rounds an ecpm like this to two decimals.
        return ecpm;
    }
}
