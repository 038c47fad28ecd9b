/*
 * Contract for the in-app purchase module; EmptyService answers false for every product id,
 * including null, so callers still work when no module is present.
 */
package com.xm.ark.base.services;

import com.xm.ark.base.services.function.FunctionInnerBuy;

/**
 * 内购模块
 */
public interface IInnerBuyService extends FunctionInnerBuy {

    /** 没有内购模块时：都未付费 */
    class EmptyService implements IInnerBuyService {
        @Override
        public boolean isPaid(String productId) {
            return false;
        }
    }
}
