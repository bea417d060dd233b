/*
 * Gives each ad platform a target code, from 220 for CSJ up by one to 234 for ZJ. getTargetName
 * returns the constant's own name, so renaming a constant changes the name it reports.
 */
package com.yao.guang.adcore.ad.loader;

/**
 * 各广告平台的目标版本：版本号与名称（名称取平台名）。
 * 版本号为各不相同的数值，均不低于配置请求判断竞价支持用的 220。
 */
public enum AdVersion {
    CSJ(220),
    GDT(221),
    KuaiShou(222),
    MOBVISTA(223),
    BAIDU(224),
    Sigmob(225),
    Vloveplay(226),
    MUSTANG(227),
    CSJMediation(228),
    TopOn(229),
    Bingomobi(230),
    OPPO(231),
    VIVO(232),
    TANX(233),
    ZJ(234);

    private final int targetCode;

    AdVersion(int targetCode) {
        this.targetCode = targetCode;
    }

    public int getTargetCode() {
        return targetCode;
    }

    public String getTargetName() {
        return name();
    }
}
