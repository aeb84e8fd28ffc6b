/*
 * Writes a People holding one WisTable4 card with toJSON and checks that the card's date appears
 * as "yyyy-MM-dd HH:mm:ss" text inside wistable4List. It then reads it back with fromJSON and
 * expects the same bh, one card, an equal date and an equal card.
 */
package com.th.mobile.collection.android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.th.mobile.collection.android.vo.wis.People;
import com.th.mobile.collection.android.vo.wis.WisTable4;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class JSONUtilTest {

	@Test
	public void roundTripKeepsDatesAndNestedLists() throws Exception {
		WisTable4 card = new WisTable4();
		card.setUuid("u-1");
		card.setScwisfield403("1");
		card.setWisfield401(DateUtil.toDate("2020-03-04 05:06:07"));
		People p = new People();
		p.setBh("510101");
		p.getWistable4List().add(card);

		JSONObject json = p.toJSON();
		assertEquals("2020-03-04 05:06:07", json.getJSONArray("wistable4List").getJSONObject(0).getString("wisfield401"));

		// The JSON is parsed again from its text, so the round trip goes through strings rather
		// than the same object tree.
		People back = p.fromJSON(new JSONObject(json.toString()));
		assertEquals("510101", back.getBh());
		assertEquals(1, back.getWistable4List().size());
		WisTable4 c = back.getWistable4List().get(0);
		assertEquals(new Date(card.getWisfield401().getTime()), c.getWisfield401());
		assertTrue(card.equals(c));
	}
}
