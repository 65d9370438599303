// Stand-in for the Baidu location SDK's BDAbstractLocationListener: receives position fixes from a LocationClient.
package com.baidu.location;

/**
 * 定位结果回调。
 */
public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
