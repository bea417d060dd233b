/*
 * Plain holder for an ad position's id, session id and strategy id.
 */
package com.yao.guang.adcore.ad.data;

/**
 * 广告位配置
 */
public class PositionConfigBean {

    public String positionId;
    public String sessionId;
    public String stgId;
}
