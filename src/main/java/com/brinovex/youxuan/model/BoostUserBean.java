/*
 * Extends BaseUser with one extra value, bargainPrice, held as a double that defaults to 0.0.
 */
package com.brinovex.youxuan.model;

import com.brinovex.common.model.BaseUser;

public class BoostUserBean extends BaseUser {
    private double bargainPrice;

    public double getBargainPrice() {
        return bargainPrice;
    }

    public void setBargainPrice(double bargainPrice) {
        this.bargainPrice = bargainPrice;
    }
}
