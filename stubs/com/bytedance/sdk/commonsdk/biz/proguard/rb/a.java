// Barcode format, handed on to zxing's BarcodeFormat of the same name.
package com.bytedance.sdk.commonsdk.biz.proguard.rb;
public enum a {
	QR_CODE
}
