/*
 * Converts objects to and from bytes with standard Java serialization; each failure prints its
 * stack trace and returns null instead of throwing.
 */
package com.th.mobile.collection.android.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class SerializerUtils {
	/**
	 * get the byte[] object 
	 */
	public static byte[] toByte(Object obj) {
		return toBaos(obj).toByteArray();
	}
	
	public static ByteArrayOutputStream toBaos(Object obj){
		ByteArrayOutputStream baos = null;
		ObjectOutputStream oos = null;
		try {
			baos = new ByteArrayOutputStream();
			oos = new ObjectOutputStream(baos);
			oos.writeObject(obj);
			return baos;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Closing oos flushes its buffered output into baos before the caller reads it;
			// closing a ByteArrayOutputStream has no effect, so the returned stream stays usable.
			try {
				baos.close();
				oos.close();
			} catch (Exception e) {
			}
		}
		return null;
	}
	
	/**
	 * get the object which is wrapped in the byte[]
	 */
	public static <T> T toObject(byte[] byteArr) {
		ByteArrayInputStream bi = null;
		ObjectInputStream oi = null;
		try {
			bi = new ByteArrayInputStream(byteArr);
			oi = new ObjectInputStream(bi);
			// The cast is unchecked, so a wrong T surfaces as a ClassCastException at the caller.
			return (T) oi.readObject();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				bi.close();
				oi.close();
			} catch (Exception e) {
			}
		}
		return null;
	}
	
	/**
	 * get the object which is read from the stream
	 */
	public static <T> T toObject(InputStream in) {
		ObjectInputStream oi = null;
		try {
			oi = new ObjectInputStream(in);
			return (T) oi.readObject();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				// The caller's stream is closed here too.
				in.close();
				oi.close();
			} catch (Exception e) {
			}
		}
		return null;
	}
}
