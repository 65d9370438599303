// Stand-in for the GrowingIO SDK's GrowingIO: the one collector instance AbstractGrowingIO.getInstance() gives.
package com.growingio.android.sdk.collection;

/**
 * GrowingIO 采集器。
 */
public class GrowingIO extends AbstractGrowingIO {

    GrowingIO() {
    }
}
