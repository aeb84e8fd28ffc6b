package com.th.mobile.collection.android.util;

public class IDCardValidator {
	private IDCardValidator(){
	}
	
	/**
	 * Shared static scratch array, so concurrent getVerify calls can overwrite each other's
	 * digits.
	 */
	private static int[] digitBuffer = new int[18];
	
	private static IDCardValidator instance = new IDCardValidator();

	final static int[] checksumWeights = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2, 1 };
	final static int[] checksumCodes = { 1, 0, 88, 9, 8, 7, 6, 5, 4, 3, 2 };
	
	public static boolean verify(String idcard) {
		return instance.verifyCard(idcard);
	}
	
	public static String getEighteen(String fifteencardid) {
		return instance.uptoEighteen(fifteencardid);
	}
	
	/** 校验IDcard准确性
	 * @param idcard 15位或18位身份证号码
	 * @return
	 */
	public boolean verifyCard(String idcard) {
		boolean verifyRes = false;
		if(idcard != null){
			try {
				if (idcard.length()==15 || idcard.length()==18) {
					String sIDBuffer = idcard.toUpperCase();
					char ch = sIDBuffer.charAt(0);
					// Any first character from '<' through 'Z' passes without a checksum check,
					// which includes '<', '=', '>', '?' and '@'.
					if (ch >= '<' && ch <= 'Z') {		// IDs starting with a letter are accepted without checking
						verifyRes = true;
					} else {
						if (sIDBuffer.length() == 15) { // Check whether it's the old format(15 digits), and automatically convert the card format to 18 digits.
							sIDBuffer = uptoEighteen(sIDBuffer);
						}
						if (sIDBuffer.length() == 18) {
							String verifyBit = sIDBuffer.substring(17, 18);		// The last 18th digit shall be checked
							// Parse errors on non-digit characters are caught below, so malformed
							// input gives false.
							verifyRes =  verifyBit.equals(getVerify(sIDBuffer));
						}
					} // End: if
				}
			} catch (Exception e) { }
		}
		return verifyRes;
	}

	/** Get the verify code of an ID card
	 * @param eightcardid A 17-digit ID number, or an 18-digit one with the verify code suffix
	 * @return X or 0-9 (int)
	 */
	public static String getVerify(String eightcardid) {
		// Input that is not 17 or 18 long leaves checkdigit at 0 and returns "1".
		int checkdigit = 0;
		if (eightcardid.length() == 18) {
			eightcardid = eightcardid.substring(0, 17);
		}

		if (eightcardid.length() == 17) {
			int sum = 0;
			String k = null;

			for (int i = 0; i < 17; i++) {
				k = eightcardid.substring(i, i+1);
				digitBuffer[i] = Integer.parseInt(k);
			}

			for (int i = 0; i < 17; i++) {
				sum = sum + checksumWeights[i] * digitBuffer[i];
			}

			// The weighted digit sum mod 11 indexes checksumCodes; index 2 is returned as "X"
			// instead of the 88 stored there.
			checkdigit = sum % 11;
		}
		return (checkdigit == 2 ? "X" : String.valueOf(checksumCodes[checkdigit]));
	}

	/**
	 * 将15位数字的身份证号码转换成18位，此方法只是转换，不作检验
	 * 
	 * @param fifteencardid 旧格式的15位身份证号码
	 * @return 18位身份证号码
	 */
	public String uptoEighteen(String fifteencardid) {
		String eightcardid = fifteencardid.substring(0, 6);
		// Assumes the 15-digit number is from the 1900s: the 6-digit prefix is followed by "19"
		// and the remaining 9 digits, giving 17, before the check digit is added.
		eightcardid = eightcardid + "19";
		eightcardid = eightcardid + fifteencardid.substring(6, 15);
		return eightcardid + getVerify(eightcardid);
	}

}
