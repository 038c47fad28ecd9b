/*
 * Wraps a CountDownLatch so each distinct party id counts once. With 2 parties, countDown(1),
 * countDown(1), countDown(2) release waiters only on the third call. await returns false on
 * timeout.
 */
package com.xm.ark.adcore.utils.common;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 等几方都到齐的闩：countDown(id) 每一方只算一次
 */
public class MultiLatch {

    private final CountDownLatch latch;
    private final Set<Integer> arrived = new HashSet<>();

    public MultiLatch(int parties) {
        latch = new CountDownLatch(parties);
    }

    public synchronized void countDown(int party) {
        if (arrived.add(party)) {
            latch.countDown();
        }
    }

    public boolean await(long timeout, TimeUnit unit) throws InterruptedException {
        return latch.await(timeout, unit);
    }
}
