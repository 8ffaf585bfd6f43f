/*
 * Generic wrapper whose data field carries a reply's payload of type T.
 */
package com.hjq.demo.http.model;
public class HttpData<T> {
	private T data;
	public T getData() {
		return data;
	}
}
