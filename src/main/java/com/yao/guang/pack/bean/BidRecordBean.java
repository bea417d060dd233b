/*
 * One bid record. Its public fields and no-arg constructor let a JSON library create and fill it.
 */
package com.yao.guang.pack.bean;

/**
 * 一次竞价记录，按竞价类型保存；公开字段供 fastjson 读写。
 */
public class BidRecordBean {

    public String sessionId;
    public String sourceSessionId;
    public String sourceType;
    public String adUnitId;
    public int biddingType;
    public double ecpm;
    public String adMixData;
    public boolean isValid;
    public long requestTime;
    /**
     * The full constructor does not set this field, so new records start as not shown.
     */
    public boolean isShowed;

    public BidRecordBean() {
    }

    /**
     * Copies every field except isShowed, with no checks.
     */
    public BidRecordBean(String sessionId, String sourceSessionId, String sourceType, String adUnitId, int biddingType,
                         double ecpm, String adMixData, boolean isValid, long requestTime) {
        this.sessionId = sessionId;
        this.sourceSessionId = sourceSessionId;
        this.sourceType = sourceType;
        this.adUnitId = adUnitId;
        this.biddingType = biddingType;
        this.ecpm = ecpm;
        this.adMixData = adMixData;
        this.isValid = isValid;
        this.requestTime = requestTime;
    }
}
