package com.xm.ark.stubs;

import com.xm.ark.base.services.IInnerBuyService;

/**
 * 替身：应用的内购（计费）模块，一律未付费
 */
public class InnerBuyServiceStub implements IInnerBuyService {

    @Override
    public boolean isPaid(String productId) {
        return false;
    }
}
