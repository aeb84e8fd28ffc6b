/*
 * Checks that AbstractValidator for WisBase accepts a fully filled person. A person with a blank
 * name and an ID number differing only in its last digit is rejected, with both faults in
 * orgTips() and exactly two entries in getDetail().
 */
package com.th.mobile.collection.android.componet.validate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.th.mobile.collection.android.util.DateUtil;
import com.th.mobile.collection.android.vo.wis.WisBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AbstractValidatorTest {

	/**
	 * Every case gets the same fields, so only the name and the ID number differ between the
	 * accepted and the rejected person.
	 */
	private static WisBase person(String name, String id) {
		WisBase base = new WisBase();
		base.setWisfield001(name);
		base.setWisfield002("1");
		base.setWisfield011(id);
		base.setWisfield012(DateUtil.toDate("1990-01-01 00:00:00"));
		base.setScwisfield087("1");
		base.setScwisfield088("1");
		base.setWisfield016("10");
		return base;
	}

	@Test
	public void requiredFieldsAndIdNumbersAreChecked() {
		AbstractValidator<WisBase> validator = new AbstractValidator<WisBase>(WisBase.class);
		assertTrue(validator.validate(person("赵六", "510104199001010019")));

		assertFalse(validator.validate(person("", "510104199001010011")));
		String tips = validator.orgTips();
		assertTrue(tips, tips.contains("姓名为空"));
		assertTrue(tips, tips.contains("身份证号未通过身份证号验证"));
		assertEquals(2, validator.getDetail().size());
	}
}
