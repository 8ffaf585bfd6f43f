// Encode hint, handed on to zxing's EncodeHintType of the same name.
package com.bytedance.sdk.commonsdk.biz.proguard.rb;
public enum g {
	CHARACTER_SET, MARGIN
}
