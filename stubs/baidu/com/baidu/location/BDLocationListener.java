/*
 * Stand-in for the Baidu location SDK (com.baidu.location), written for this project: only the
 * members the app calls. See LocationClient.
 */
package com.baidu.location;

/**
 * Receives the fixes that LocationClient hands out.
 */
public interface BDLocationListener {

	void onReceiveLocation(BDLocation location);

	void onReceivePoi(BDLocation poiLocation);
}
