/*
 * Single capability: whether the product with the given id has been paid for.
 */
package com.xm.ark.base.services.function;

/**
 * 内购能力
 */
public interface FunctionInnerBuy {
    boolean isPaid(String productId);
}
