/*
 * Abstract base for these objects. Because it implements InputType and ItemLovid, subclasses can
 * use constants such as SPINNER and DATE unqualified in @ViewId.
 */
package com.th.mobile.collection.android.vo.xc;

import com.th.mobile.collection.android.annotation.Excluded;
import com.th.mobile.collection.android.constant.InputType;
import com.th.mobile.collection.android.constant.ItemLovid;
import com.th.mobile.collection.android.vo.VO;

public abstract class XcVO extends VO implements InputType,ItemLovid{
	@Excluded
	private static final long serialVersionUID = 1090783908675324339L;

}
