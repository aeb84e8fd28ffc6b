/*
 * Abstract PersistenceVO subtype whose subclasses must implement getters and setters for pipbh,
 * user name and user region, so code holding any LgVO can read and set these three strings.
 */
package com.th.mobile.collection.android.vo.lg;

import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.vo.PersistenceVO;

abstract public class  LgVO extends PersistenceVO{

	@Excluded
	private static final long serialVersionUID = 2915300464920352598L;
	
	abstract public String getPipbh() ;
	abstract  public String getUserName() ;
	abstract public String getUserRegion();
	
	abstract public void setPipbh(String pipbh) ;
	abstract  public void setUserName(String userName) ;
	abstract public void setUserRegion(String userRegion) ;

}
